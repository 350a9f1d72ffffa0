/*
 * Reports and maintains counts of how much each fan identifier has taken part. The list query
 * chooses one of two mapper statements based on the dto's type field: one groups by device number
 * and the other by openid. Insert stamps a new id from the injected id worker before writing. The
 * other methods are direct mapper passthroughs with String ids.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaStagesFansCount;
import com.fenlerio.common.pojo.dto.admin.TbStaFansCountDto;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaStagesFansCountMapper;
import com.fenlerio.sta.service.ITbStaStagesFansCountService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 粉丝openid/设备号使用统计Service业务层处理
 */
@Service
public class TbStaStagesFansCountServiceImpl implements ITbStaStagesFansCountService
{
    /**
     * Mapper that has separate list statements for the device-number view and the openid view.
     */
    @Autowired
    private TbStaStagesFansCountMapper tbStaStagesFansCountMapper;

    /**
     * Generates ids only for inserts.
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
    public TbStaStagesFansCount selectTbStaStagesFansCountById(String id)
    {
        return tbStaStagesFansCountMapper.selectTbStaStagesFansCountById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param dto 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaStagesFansCount> selectTbStaStagesFansCountList(TbStaFansCountDto dto)
    {
        // 按统计类型查设备编号或openid的参与次数
        if ("device_no".equals(dto.getType()))
        {
            // Runs only when the type exactly equals "device_no". A value such as "DEVICE_NO" does
            // not match and falls through to the openid query.
            return tbStaStagesFansCountMapper.selectTbStaStagesFansCountListByDevice(dto);
        }
        // Covers a null type and any other value, so the openid count is the default. The constant
        // is the receiver of equals, so a null type does not throw, though a null dto still does.
        return tbStaStagesFansCountMapper.selectTbStaStagesFansCountListByOpenID(dto);
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaStagesFansCount 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int insertTbStaStagesFansCount(TbStaStagesFansCount tbStaStagesFansCount)
    {
        // The new id replaces any id on the caller's object before the insert.
        tbStaStagesFansCount.setId(idWorker.nextId());
        return tbStaStagesFansCountMapper.insertTbStaStagesFansCount(tbStaStagesFansCount);
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaStagesFansCount 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaStagesFansCount(TbStaStagesFansCount tbStaStagesFansCount)
    {
        return tbStaStagesFansCountMapper.updateTbStaStagesFansCount(tbStaStagesFansCount);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaStagesFansCountByIds(String[] ids)
    {
        // Deletes all the given ids with one mapper statement.
        return tbStaStagesFansCountMapper.deleteTbStaStagesFansCountByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaStagesFansCountById(String id)
    {
        return tbStaStagesFansCountMapper.deleteTbStaStagesFansCountById(id);
    }
}
