package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaOrders;

import java.util.List;

/**
 * 订单详情Mapper接口
 * 
 */
public interface TbStaOrdersMapper {
    /**
     * 查询订单详情
     * 
     * @param id 订单详情主键
     * @return 订单详情
     */
    public TbStaOrders selectTbStaOrdersById(Long id);

    /**
     * 查询订单详情列表
     * 
     * @param tbStaOrders 订单详情
     * @return 订单详情集合
     */
    public List<TbStaOrders> selectTbStaOrdersList(TbStaOrders tbStaOrders);

    /**
     * 新增订单详情
     * 
     * @param tbStaOrders 订单详情
     * @return 结果
     */
    public int insertTbStaOrders(TbStaOrders tbStaOrders);

    /**
     * 修改订单详情
     * 
     * @param tbStaOrders 订单详情
     * @return 结果
     */
    public int updateTbStaOrders(TbStaOrders tbStaOrders);

    /**
     * 删除订单详情
     * 
     * @param id 订单详情主键
     * @return 结果
     */
    public int deleteTbStaOrdersById(Long id);

    /**
     * 批量删除订单详情
     * 
     * @param ids 需要删除的订单详情主键集合
     * @return 结果
     */
    public int deleteTbStaOrdersByIds(Long[] ids);

    //将订单中的stageId通过updateTheOrderId字段，用订单批量更新，更新成stageId
    public int updateOrderIdByStageId(String stageId, String updateTheOrderId);

    /**
     * Returns a single object: null when no order has this ordersn. MyBatis throws
     * TooManyResultsException if more than one does, so the order number must be unique for this
     * call to succeed.
     */
    public TbStaOrders selectTbStaOrdersByOrdersn(String ordersn);

    /**
     * 订单退款
     * @param orderSn
     * @return 结果
     */
    public int refundOrder(String orderSn);
}
