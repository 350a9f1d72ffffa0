/*
 * Declares the service contract for merchant records: lookup by id, listing, create, update and
 * delete, plus methods that tie a merchant id to stage ids. Create and update return an AjaxResult
 * rather than a row count, and selectHasSameMchId returns an int for checking for a duplicate
 * merchant number.
 */
package com.fenlerio.sta.service;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaWxmerchant;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerStagesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerchantDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerchantTypeAndPlatformIdDto;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerStagesVo;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerchantListVo;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerchantVo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface ITbStaWxmerchantService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaWxmerchant selectTbStaWxmerchantById(String id);

    /**
     * 查询商户号列表
     * 
     * @param tbStaWxmerchant 商户号
     * @return 商户号集合
     */
    public List<TbStaWxmerchantVo> selectTbStaWxmerchantList(TbStaCommonDto tbStaWxmerchant);
    
    
    /**
     * Takes the same dto and returns the same view type as getWxmerLinkStagesById, so callers can
     * tell the two apart only by name.
     */
    public List<TbStaWxmerStagesVo> getWxmerStageslistById(TbStaWxmerStagesDto tbStaWxmerStagesDto);
    
    
    public List<TbStaWxmerStagesVo> getWxmerLinkStagesById(TbStaWxmerStagesDto tbStaWxmerStagesDto);
    
    /**
     * Pairs the single wxmerId with each id in stageIds and returns an int, as the other write
     * methods do.
     */
    public int insertWxmerStages(String wxmerId,String[] stageIds);
    
    
    public int deleteWxmerStagesById(String[] ids);

    /**
     * 查看是否已经存在有商户号相同的
     * @param tbStaWxmerchantDto
     * @return
     */
    public int selectHasSameMchId(TbStaWxmerchantDto tbStaWxmerchantDto);

    /**
     * 新增商户号
     * 
     * @param tbStaWxmerchantDto 商户号
     * @return 结果
     */
    public AjaxResult insertTbStaWxmerchant(TbStaWxmerchantDto tbStaWxmerchantDto);

    /**
     * 修改商户号
     * 
     * @param tbStaWxmerchantDto 商户号
     * @return 结果
     */
    public AjaxResult updateTbStaWxmerchant(TbStaWxmerchantDto tbStaWxmerchantDto);

    /**
     * 批量删除商户号
     * 
     * @param ids 需要删除的商户号主键集合
     * @return 结果
     */
    public int deleteTbStaWxmerchantByIds(String[] ids);

    /**
     * 删除商户号信息
     * 
     * @param id 商户号主键
     * @return 结果
     */
    public int deleteTbStaWxmerchantById(String id);

    /**
     * 根据平台id获取商户id
     * @param dto
     * @return
     */
    public List<TbStaWxmerchantListVo> selectTbStaWxmerchantListByType(TbStaWxmerchantTypeAndPlatformIdDto dto);
    
    
    /**
     * Overloads updateTbStaWxmerchant: an uploaded file and a merchant id take the place of the
     * dto, and the result is a boolean instead of an AjaxResult.
     */
    public boolean updateTbStaWxmerchant(MultipartFile file, String wxmerchantId);
}
