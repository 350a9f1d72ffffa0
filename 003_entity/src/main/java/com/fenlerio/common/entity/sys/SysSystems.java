package com.fenlerio.common.entity.sys;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Data
public class SysSystems extends BaseEntity {

    /**
     * Fixes the version id Java serialization uses for this class, so adding fields does not by
     * itself make earlier serialized copies unreadable; changing the number does.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private Long id;

    /**
     * 系统域名
     */
    @Excel(name = "系统域名")
    private String domain;

    /**
     * 网页授权域名
     */
    @Excel(name = "网页授权域名")
    private String oauthDomain;

    /**
     * api域名
     */
    @Excel(name = "api域名")
    private String apiDomain;

    /**
     * 静态资源域名
     */
    @Excel(name = "静态资源域名")
    private String assetDomain;

    /**
     * 后台名称
     */
    @Excel(name = "后台名称")
    private String title;

    /**
     * 后台logo
     */
    @Excel(name = "后台logo")
    private String logo;

    /**
     * favicon图标
     */
    @Excel(name = "favicon图标")
    private String favicon;

    /**
     * 底部版权
     */
    @Excel(name = "底部版权")
    private String copyright;

    /**
     * CDN域名加速，0关1开
     */
    @Excel(name = "CDN域名加速，0关1开")
    private Integer cdn;

    /**
     * 微信模式，0关闭 1开启
     */
    @Excel(name = "微信模式，0关闭 1开启")
    private Integer wechat;

    /**
     * 活动底部版权
     */
    @Excel(name = "活动底部版权")
    private String stagesCopyright;

    /**
     * 登录页背景大图
     */
    @Excel(name = "登录页背景大图")
    private String loginBigBgimg;

    /**
     * 登录页背景小图
     */
    @Excel(name = "登录页背景小图")
    private String loginSmBgimg;

    /**
     * 协议内容
     */
    @Excel(name = "协议内容")
    private String agreement;

    /**
     * 短信
     */
    @Excel(name = "短信")
    private String sms;

    /**
     * 云储存
     */
    @Excel(name = "云储存")
    private String cloudStorage;

    /**
     * 内容安全
     */
    @Excel(name = "内容安全")
    private String contentSafe;

    /**
     * 第三方服务
     */
    @Excel(name = "第三方服务")
    private String thirdApi;

    /**
     * 应用授权
     */
    @Excel(name = "应用授权")
    private String license;

    /**
     * 站点底部版权
     */
    @Excel(name = "站点底部版权")
    private String siteCopyright;

    /**
     * ICP备案号
     */
    @Excel(name = "ICP备案号")
    private String filingNo;

    /**
     * 创建时间
     */
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createdAt;

    /**
     * 黑白网页0否1是
     */
    @Excel(name = "黑白网页0否1是")
    private Integer blackWhite;

    /**
     * IP访问限制
     */
    @Excel(name = "IP访问限制")
    private String forbidIp;

    /**
     * 地区访问限制
     */
    @Excel(name = "地区访问限制")
    private String forbidArea;

    /**
     * IP白名单
     */
    @Excel(name = "IP白名单")
    private String ipWhitelist;

    /**
     * 账号白名单0否1是
     */
    @Excel(name = "账号白名单0否1是")
    private Integer fansWhiteList;

    /**
     * 安装使用许可协议状态，0未读 1已读
     */
    @Excel(name = "安装使用许可协议状态，0未读 1已读")
    private Integer isAgreement;

    /**
     * 内部访问水印0关闭1开启
     */
    @Excel(name = "内部访问水印0关闭1开启")
    private Integer waterMarket;

    /**
     * Overrides the Lombok-generated form, so fields added to this class are left out of the text
     * until they are appended here by hand.
     */
    @Override
    public String toString() {
        // MULTI_LINE_STYLE puts the class name and identity hash on the first line, then one field
        // per line inside brackets; for example id 5 gives the line "id=5", and a null getter
        // result prints as "<null>". Values come through the getters rather than the fields, and
        // inherited BaseEntity properties are not listed.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("id", getId())
                .append("domain", getDomain()).append("oauthDomain", getOauthDomain())
                .append("apiDomain", getApiDomain()).append("assetDomain", getAssetDomain()).append("title", getTitle())
                .append("logo", getLogo()).append("favicon", getFavicon()).append("copyright", getCopyright())
                .append("cdn", getCdn()).append("wechat", getWechat()).append("stagesCopyright", getStagesCopyright())
                .append("loginBigBgimg", getLoginBigBgimg()).append("loginSmBgimg", getLoginSmBgimg())
                .append("agreement", getAgreement()).append("sms", getSms()).append("cloudStorage", getCloudStorage())
                .append("contentSafe", getContentSafe()).append("thirdApi", getThirdApi())
                .append("license", getLicense()).append("siteCopyright", getSiteCopyright())
                .append("filingNo", getFilingNo()).append("createdAt", getCreatedAt())
                .append("blackWhite", getBlackWhite()).append("forbidIp", getForbidIp())
                .append("forbidArea", getForbidArea()).append("ipWhitelist", getIpWhitelist())
                .append("fansWhiteList", getFansWhiteList()).append("isAgreement", getIsAgreement())
                .append("waterMarket", getWaterMarket()).toString();
    }
}
