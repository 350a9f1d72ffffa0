/*
 * Handles create, read, update and delete for nine-grid log entries keyed by Long ids, delegating
 * each call to TbStaGrid9LogsMapper. Only insert does more than forward, giving the entry an id
 * from idWorker before it is written.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGrid9Logs;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaGrid9LogsMapper;
import com.fenlerio.sta.service.ITbStaGrid9LogsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 九宫格日志Service业务层处理
 */
@Service
public class TbStaGrid9LogsServiceImpl implements ITbStaGrid9LogsService
{
    /**
     * Mapper used for every read and write here.
     */
    @Autowired
    private TbStaGrid9LogsMapper tbStaGrid9LogsMapper;

    /**
     * Id source, used only by insert.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询九宫格日志
     * 
     * @param id 九宫格日志ID
     * @return 九宫格日志
     */
    @Override
    public TbStaGrid9Logs selectTbStaGrid9LogsById(Long id)
    {
        // Returned straight from the mapper; a missing id is not handled here.
        return tbStaGrid9LogsMapper.selectTbStaGrid9LogsById(id);
    }

    /**
     * 查询九宫格日志列表
     * 
     * @param tbStaGrid9Logs 九宫格日志
     * @return 九宫格日志集合
     */
    @Override
    public List<TbStaGrid9Logs> selectTbStaGrid9LogsList(TbStaGrid9Logs tbStaGrid9Logs)
    {
        // The argument's set fields act as the filter inside the mapper.
        return tbStaGrid9LogsMapper.selectTbStaGrid9LogsList(tbStaGrid9Logs);
    }

    /**
     * 新增九宫格日志
     * 
     * @param tbStaGrid9Logs 九宫格日志
     * @return 结果
     */
    @Override
    public int insertTbStaGrid9Logs(TbStaGrid9Logs tbStaGrid9Logs)
    {
        // The id is assigned before the write, replacing any value the caller put there.
        tbStaGrid9Logs.setId(idWorker.nextId());
        return tbStaGrid9LogsMapper.insertTbStaGrid9Logs(tbStaGrid9Logs);
    }

    /**
     * 修改九宫格日志
     * 
     * @param tbStaGrid9Logs 九宫格日志
     * @return 结果
     */
    @Override
    public int updateTbStaGrid9Logs(TbStaGrid9Logs tbStaGrid9Logs)
    {
        // Forwarded unchanged, with no read of the existing entry.
        return tbStaGrid9LogsMapper.updateTbStaGrid9Logs(tbStaGrid9Logs);
    }

    /**
     * 批量删除九宫格日志
     * 
     * @param ids 需要删除的九宫格日志ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGrid9LogsByIds(Long[] ids)
    {
        // The array is forwarded whole; no length or null check is made here.
        return tbStaGrid9LogsMapper.deleteTbStaGrid9LogsByIds(ids);
    }

    /**
     * 删除九宫格日志信息
     * 
     * @param id 九宫格日志ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGrid9LogsById(Long id)
    {
        // Single delete by id, with no existence check.
        return tbStaGrid9LogsMapper.deleteTbStaGrid9LogsById(id);
    }
}
