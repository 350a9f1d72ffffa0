/*
 * Holds one public-account platform record as a Lombok @Data bean: display info, app credentials,
 * service domains, per-service configuration strings, status and level codes, a creation time and
 * a serialized mini-program link. Lombok supplies the accessors, equals and hashCode, while the
 * hand-written toString below takes the place of the generated one. The @Data equals and hashCode
 * compare only the fields declared here, not those inherited from BaseEntity. Every instance field
 * except id carries an @Excel header.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 公众号 对象
 */
@Data
public class TbStaPlatforms extends BaseEntity {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding a field does not by itself make earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private String id;

    /** 名称 */
    @Excel(name = "名称")
    private String title;

    /** 头像 */
    @Excel(name = "头像")
    private String logo;

    /** 二维码 */
    @Excel(name = "二维码")
    private String qrcode;

    /** 应用id */
    @Excel(name = "应用id")
    private String appId;

    /** 通讯密钥 */
    @Excel(name = "通讯密钥")
    private String secret;

    /** 消息验证 */
    @Excel(name = "消息验证")
    private String token;

    /** 消息加解密密钥 */
    @Excel(name = "消息加解密密钥")
    private String aesKey;

    /** 活码域名*/
    @Excel(name = "活码域名")
    private String liveDomain;

    /** 网页授权域名*/
    @Excel(name = "网页授权域名")
    private String oauthDomain;

    /** 支付宝 */
    @Excel(name = "支付宝")
    private String alipay;

    /** 微信消息跳转域名*/
    @Excel(name = "微信消息跳转域名")
    private String wxMsgDomain;

    /** 模板消息 */
    @Excel(name = "模板消息")
    private String tmplMsg;

    /** 短信 */
    @Excel(name = "短信")
    private String sms;

    /** 云储存 */
    @Excel(name = "云储存")
    private String cloudStorage;

    /** 内容安全 */
    @Excel(name = "内容安全")
    private String contentSafe;

    /** 第三方服务 */
    @Excel(name = "第三方服务")
    private String thirdApi;

    /** 状态:0已失效 1正常 */
    @Excel(name = "状态:0已失效 1正常")
    private Integer status;

    /** 类型*/
    @Excel(name = "类型")
    private String type;

    /** 公众号类型:1普通订阅号 2普通服务号 3订阅号 4认证服务号 */
    @Excel(name = "公众号类型:1普通订阅号 2普通服务号 3订阅号 4认证服务号")
    private Integer level;

    /** 接入方式*/
    @Excel(name = "接入方式")
    private String connect;

    /** 借权 */
    @Excel(name = "借权")
    private String authority;

    /** 订阅消息*/
    @Excel(name = "订阅消息")
    private String subscribeMsg;

    /** 协议内容 */
    @Excel(name = "协议内容")
    private String agreement;

    /** qq*/
    @Excel(name = "QQ")
    private String qq;

    /** 抖音*/
    @Excel(name = "抖音")
    private String douyin;

    /** 腾讯云对象存储*/
    @Excel(name = "腾讯云对象存储")
    private String cos;

    /** 添加时间 */
    @Excel(name = "添加时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createdAt;

    /** 关联小程序序列化 */
    @Excel(name = "关联小程序序列化")
    private String miniApp;
    /**
     * Lombok does not generate a method that is already written, so this override is the toString
     * in use; a newly added field will not appear here unless it is appended by hand.
     */
    @Override
    public String toString() {
        // MULTI_LINE_STYLE prints the class name and identity hash, then one name=value line per
        // append. The appends follow the field declaration order and end with remark, which is
        // inherited from BaseEntity. A null field prints as <null>, so an unset secret shows
        // <null> rather than an empty value.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("title", getTitle())
                .append("logo", getLogo())
                .append("qrcode", getQrcode())
                .append("appId", getAppId())
                .append("secret", getSecret())
                .append("token", getToken())
                .append("aesKey", getAesKey())
                .append("liveDomain", getLiveDomain())
                .append("oauthDomain", getOauthDomain())
                .append("alipay", getAlipay())
                .append("wxMsgDomain", getWxMsgDomain())
                .append("tmplMsg", getTmplMsg())
                .append("sms", getSms())
                .append("cloudStorage", getCloudStorage())
                .append("contentSafe", getContentSafe())
                .append("thirdApi", getThirdApi())
                .append("status", getStatus())
                .append("type", getType())
                .append("level", getLevel())
                .append("connect", getConnect())
                .append("authority", getAuthority())
                .append("subscribeMsg", getSubscribeMsg())
                .append("agreement", getAgreement())
                .append("qq", getQq())
                .append("douyin", getDouyin())
                .append("cos", getCos())
                .append("createdAt", getCreatedAt())
                .append("miniApp", getMiniApp())
                .append("remark", getRemark())
                .toString();
    }
}
