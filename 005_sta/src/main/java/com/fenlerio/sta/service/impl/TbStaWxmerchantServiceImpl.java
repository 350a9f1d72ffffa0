/*
 * Manages merchant accounts, their certificate bytes and their links to activities. Insert and
 * update refuse a duplicate merchant number through selectHasSameMchId and report problems as
 * error results. Both of them null the p12 field, so the certificate is written only by the
 * file-upload overload of updateTbStaWxmerchant. That overload reads the file into p12 and updates
 * the row. Linking activities inserts one row per non-blank activity ID in one transaction, after
 * confirming the merchant exists.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaWxmerchant;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerStagesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerchantDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerchantTypeAndPlatformIdDto;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerStagesVo;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerchantListVo;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerchantVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaWxmerchantMapper;
import com.fenlerio.sta.service.ITbStaWxmerchantService;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 微信商户Service业务层处理
 */
@Service
public class TbStaWxmerchantServiceImpl implements ITbStaWxmerchantService
{
    /**
     * Used only to record a failed certificate read.
     */
    private static final Logger log = LoggerFactory.getLogger(TbStaWxmerchantServiceImpl.class);

    @Autowired
    private TbStaWxmerchantMapper tbStaWxmerchantMapper;

    /**
     * Supplies IDs for new merchants and for link rows.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    @Override
    public TbStaWxmerchant selectTbStaWxmerchantById(String id)
    {
        return tbStaWxmerchantMapper.selectTbStaWxmerchantById(id);
    }

    /**
     * 查询商户号列表
     * 
     * @param tbStaWxmerchant 商户号
     * @return 商户号集合
     */
    @Override
    public List<TbStaWxmerchantVo> selectTbStaWxmerchantList(TbStaCommonDto tbStaWxmerchant)
    {
        return tbStaWxmerchantMapper.selectTbStaWxmerchantList(tbStaWxmerchant);
    }

    @Override
    public List<TbStaWxmerStagesVo> getWxmerStageslistById(TbStaWxmerStagesDto tbStaWxmerStagesDto)
    {
        return tbStaWxmerchantMapper.getWxmerStageslistById(tbStaWxmerStagesDto);
    }

