/*
 * Manages order records: lookups, list queries, inserts, updates and deletes pass straight to the
 * orders mapper, while a refund also changes the votes and players tables. A refund finds the
 * order by its order number and requires paid status 1. It then marks the order refunded, voids
 * the order's vote rows and subtracts the votes the order had added to the player, all inside one
 * transaction.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGiftDetails;
import com.fenlerio.common.entity.sta.TbStaOrders;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaGiftDetailsMapper;
import com.fenlerio.sta.mapper.TbStaOrdersMapper;
import com.fenlerio.sta.mapper.TbStaPlayersMapper;
import com.fenlerio.sta.mapper.TbStaVotesMapper;
import com.fenlerio.sta.service.ITbStaOrdersService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单管理Service业务层处理
 */
@Service
public class TbStaOrdersServiceImpl implements ITbStaOrdersService
{
    private static final Logger log = LoggerFactory.getLogger(TbStaOrdersServiceImpl.class);

    @Autowired
    private TbStaOrdersMapper tbStaOrdersMapper;

    @Autowired
    private TbStaVotesMapper tbStaVotesMapper;

    @Autowired
    private TbStaPlayersMapper tbStaPlayersMapper;

    @Autowired
    private TbStaGiftDetailsMapper tbStaGiftDetailsMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询订单管理
     * 
     * @param id 订单管理ID
     * @return 订单管理
     */
    @Override
    public TbStaOrders selectTbStaOrdersById(Long id)
    {
        return tbStaOrdersMapper.selectTbStaOrdersById(id);
    }

    /**
     * 查询订单管理列表
     * 
     * @param tbStaOrders 订单管理
     * @return 订单管理集合
     */
    @Override
    public List<TbStaOrders> selectTbStaOrdersList(TbStaOrders tbStaOrders)
    {
        return tbStaOrdersMapper.selectTbStaOrdersList(tbStaOrders);
    }

    /**
     * 新增订单管理
     * 
     * @param tbStaOrders 订单管理
     * @return 结果
     */
    @Override
    public int insertTbStaOrders(TbStaOrders tbStaOrders)
    {
        // The caller's id is replaced by a fresh snowflake id, so any id already set on the object
        // is ignored, and the object holds the new id after the call.
        tbStaOrders.setId(idWorker.nextId());
        return tbStaOrdersMapper.insertTbStaOrders(tbStaOrders);
    }

    /**
     * 修改订单管理
     * 
     * @param tbStaOrders 订单管理
     * @return 结果
     */
    @Override
    public int updateTbStaOrders(TbStaOrders tbStaOrders)
    {
        return tbStaOrdersMapper.updateTbStaOrders(tbStaOrders);
    }

    /**
     * 批量删除订单管理
     * 
     * @param ids 需要删除的订单管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaOrdersByIds(Long[] ids)
    {
        return tbStaOrdersMapper.deleteTbStaOrdersByIds(ids);
    }

    /**
     * 删除订单管理信息
     * 
     * @param id 订单管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaOrdersById(Long id)
    {
        return tbStaOrdersMapper.deleteTbStaOrdersById(id);
    }

    /**
     * 退款
     * @param orderId 订单id
     * @param refundReason 退款原因
     * @return 结果
     */
    @Override
    @Transactional
    public int refundOrder(String orderId, String refundReason)
    {
        // orderId 为订单号(ordersn)
        TbStaOrders order = tbStaOrdersMapper.selectTbStaOrdersByOrdersn(orderId);
        // An unknown order number stops the refund before any table is changed.
        if (order == null)
        {
            throw new ServiceException("订单不存在");
        }
        // Only status 1 passes; a null status or any other value, including an order already
        // refunded, is rejected, so refunding the same order twice fails here.
        if (order.getStatus() == null || order.getStatus() != 1)
        {
            throw new ServiceException("只有已支付的订单可以退款");
        }
        log.info("订单退款，订单号: {}, 退款原因: {}", orderId, refundReason);
        // The row count from marking the order refunded is what the method returns; the vote and
        // player updates below do not change it.
        int rows = tbStaOrdersMapper.refundOrder(orderId);
        // 订单的投票不再计数，并扣回支付回调加给选手的票数（礼物数量 × 每个礼物的票数；礼物明细已不存在时无从计算，不扣）
        tbStaVotesMapper.updateTbStaVotesByOrdersn(orderId, "-1", "已退款", refundReason);
        // The gift is looked up by the id stored on the order to learn how many votes one gift is
        // worth.
        TbStaGiftDetails giftDetails = tbStaGiftDetailsMapper.selectTbStaGiftDetailsById(order.getGiftId());
        if (giftDetails != null)
        {
            // Example: an order with total 3 for a gift worth 10 votes takes 30 votes off the
            // player whose id is the order's xid.
            tbStaPlayersMapper.updateTbStaPlayersSubtractVote(order.getXid(), order.getTotal() * giftDetails.getVotenum());
        }
        return rows;
    }
}
