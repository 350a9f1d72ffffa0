/*
 * Public-account settings for a stage's H5 pages: app credentials, auth domain, merchant number,
 * APIv2 key and payment notify URL.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.ToString;

/**
 * 活动H5公众号配置Vo
 */
@Data
public class Wxh5WechatVo {

    @Schema(title = "公众号AppID")
    private String appId;

    @Schema(title = "公众号密钥")
    private String appSecret;

    @Schema(title = "网页授权域名")
    private String appLink;

    @Schema(title = "微信商户号")
    private String wxMchId;

    /**
     * Lombok's toString skips this key; appSecret above is still printed.
     */
    @Schema(title = "APIv2密钥")
    @ToString.Exclude
    private String partnerKey;

    @Schema(title = "支付回调地址")
    private String notifyUrl;
}
