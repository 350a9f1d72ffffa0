/*
 * Holds the settings of one WeChat official account or mini program as a Lombok @Data bean, so
 * getters, setters, equals, hashCode and toString are generated from the fields. Fields marked
 * @Excel carry the given column titles. id and certExpDate have no @Excel title, and the last
 * three fields are described only by @Schema.
 */
package com.fenlerio.common.pojo.vo.h5;

import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.ToString;

/** 微信小程序配置 */
@Data
public class StaWechatAppVo {
    /** ID */
    private String id;

    /** 平台id */
    @Excel(name = "平台id")
    private String platformId;

    /** 微信商户id */
    @Excel(name = "微信商户id")
    private String wxMchId;

    /** AppID(小程序ID)	 */
    @Excel(name = "AppID(小程序ID)\t")
    private String appId;

    /** 密钥 */
    @Excel(name = "密钥")
    private String appSecret;

    /** 小程序名称 */
    @Excel(name = "小程序名称")
    private String appName;

    /** 小程序简称 */
    @Excel(name = "小程序简称")
    private String appNameAbbr;

    /** 二维码链接 */
    @Excel(name = "二维码链接")
    private String appLink;

    /** 合法域名 */
    @Excel(name = "合法域名")
    private String requestDomain;

    /** 业务域名  配置为业务域名后，可调用web-view组件在小程序中打开 */
    @Excel(name = "业务域名 配置为业务域名后，可调用web-view组件在小程序中打开")
    private String businessDomain;

    /** 证书超时日期 */
    private LocalDateTime certExpDate;

    /** 类型：1微信公众号,2小程序 */
    @Excel(name = "类型：1微信公众号,2小程序")
    private Integer type;

    /** 回调地址 */
    @Excel(name = "回调地址")
    private String notifyUrl;

    @Schema(title = "域名")
    private String topUrl;

    @Schema(title = "商户id")
    private String mchId;

    /**
     * Excluded only from Lombok's toString, so a logged object omits this key; equals and hashCode
     * still compare it.
     */
    @Schema(title = "APIv2密钥")
    @ToString.Exclude
    private String partnerKey;
}
