/*
 * Stores subscribe-message records through its mapper. Insert stamps a new id from the injected id
 * worker onto the record and then writes it. Lookup, list, update and delete pass their arguments
 * to the mapper unchanged. Ids are Long values, and each method returns the mapper's result
 * directly.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaSubscribeMsg;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaSubscribeMsgMapper;
import com.fenlerio.sta.service.ITbStaSubscribeMsgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 【请填写功能名称】Service业务层处理
 */
@Service
public class TbStaSubscribeMsgServiceImpl implements ITbStaSubscribeMsgService
{
    /**
     * Mapper that runs all reads and writes for these records.
     */
    @Autowired
    private TbStaSubscribeMsgMapper tbStaSubscribeMsgMapper;

    /**
     * Id generator that only the insert method uses.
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
    public TbStaSubscribeMsg selectTbStaSubscribeMsgById(Long id)
    {
        return tbStaSubscribeMsgMapper.selectTbStaSubscribeMsgById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaSubscribeMsg 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaSubscribeMsg> selectTbStaSubscribeMsgList(TbStaSubscribeMsg tbStaSubscribeMsg)
    {
        // The passed entity serves as the filter for the mapper's list statement.
        return tbStaSubscribeMsgMapper.selectTbStaSubscribeMsgList(tbStaSubscribeMsg);
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaSubscribeMsg 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int insertTbStaSubscribeMsg(TbStaSubscribeMsg tbStaSubscribeMsg)
    {
        // The id is set on the caller's object before the insert, so the caller can read it
        // afterwards, and any id given earlier is discarded.
        tbStaSubscribeMsg.setId(idWorker.nextId());
        return tbStaSubscribeMsgMapper.insertTbStaSubscribeMsg(tbStaSubscribeMsg);
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaSubscribeMsg 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaSubscribeMsg(TbStaSubscribeMsg tbStaSubscribeMsg)
    {
        // Updates the row matching the id already stored on the record.
        return tbStaSubscribeMsgMapper.updateTbStaSubscribeMsg(tbStaSubscribeMsg);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaSubscribeMsgByIds(Long[] ids)
    {
        // One mapper call deletes every id in the array.
        return tbStaSubscribeMsgMapper.deleteTbStaSubscribeMsgByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaSubscribeMsgById(Long id)
    {
        // Returns the mapper's result, so callers can tell whether a row was affected.
        return tbStaSubscribeMsgMapper.deleteTbStaSubscribeMsgById(id);
    }
}
