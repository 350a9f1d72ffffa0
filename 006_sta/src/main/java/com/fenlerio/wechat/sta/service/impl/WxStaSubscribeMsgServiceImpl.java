/*
 * Manages subscribe-message records by handing each query, insert and update directly to
 * WxStaSubscribeMsgMapper. It adds no caching, validation or transaction handling of its own.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaSubscribeMsg;
import com.fenlerio.wechat.sta.mapper.WxStaSubscribeMsgMapper;
import com.fenlerio.wechat.sta.service.IWxStaSubscribeMsgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WxStaSubscribeMsgServiceImpl implements IWxStaSubscribeMsgService
{
    /**
     * Each method forwards its argument unchanged and returns the mapper's result, so the counts
     * from insert and update are whatever the mapper reports.
     */
    @Autowired
    private WxStaSubscribeMsgMapper wxStaSubscribeMsgMapper;

    /**
     * 查询消息订阅管理
     * 
     * @param id 消息订阅管理主键
     * @return 消息订阅管理
     */
    @Override
    public TbStaSubscribeMsg selectTbStaSubscribeMsgById(Long id)
    {
        return wxStaSubscribeMsgMapper.selectTbStaSubscribeMsgById(id);
    }

    /**
     * 查询消息订阅管理列表
     * 
     * @param tbStaSubscribeMsg 消息订阅管理
     * @return 消息订阅管理
     */
    @Override
    public List<TbStaSubscribeMsg> selectTbStaSubscribeMsgList(TbStaSubscribeMsg tbStaSubscribeMsg)
    {
        return wxStaSubscribeMsgMapper.selectTbStaSubscribeMsgList(tbStaSubscribeMsg);
    }

    /**
     * 新增消息订阅管理
     * 
     * @param tbStaSubscribeMsg 消息订阅管理
     * @return 结果
     */
    @Override
    public int insertTbStaSubscribeMsg(TbStaSubscribeMsg tbStaSubscribeMsg)
    {
        return wxStaSubscribeMsgMapper.insertTbStaSubscribeMsg(tbStaSubscribeMsg);
    }

    /**
     * 修改消息订阅管理
     * 
     * @param tbStaSubscribeMsg 消息订阅管理
     * @return 结果
     */
    @Override
    public int updateTbStaSubscribeMsg(TbStaSubscribeMsg tbStaSubscribeMsg)
    {
        return wxStaSubscribeMsgMapper.updateTbStaSubscribeMsg(tbStaSubscribeMsg);
    }
}
