/*
 * Exposes nine-grid log records to the service layer by passing each lookup, list, insert and
 * update straight to WxStaGrid9LogsMapper, with no checks or extra logic. Keys are Long here, and
 * insert sets no id, so the entity reaches the mapper exactly as the caller built it.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGrid9Logs;
import com.fenlerio.wechat.sta.mapper.WxStaGrid9LogsMapper;
import com.fenlerio.wechat.sta.service.IWxStaGrid9LogsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 九宫日志Service业务层处理
 * 
 */
@Service
public class WxStaGrid9LogsServiceImpl implements IWxStaGrid9LogsService
{
    /**
     * Sole dependency, injected by Spring and shared by every method.
     */
    @Autowired
    private WxStaGrid9LogsMapper wxStaGrid9LogsMapper;

    /**
     * 查询九宫日志
     * 
     * @param id 九宫日志主键
     * @return 九宫日志
     */
    @Override
    public TbStaGrid9Logs selectTbStaGrid9LogsById(Long id)
    {
        return wxStaGrid9LogsMapper.selectTbStaGrid9LogsById(id);
    }

    /**
     * 查询九宫日志列表
     * 
     * @param tbStaGrid9Logs 九宫日志
     * @return 九宫日志
     */
    @Override
    public List<TbStaGrid9Logs> selectTbStaGrid9LogsList(TbStaGrid9Logs tbStaGrid9Logs)
    {
        // Fields set on the passed entity act as the filter for the list query.
        return wxStaGrid9LogsMapper.selectTbStaGrid9LogsList(tbStaGrid9Logs);
    }

    /**
     * 新增九宫日志
     * 
     * @param tbStaGrid9Logs 九宫日志
     * @return 结果
     */
    @Override
    public int insertTbStaGrid9Logs(TbStaGrid9Logs tbStaGrid9Logs)
    {
        return wxStaGrid9LogsMapper.insertTbStaGrid9Logs(tbStaGrid9Logs);
    }

    /**
     * 修改九宫日志
     * 
     * @param tbStaGrid9Logs 九宫日志
     * @return 结果
     */
    @Override
    public int updateTbStaGrid9Logs(TbStaGrid9Logs tbStaGrid9Logs)
    {
        return wxStaGrid9LogsMapper.updateTbStaGrid9Logs(tbStaGrid9Logs);
    }

}