    @Override
    public List<TbStaWxmerStagesVo> getWxmerLinkStagesById(TbStaWxmerStagesDto tbStaWxmerStagesDto)
    {
        return tbStaWxmerchantMapper.getWxmerLinkStagesById(tbStaWxmerStagesDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int insertWxmerStages(String wxmerId, String[] stageIds)
    {
        // A missing merchant aborts with ServiceException before any link row is written.
        if (tbStaWxmerchantMapper.selectTbStaWxmerchantById(wxmerId) == null)
        {
            throw new ServiceException("商户不存在");
        }
        int rows = 0;
        for (String stageId : stageIds)
        {
            // Blank entries are skipped and the rest are trimmed, so {"a", " ", " b "} writes
            // links for 'a' and 'b' and returns 2 when each insert reports one row.
            if (StringUtils.isBlank(stageId))
            {
                continue;
            }
            TbStaWxmerStagesDto link = new TbStaWxmerStagesDto();
            link.setId(idWorker.nextId());
            link.setWxmerId(wxmerId);
            link.setStageId(stageId.trim());
            // The result sums the mapper's row counts, and any failure rolls back every link
            // written so far.
            rows += tbStaWxmerchantMapper.insertWxmerStages(link);
        }
        return rows;
    }

    @Override
    public int deleteWxmerStagesById(String[] ids)
    {
        return tbStaWxmerchantMapper.deleteWxmerStagesById(ids);
    }

    /**
     * 查看是否已经存在有商户号相同的
     * @param tbStaWxmerchantDto
     * @return
     */
    @Override
    public int selectHasSameMchId(TbStaWxmerchantDto tbStaWxmerchantDto)
    {
        return tbStaWxmerchantMapper.selectHasSameMchId(tbStaWxmerchantDto);
    }

    /**
     * 新增商户号
     * 
     * @param tbStaWxmerchantDto 商户号
     * @return 结果
     */
    @Override
    public AjaxResult insertTbStaWxmerchant(TbStaWxmerchantDto tbStaWxmerchantDto)
    {
        // Clearing the ID drops any client-supplied value, so the duplicate check runs without one
        // and the new ID is assigned only afterwards.
        tbStaWxmerchantDto.setId(null);
        if (tbStaWxmerchantMapper.selectHasSameMchId(tbStaWxmerchantDto) > 0)
        {
            return AjaxResult.error("商户号已存在");
        }
        tbStaWxmerchantDto.setId(idWorker.nextId());
        // Any certificate sent in the DTO is discarded by setting p12 to null before the insert.
        tbStaWxmerchantDto.setP12(null);
        tbStaWxmerchantMapper.insertTbStaWxmerchant(tbStaWxmerchantDto);
        // The result carries the new ID; the insert's row count is not checked.
        return AjaxResult.success("操作成功", tbStaWxmerchantDto.getId());
    }

    /**
     * 修改商户号
     * 
     * @param tbStaWxmerchantDto 商户号
     * @return 结果
     */
    @Override
    public AjaxResult updateTbStaWxmerchant(TbStaWxmerchantDto tbStaWxmerchantDto)
    {
        // Existence is checked before the duplicate check, so a missing merchant reports 'not
        // found' rather than a conflict.
        if (tbStaWxmerchantMapper.selectTbStaWxmerchantById(tbStaWxmerchantDto.getId()) == null)
        {
            return AjaxResult.error("商户不存在");
        }
        // The DTO passed here still holds its ID, unlike the one in the insert path.
        if (tbStaWxmerchantMapper.selectHasSameMchId(tbStaWxmerchantDto) > 0)
        {
            return AjaxResult.error("商户号已存在");
        }
        // 证书只由 /uploadCert 修改
        tbStaWxmerchantDto.setP12(null);
        // CreatedAt is nulled and updatedAt is stamped with server time before the update.
        tbStaWxmerchantDto.setCreatedAt(null);
        tbStaWxmerchantDto.setUpdatedAt(LocalDateTime.now());
        return tbStaWxmerchantMapper.updateTbStaWxmerchant(tbStaWxmerchantDto) > 0 ? AjaxResult.success() : AjaxResult.error();
    }

    /**
     * 批量删除商户号
     * 
     * @param ids 需要删除的商户号主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaWxmerchantByIds(String[] ids)
    {
        return tbStaWxmerchantMapper.deleteTbStaWxmerchantByIds(ids);
    }

    /**
     * 删除商户号信息
     * 
     * @param id 商户号主键
     * @return 结果
     */
    @Override
    public int deleteTbStaWxmerchantById(String id)
    {
        return tbStaWxmerchantMapper.deleteTbStaWxmerchantById(id);
    }

    /**
     * 根据平台id获取商户id
     * @param dto
     * @return
     */
    @Override
    public List<TbStaWxmerchantListVo> selectTbStaWxmerchantListByType(TbStaWxmerchantTypeAndPlatformIdDto dto)
    {
        return tbStaWxmerchantMapper.selectTbStaWxmerchantListByType(dto);
    }

    @Override
    public boolean updateTbStaWxmerchant(MultipartFile file, String wxmerchantId)
    {
        // A null or empty file returns false without touching the merchant.
        if (file == null || file.isEmpty())
        {
            return false;
        }
        // 证书存入商户记录的 p12 字段
        TbStaWxmerchantDto dto = new TbStaWxmerchantDto();
        // Only ID, p12 and updatedAt are set, so the shared update receives nulls for every other
        // column.
        dto.setId(wxmerchantId);
        try
        {
            dto.setP12(file.getBytes());
        }
        catch (IOException e)
        {
            // A read failure is logged with its message only and reported as false instead of
            // being thrown.
            log.error("读取商户证书失败: {}", e.getMessage());
            return false;
        }
        dto.setUpdatedAt(LocalDateTime.now());
        // Also returns false when no merchant matches the ID.
        return tbStaWxmerchantMapper.updateTbStaWxmerchant(dto) > 0;
    }
}
