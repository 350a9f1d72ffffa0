package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaSubscribeMsg;

import java.util.List;

/**
 * Mapper for subscription notices with Long keys. The by-id select returns null when absent.
 * Insert and update return affected row counts.
 */
public interface WxStaSubscribeMsgMapper {
    /**
     * 查询用户订阅通知
     * 
     * @param id 用户订阅通知主键
     * @return 用户订阅通知
     */
    public TbStaSubscribeMsg selectTbStaSubscribeMsgById(Long id);

    /**
     * 查询用户订阅通知列表
     * 
     * @param tbStaSubscribeMsg 用户订阅通知
     * @return 用户订阅通知集合
     */
    public List<TbStaSubscribeMsg> selectTbStaSubscribeMsgList(TbStaSubscribeMsg tbStaSubscribeMsg);

    /**
     * 新增用户订阅通知
     * 
     * @param tbStaSubscribeMsg 用户订阅通知
     * @return 结果
     */
    public int insertTbStaSubscribeMsg(TbStaSubscribeMsg tbStaSubscribeMsg);

    /**
     * 修改用户订阅通知
     * 
     * @param tbStaSubscribeMsg 用户订阅通知
     * @return 结果
     */
    public int updateTbStaSubscribeMsg(TbStaSubscribeMsg tbStaSubscribeMsg);

}
