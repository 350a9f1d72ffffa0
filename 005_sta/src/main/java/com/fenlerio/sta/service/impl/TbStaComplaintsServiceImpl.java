/*
 * Reads and writes complaint records and turns them into display objects. A single read copies the
 * entity into TbStaComplaintsVo, adds the title of the linked stage fetched through
 * TbStaStagesMapper, and replaces the type code with its name from StaComplaintsTypeEnum. List
 * reads only do that code-to-name step, on rows the mapper already returns as VOs. Inserts and
 * updates copy a DTO onto an entity, and an update first requires the stored row to exist.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaComplaints;
import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.enums.StaComplaintsTypeEnum;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.admin.TbStaComplaintsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaComplaintsPageDto;
import com.fenlerio.common.pojo.vo.admin.TbStaComplaintsVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaComplaintsMapper;
import com.fenlerio.sta.mapper.TbStaStagesMapper;
import com.fenlerio.sta.service.ITbStaComplaintsService;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 投诉表Service业务层处理
 */
@Service
public class TbStaComplaintsServiceImpl implements ITbStaComplaintsService
{
    /**
     * Access to the complaint table.
     */
    @Autowired
    private TbStaComplaintsMapper tbStaComplaintsMapper;

    /**
     * Used only to fetch a stage's title for the single-record view.
     */
    @Autowired
    private TbStaStagesMapper tbStaStagesMapper;

    /**
     * Supplies the id for each new complaint.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询投诉表
     *
     * @param id 投诉表ID
     * @return 投诉表
     */
    @Override
    public TbStaComplaintsVo selectTbStaComplaintsById(String id)
    {
        TbStaComplaints tbStaComplaints = tbStaComplaintsMapper.selectTbStaComplaintsById(id);
        // For a plain entity, ObjectUtils.isEmpty is true only when it is null, so a missing row
        // returns null rather than throwing.
        if (ObjectUtils.isEmpty(tbStaComplaints))
        {
            return null;
        }
        TbStaComplaintsVo tbStaComplaintsVo = new TbStaComplaintsVo();
        // Spring copies the properties whose names match and whose types are compatible; the stage
        // title and the type name set below are written after this copy and override it.
        BeanUtils.copyProperties(tbStaComplaints, tbStaComplaintsVo);
        // The stage is optional. With no stage id, or when the stage row is not found, stageTitle
        // keeps whatever value the copy gave it.
        if (ObjectUtils.isNotEmpty(tbStaComplaints.getStageId()))
        {
            TbStaStages tbStaStages = tbStaStagesMapper.selectTbStaStagesById(tbStaComplaints.getStageId());
            if (ObjectUtils.isNotEmpty(tbStaStages))
            {
                tbStaComplaintsVo.setStageTitle(tbStaStages.getTitle());
            }
        }
        // 类型编码转为类型名称
        tbStaComplaintsVo.setType(StaComplaintsTypeEnum.getValueByCode(tbStaComplaints.getType()));
        return tbStaComplaintsVo;
    }

    /**
     * 查询投诉表列表
     *
     * @param tbStaComplaintsPageDto 分页
     * @return 投诉表集合
     */
    @Override
    public List<TbStaComplaintsVo> selectTbStaComplaintsList(TbStaComplaintsPageDto tbStaComplaintsPageDto)
    {
        List<TbStaComplaintsVo> list = tbStaComplaintsMapper.selectTbStaComplaintsList(tbStaComplaintsPageDto);
        // 类型编码转为类型名称
        list.forEach(vo -> vo.setType(StaComplaintsTypeEnum.getValueByCode(vo.getType())));
        return list;
    }

    /**
     * 新增投诉表
     *
     * @param tbStaComplaintsDto 投诉表
     * @return 结果
     */
    @Override
    public int insertTbStaComplaints(TbStaComplaintsDto tbStaComplaintsDto)
    {
        TbStaComplaints tbStaComplaints = new TbStaComplaints();
        // Only matching properties cross from the DTO; fields the DTO lacks stay at the entity's
        // defaults.
        BeanUtils.copyProperties(tbStaComplaintsDto, tbStaComplaints);
        // Set after the copy, so an id carried by the DTO never reaches the new row.
        tbStaComplaints.setId(idWorker.nextId());
        return tbStaComplaintsMapper.insertTbStaComplaints(tbStaComplaints);
    }

    /**
     * 修改投诉表
     *
     * @param tbStaComplaintsDto 投诉表
     * @return 结果
     */
    @Override
    public int updateTbStaComplaints(TbStaComplaintsDto tbStaComplaintsDto)
    {
        // The stored row is loaded first so that the update applies to an existing record.
        TbStaComplaints tbStaComplaints = tbStaComplaintsMapper.selectTbStaComplaintsById(tbStaComplaintsDto.getId());
        if (ObjectUtils.isEmpty(tbStaComplaints))
        {
            // Thrown before any write, so nothing changes when the id is unknown.
            throw new ServiceException("投诉数据不存在");
        }
        // BeanUtils copies null values as well, so any DTO property left null clears the matching
        // stored field before the update is sent.
        BeanUtils.copyProperties(tbStaComplaintsDto, tbStaComplaints);
        return tbStaComplaintsMapper.updateTbStaComplaints(tbStaComplaints);
    }

    /**
     * 批量删除投诉表
     *
     * @param ids 需要删除的投诉表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaComplaintsByIds(String[] ids)
    {
        return tbStaComplaintsMapper.deleteTbStaComplaintsByIds(ids);
    }

    /**
     * 删除投诉表信息
     *
     * @param id 投诉表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaComplaintsById(String id)
    {
        return tbStaComplaintsMapper.deleteTbStaComplaintsById(id);
    }
}
