/*
 * Declares Long-id lookup, listing, insert and update of TbStaOrders, plus a separate pay-status
 * update that takes a whole order.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaOrders;

import java.util.List;

public interface IWxStaOrdersService {

    TbStaOrders selectTbStaOrdersById(Long id);

    List<TbStaOrders> selectTbStaOrdersList(TbStaOrders staOrders);

    int insertTbStaOrders(TbStaOrders staOrders);

    int updateTbStaOrders(TbStaOrders staOrders);

    int updateTbStaOrderPayStatus(TbStaOrders order);
}
