/*
 * Data-holding view object for one WeChat application record; Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString, and the @Excel labels name the columns when
 * records are exported, while the last three fields carry only OpenAPI @Schema titles, with
 * partnerKey left out of the generated toString.
 */
package com.fenlerio.common.pojo.vo.wechat;

import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.ToString;

/**
 * 微信应用(WxStaWechatApp)Vo对象
 */
@Data
public class WxStaWechatAppVo {

    private String id;

    @Excel(name = "平台id")
    private String platformId;

    @Excel(name = "微信商户id")
    private String wxMchId;

    @Excel(name = "AppID(小程序ID)\t")
    private String appId;

    @Excel(name = "密钥")
    private String appSecret;

    @Excel(name = "登录邮箱")
    private String loginEmail;

    @Excel(name = "小程序名称")
    private String appName;

    @Excel(name = "小程序简称")
    private String appNameAbbr;

    @Excel(name = "小程序介绍")
    private String appIntroduction;

    @Excel(name = "小程序头像")
    private String appAvatar;

    @Excel(name = "小程序码")
    private String appQrCode;

    @Excel(name = "二维码链接")
    private String appLink;

    @Excel(name = "合法域名")
    private String requestDomain;

    @Excel(name = "业务域名 配置为业务域名后，可调用web-view组件在小程序中打开")
    private String businessDomain;

    @Excel(name = "小程序线上版本号")
    private String appVersionNo;

    @Excel(name = "发布者")
    private String publisher;

    private LocalDateTime publishTime;

    @Excel(name = "发布内容")
    private String publishContent;

    @Excel(name = "管理员")
    private String manager;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @Excel(name = "开关")
    private Boolean enable;

    private LocalDateTime certExpDate;

    private LocalDateTime createdAt;

    private LocalDateTime updatedAt;

    /**
     * Boxed Integer, so it can be null; values other than 1 or 2 are not rejected here.
     */
    @Excel(name = "类型：1微信公众号,2小程序")
    private Integer type;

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

}
