package com.fenlerio.common.pojo.dto.wechat;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 创建统一订单入参
 *
 */
@Data
public class WxH5PaymentUser {
    /**
     * 应用ID
     */
    private String appId;

    /**
     * 应用密钥
     */
    private String appSecret;
    /**
     * 商户号
     */
    private String wxMchId;
    /**
     * 商户密钥
     */
    private String wxMchKey;
    /**
     * 支付成功后,微信通知的回调地址
     */
    private String notifyUrl;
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
     * 授权的openid
     */
    private String openid;
}
