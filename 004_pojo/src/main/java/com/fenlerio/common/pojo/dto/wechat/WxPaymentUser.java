/*
 * Lombok's @Data generates the accessors, equals, hashCode and toString for the payment fields
 * below, plus wxId.
 */
package com.fenlerio.common.pojo.dto.wechat;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class WxPaymentUser {

    private String wxId;
    /**
     * 本系统生成的订单号
     */
    private String orderNo;
    /**
     * 商品描述
     */
    private String productDesc;
    /**
     * 支付金额
     */
    private BigDecimal amount;
    /**
     * 支付用户标识
     */
    private String openid;

}
