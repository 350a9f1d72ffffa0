/*
 * Lombok-backed holder for WeChat official-account or mini-program settings, with merchant details
 * and keys. Fields from wxMchId through notifyUrl carry @Excel column titles. Fields from topUrl
 * through partnerKey carry Swagger @Schema titles instead.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.ToString;

@Data
public class TbStaRefundWechatAppVo {
    /**
     * 微信商户id
     */
    @Excel(name = "微信商户id")
    private String wxMchId;
    /**
     * AppID(小程序ID)
     */
    @Excel(name = "AppID(小程序ID)\t")
    private String appId;
    /**
     * 密钥
     */
    @Excel(name = "密钥")
    private String appSecret;
    /**
     * 小程序名称
     */
    @Excel(name = "小程序名称")
    private String appName;
    /**
     * 小程序简称
     */
    @Excel(name = "小程序简称")
    private String appNameAbbr;
    /**
     * 小程序介绍
     */
    @Excel(name = "小程序介绍")
    private String appIntroduction;
    /**
     * 小程序头像
     */
    @Excel(name = "小程序头像")
    private String appAvatar;


    /**
     * 小程序码
     */
    @Excel(name = "小程序码")
    private String appQrCode;
    /**
     * 二维码链接
     */
    @Excel(name = "二维码链接")
    private String appLink;
    /**
     * 合法域名
     */
    @Excel(name = "合法域名")
    private String requestDomain;

    /**
     * 业务域名 配置为业务域名后，可调用web-view组件在小程序中打开
     */
    @Excel(name = "业务域名 配置为业务域名后，可调用web-view组件在小程序中打开")
    private String businessDomain;

    /**
     * 开关
     */
    @Excel(name = "开关")
    private Boolean enable;
    /**
     * 类型：1微信公众号,2小程序
     */
    @Excel(name = "类型：1微信公众号,2小程序")
    private Integer type;
    /**
     * 回调地址
     */
    @Excel(name = "回调地址")
    private String notifyUrl;

    /**
     * 域名
     */
    @Schema(title = "域名")
    private String topUrl;

    /**
     * 商户id
     */
    @Schema(title = "商户id")
    private String mchId;

    /**
     * APIv2密钥
     */
    @Schema(title = "APIv2密钥")
    @ToString.Exclude
    private String partnerKey;

    private byte[] p12;

}
