package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaOrders;

import java.util.List;

/**
 * Order mapper with Long keys. Pay status has its own update statement apart from the general
 * update. selectByOrderNo finds an order by merchant trade number and returns null when none
 * exists.
 */
public interface WxStaOrdersMapper {
    /**
     * 查询明星订单表
     * 
     * @param id 明星订单表主键
     * @return 明星订单表
     */
    public TbStaOrders selectTbStaOrdersById(Long id);

    /**
     * 查询明星订单表列表
     * 
     * @param tbStaOrders 明星订单表
     * @return 明星订单表集合
     */
    public List<TbStaOrders> selectTbStaOrdersList(TbStaOrders tbStaOrders);

    /**
     * 新增明星订单表
     * 
     * @param tbStaOrders 明星订单表
     * @return 结果
     */
    public int insertTbStaOrders(TbStaOrders tbStaOrders);

    /**
     * 修改明星订单表
     * 
     * @param tbStaOrders 明星订单表
     * @return 结果
     */
    public int updateTbStaOrders(TbStaOrders tbStaOrders);

    /**
     * 修改支付状态
     * @param po
     * @return
     */
    public int updateTbStaOrderPayStatus(TbStaOrders po);

    /**
     * 获取订单信息
     * @param outTradeNo 商户订单号（原）
     * @return
     */
    public TbStaOrders selectByOrderNo(String outTradeNo);
}
