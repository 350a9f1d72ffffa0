/*
 * Offers create, read, update and delete for star vote log entries with Long ids, each call
 * delegating to TbStaFanLogsMapper. Insert alone does extra work: it stamps the entry with an id
 * from idWorker before the write.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaFanLogs;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaFanLogsMapper;
import com.fenlerio.sta.service.ITbStaFanLogsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 明星票流水Service业务层处理
 */
@Service
public class TbStaFanLogsServiceImpl implements ITbStaFanLogsService
{
    /**
     * Mapper used by every method here.
     */
    @Autowired
    private TbStaFanLogsMapper tbStaFanLogsMapper;

    /**
     * Id source used only by insert.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询明星票流水
     * 
     * @param id 明星票流水ID
     * @return 明星票流水
     */
    @Override
    public TbStaFanLogs selectTbStaFanLogsById(Long id)
    {
        // Returned as the mapper gives it; a missing id is not handled here.
        return tbStaFanLogsMapper.selectTbStaFanLogsById(id);
    }

    /**
     * 查询明星票流水列表
     * 
     * @param tbStaFanLogs 明星票流水
     * @return 明星票流水集合
     */
    @Override
    public List<TbStaFanLogs> selectTbStaFanLogsList(TbStaFanLogs tbStaFanLogs)
    {
        // Any filtering is done in the mapper from the fields set on the argument.
        return tbStaFanLogsMapper.selectTbStaFanLogsList(tbStaFanLogs);
    }

    /**
     * 新增明星票流水
     * 
     * @param tbStaFanLogs 明星票流水
     * @return 结果
     */
    @Override
    public int insertTbStaFanLogs(TbStaFanLogs tbStaFanLogs)
    {
        // The new id replaces any id the caller set, and it stays on the passed object after the
        // call.
        tbStaFanLogs.setId(idWorker.nextId());
        return tbStaFanLogsMapper.insertTbStaFanLogs(tbStaFanLogs);
    }

    /**
     * 修改明星票流水
     * 
     * @param tbStaFanLogs 明星票流水
     * @return 结果
     */
    @Override
    public int updateTbStaFanLogs(TbStaFanLogs tbStaFanLogs)
    {
        // Forwarded unchanged; no stored row is read first.
        return tbStaFanLogsMapper.updateTbStaFanLogs(tbStaFanLogs);
    }

    /**
     * 批量删除明星票流水
     * 
     * @param ids 需要删除的明星票流水ID
     * @return 结果
     */
    @Override
    public int deleteTbStaFanLogsByIds(Long[] ids)
    {
        // One mapper call for the whole array; its length is not checked here.
        return tbStaFanLogsMapper.deleteTbStaFanLogsByIds(ids);
    }

    /**
     * 删除明星票流水信息
     * 
     * @param id 明星票流水ID
     * @return 结果
     */
    @Override
    public int deleteTbStaFanLogsById(Long id)
    {
        // Single delete, forwarded without an existence check.
        return tbStaFanLogsMapper.deleteTbStaFanLogsById(id);
    }
}
