/*
 * Stores records of used codes through its mapper, with Long ids for lookup and delete. Insert
 * gives the record a new id from the injected id worker and then writes it. All other operations
 * pass their arguments through to the mapper and return its result. Nothing here checks for
 * duplicate codes, so whether a repeated code is allowed depends on the mapper and the table.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaStageUsedCodes;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaStageUsedCodesMapper;
import com.fenlerio.sta.service.ITbStaStageUsedCodesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用过的活动编号Service业务层处理
 */
@Service
public class TbStaStageUsedCodesServiceImpl implements ITbStaStageUsedCodesService
{
    /**
     * Mapper that performs every query and write for used-code records.
     */
    @Autowired
    private TbStaStageUsedCodesMapper tbStaStageUsedCodesMapper;

    /**
     * Only the insert path uses this.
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
    public TbStaStageUsedCodes selectTbStaStageUsedCodesById(Long id)
    {
        // Returns whatever the mapper returns for an id that has no row.
        return tbStaStageUsedCodesMapper.selectTbStaStageUsedCodesById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaStageUsedCodes 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaStageUsedCodes> selectTbStaStageUsedCodesList(TbStaStageUsedCodes tbStaStageUsedCodes)
    {
        // The passed entity is the filter. Fields left unset are handled by the mapper statement.
        return tbStaStageUsedCodesMapper.selectTbStaStageUsedCodesList(tbStaStageUsedCodes);
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaStageUsedCodes 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int insertTbStaStageUsedCodes(TbStaStageUsedCodes tbStaStageUsedCodes)
    {
        // The id is stamped onto the caller's object before the insert, replacing any previous
        // value.
        tbStaStageUsedCodes.setId(idWorker.nextId());
        return tbStaStageUsedCodesMapper.insertTbStaStageUsedCodes(tbStaStageUsedCodes);
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaStageUsedCodes 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaStageUsedCodes(TbStaStageUsedCodes tbStaStageUsedCodes)
    {
        // Relies on the record already carrying the id of the row to change.
        return tbStaStageUsedCodesMapper.updateTbStaStageUsedCodes(tbStaStageUsedCodes);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaStageUsedCodesByIds(Long[] ids)
    {
        // Passes the whole id array to one mapper statement.
        return tbStaStageUsedCodesMapper.deleteTbStaStageUsedCodesByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaStageUsedCodesById(Long id)
    {
        // Deletes one row by id and returns the mapper's result.
        return tbStaStageUsedCodesMapper.deleteTbStaStageUsedCodesById(id);
    }
}
