package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaOrders;

import java.util.List;

/**
 * 订单管理Service接口
 */
public interface ITbStaOrdersService 
{
    /**
     * 查询订单管理
     * 
     * @param id 订单管理ID
     * @return 订单管理
     */
    public TbStaOrders selectTbStaOrdersById(Long id) ;

    /**
     * 查询订单管理列表
     * 
     * @param tbStaOrders 订单管理
     * @return 订单管理集合
     */
    public List<TbStaOrders> selectTbStaOrdersList(TbStaOrders tbStaOrders) ;

    /**
     * 新增订单管理
     * 
     * @param tbStaOrders 订单管理
     * @return 结果
     */
    public int insertTbStaOrders(TbStaOrders tbStaOrders) ;

    /**
     * 修改订单管理
     * 
     * @param tbStaOrders 订单管理
     * @return 结果
     */
    public int updateTbStaOrders(TbStaOrders tbStaOrders) ;

    /**
     * 批量删除订单管理
     * 
     * @param ids 需要删除的订单管理ID
     * @return 结果
     */
    public int deleteTbStaOrdersByIds(Long[] ids) ;

    /**
     * 删除订单管理信息
     * 
     * @param id 订单管理ID
     * @return 结果
     */
    public int deleteTbStaOrdersById(Long id) ;

    /**
     * 退款
     * @param orderId 订单id
     * @param refundReason 退款原因
     * @return 结果
     */
    int refundOrder(String orderId, String refundReason);
}
