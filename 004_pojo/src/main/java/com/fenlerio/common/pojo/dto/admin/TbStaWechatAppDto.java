/*
 * Carries the admin form for saving one WeChat official account or mini-program configuration,
 * binding its app credentials, merchant id, payment callback settings, domains and release
 * details. Lombok @Data supplies the getters, setters, equals, hashCode and toString, and @Schema
 * describes the class for OpenAPI. The Bean Validation checks run only when the object is
 * validated. String fields marked @NotBlank reject null, empty or whitespace-only text. The enable
 * and type fields are @NotNull, which rejects only a missing value, so type may still hold numbers
 * other than 1 or 2. Each @Excel name gives a field's column label; id, certExpDate, createdAt and
 * updatedAt carry neither labels nor checks.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 后管-小程序/公众号配置
 */
@Data
@Schema(description = "保存小程序/公众号配置")
public class TbStaWechatAppDto {

    /**
     * id
     */
    private String id;

    @Excel(name = "平台id")
    @NotBlank(message = "平台id不能为空")
    private String platformId;

    /**
     * 微信商户号
     */
    @Excel(name = "微信商户id")
    @NotBlank(message = "微信商户id不能为空")
    private String wxMchId;

    /**
     * appid,关联微信商户的
     */
    @Excel(name = "AppID(小程序ID)")
    @NotBlank(message = "AppID(小程序ID)不能为空")
    private String appId;

    /**
     * 小程序、公众号密钥
     */
    @Excel(name = "密钥")
    @NotBlank(message = "密钥不能为空")
    private String appSecret;

    /**
     * 小程序登录邮箱
     */
    @Excel(name = "登录邮箱")
    private String loginEmail;


    /**
     * 小程序名称
     */
    @Excel(name = "小程序名称")
    @NotBlank(message = "小程序名称不能为空")
    private String appName;


    /**
     * 小程序简称
     */
    @Excel(name = "小程序简称" )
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
    @Excel(name = "业务域名 配置为业务域名后，可调用web-view组件在小程序中打开" )
    private String businessDomain;

    /**
     * 小程序线上版本号
     */
    @Excel(name = "小程序线上版本号" )
    private String appVersionNo;

    /**
     * 发布者
     */
    @Excel(name = "发布者" )
    private String publisher;

    /**
     * 发布时间
     */
    @Excel(name = "发布时间" )
    private LocalDateTime publishTime;

    /**
     * 发布内容
     */
    @Excel(name = "发布内容" )
    private String publishContent;

    /**
     * 管理员
     */
    @Excel(name = "管理员")
    private String manager;
    /**
     * 开关
     */
    @Excel(name = "开关")
    @NotNull(message = "开关不能为空")
    private Boolean enable;

    /**
     * 证书过期时间
     */
    private LocalDateTime certExpDate;

    /**
     * 创建时间
     */
    private LocalDateTime createdAt;

    /**
     * 修改时间
     */
    private LocalDateTime updatedAt;

    /**
     * 类型：1微信公众号,2小程序
     */

    @Excel(name = "类型：1微信公众号,2小程序")
    @NotNull(message = "类型不能为空")
    private Integer type;
    /**
     * 支付回调地址
     */

    @Excel(name = "支付回调地址")
    @NotBlank(message = "支付回调地址不能为空")
    private String notifyUrl;

    /**
     * 支付域名
     */
    @Excel(name = "支付域名" )
    @NotBlank(message = "支付域名不能为空")
    private String topUrl;

    /**
     * 备注
     */
    @Excel(name = "备注")
    private String remark;
}
