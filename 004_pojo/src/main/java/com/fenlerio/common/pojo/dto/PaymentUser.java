/*
 * Carries the order number, product description, amount and openid of one payment.
 */
package com.fenlerio.common.pojo.dto;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for all four fields.
 */
@Data
public class PaymentUser {
    //交易订单号
    private  String orderNo;
    //商品描述
    private String productDesc;
    // 支付金额
    private BigDecimal amount;
    //用户openid
    private String openid;
}
