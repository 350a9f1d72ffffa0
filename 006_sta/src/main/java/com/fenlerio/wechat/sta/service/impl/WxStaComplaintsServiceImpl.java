/*
 * Turns stored complaint rows into view objects and keeps denormalized fan details on each
 * complaint. Reads copy the entity into WxStaComplaintsVo, add the stage title when a stage is
 * linked, and replace the stored type code with its StaComplaintsTypeEnum value. Writes copy the
 * DTO onto a TbStaComplaints entity and, when a fan id is present, fill username and avatar from
 * the fan row before saving. Deletes go straight to the mapper.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaComplaints;
import com.fenlerio.common.entity.sta.TbStaFans;
import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.enums.StaComplaintsTypeEnum;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.wechat.WxStaComplaintsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaComplaintsPageDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaComplaintsVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.wechat.sta.mapper.WxStaComplaintsMapper;
import com.fenlerio.wechat.sta.mapper.WxStaFansMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesMapper;
import com.fenlerio.wechat.sta.service.IWxStaComplaintsService;

import jakarta.annotation.Resource;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class WxStaComplaintsServiceImpl implements IWxStaComplaintsService {

    @Resource
    private WxStaComplaintsMapper wxStaComplaintsMapper;

    @Resource
    private SnowflakeIdWorker idWorker;
    @Resource
    private WxStaFansMapper wxStaFansMapper;
    @Resource
    private WxStaStagesMapper wxStaStagesMapper;

    /**
     * 查询投诉
     *
     * @param id 投诉主键
     * @return 投诉
     */
    @Override
    public WxStaComplaintsVo selectTbStaComplaintsById(String id) {
        // A missing complaint yields null rather than an exception, so callers must check the
        // result.
        TbStaComplaints tbStaComplaints = wxStaComplaintsMapper.selectTbStaComplaintsById(id);
        if (tbStaComplaints == null) return null;
        WxStaComplaintsVo wxStaComplaintsVo = new WxStaComplaintsVo();
        //复制属性
        BeanUtils.copyProperties(tbStaComplaints, wxStaComplaintsVo);
        // The stage lookup runs only when stageId is set; if the stage row is gone, stageTitle
        // simply stays unset.
        if(ObjectUtils.isNotEmpty(tbStaComplaints.getStageId())){
            TbStaStages tbStaStages = wxStaStagesMapper.selectTbStaStagesById(tbStaComplaints.getStageId());
            if (ObjectUtils.isNotEmpty(tbStaStages)) {
                wxStaComplaintsVo.setStageTitle(tbStaStages.getTitle());
            }
        }
        // 转换type为枚举值
        wxStaComplaintsVo.setType(StaComplaintsTypeEnum.getValueByCode(tbStaComplaints.getType()));
        return wxStaComplaintsVo;
    }

    /**
     * 查询投诉列表
     *
     * @param pageDto 投诉
     * @return 投诉
     */
    @Override
    public List<WxStaComplaintsVo> selectTbStaComplaintsList(WxStaComplaintsPageDto pageDto) {
        // The mapper already returns view objects, but their type field still holds the raw code,
        // so each element is rewritten in place with the enum value before return.
        List<WxStaComplaintsVo> wxStaComplaintsVos = wxStaComplaintsMapper.selectTbStaComplaintsList(pageDto);
        // 遍历列表，转换type为枚举值
        wxStaComplaintsVos.forEach(wxStaComplaintsVo -> {
            wxStaComplaintsVo.setType(StaComplaintsTypeEnum.getValueByCode(wxStaComplaintsVo.getType()));
        });
        return wxStaComplaintsVos;
    }

    /**
     * 新增投诉
     *
     * @param wxStaComplaintsDto 投诉
     * @return 结果
     */
    @Override
    public int insertTbStaComplaints(WxStaComplaintsDto wxStaComplaintsDto) {
        // The id is put on the DTO before copying so copyProperties carries it onto the entity
        // along with the other same-named properties.
        wxStaComplaintsDto.setId(idWorker.nextId());
        TbStaComplaints tbStaComplaints = new TbStaComplaints();
        BeanUtils.copyProperties(wxStaComplaintsDto, tbStaComplaints);
        // Only when a fan id is given and that fan exists are username and avatar filled from the
        // fan's nickname and avatar; otherwise they keep whatever the DTO supplied.
        if (ObjectUtils.isNotEmpty(tbStaComplaints.getFanId())) {
            TbStaFans tbStaFans = wxStaFansMapper.selectStaFansById(wxStaComplaintsDto.getFanId());
            if (ObjectUtils.isNotEmpty(tbStaFans)) {
                tbStaComplaints.setUsername(tbStaFans.getNickname());
                tbStaComplaints.setAvatar(tbStaFans.getAvatar());
            }
        }
        return wxStaComplaintsMapper.insertTbStaComplaints(tbStaComplaints);
    }

    /**
     * 修改投诉
     *
     * @param wxStaComplaintsDto 投诉
     * @return 结果
     */
    @Override
    public int updateTbStaComplaints(WxStaComplaintsDto wxStaComplaintsDto) {
        // Loading first lets a missing id fail with a ServiceException instead of an update that
        // touches no rows.
        TbStaComplaints tbStaComplaints = wxStaComplaintsMapper.selectTbStaComplaintsById(wxStaComplaintsDto.getId());
        if (ObjectUtils.isEmpty(tbStaComplaints)) {
            throw new ServiceException("投诉数据不存在");
        }
        // copyProperties copies every readable property, nulls included, so DTO fields left null
        // overwrite the stored values.
        BeanUtils.copyProperties(wxStaComplaintsDto, tbStaComplaints);
        // When the fan exists, username and avatar are refreshed from its current record on each
        // update, overriding values just copied from the DTO.
        if (ObjectUtils.isNotEmpty(tbStaComplaints.getFanId())) {
            TbStaFans tbStaFans = wxStaFansMapper.selectStaFansById(wxStaComplaintsDto.getFanId());
            if (ObjectUtils.isNotEmpty(tbStaFans)) {
                tbStaComplaints.setUsername(tbStaFans.getNickname());
                tbStaComplaints.setAvatar(tbStaFans.getAvatar());
            }
        }
        return wxStaComplaintsMapper.updateTbStaComplaints(tbStaComplaints);
    }

    /**
     * 批量删除投诉
     *
     * @param ids 需要删除的投诉主键
     * @return 结果
     */
    @Override
    public int deleteTbStaComplaintsByIds(String[] ids) {
        return wxStaComplaintsMapper.deleteTbStaComplaintsByIds(ids);
    }

    /**
     * 删除投诉信息
     *
     * @param id 投诉主键
     * @return 结果
     */
    @Override
    public int deleteTbStaComplaintsById(String id) {
        return wxStaComplaintsMapper.deleteTbStaComplaintsById(id);
    }
}
