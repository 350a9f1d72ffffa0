/*
 * Holds the system-wide admin settings as a plain mutable bean: domains, branding texts and
 * images, integration settings kept as strings, and on/off or mode switches kept as nullable
 * Integers. Each field has a setter and getter that assign or return it directly, with no checks
 * or conversion, so callers may set and read fields in any order. Every instance field except id
 * carries an @Excel annotation with a label. toString reads every field declared here through its
 * getter and prints them in a multi-line layout.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 系统参数对象
 *
 */
public class TbStaSystemsVo extends TbStaCommonDto {
    /**
     * Fixed id that Java serialization compares on read when the class is serializable; keeping it
     * at 1L keeps earlier streams readable after compatible field additions.
     */
    private static final long serialVersionUID = 1L;

    private String id;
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
    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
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
     * 链接随机化
     */
    @Excel(name = "链接随机化")
    private Integer linkRandomSwitch;
    /**
     * 秘钥
     */
    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private String secret;

    /**
     * 域名跳转方式：1=301跳转、2=302跳转、3=页面跳转
     */
    @Excel(name = "域名跳转方式：1=301跳转、2=302跳转、3=页面跳转")
    private Integer domainRedirectType;

    /**
     * 域名跳转延迟时间，单位秒
     */
    @Excel(name = "域名跳转延迟时间", readConverterExp = "秒=")
    private Integer domainRedirectDelay;

    /**
     * 链接自定义路径开启：0=关闭、1=开启
     */
    @Excel(name = "链接自定义路径开启：0=关闭、1=开启")
    private Integer customPathOpen;

    /**
     * 链接自定义路径正则表达式，格式举例：{'live':'activity/{code}/home.php','poster':'event/{code}/player/{player_id}.html'}
     */
    @Excel(name = "链接自定义路径正则表达式，格式举例：{'live':'activity/{code}/home.php','poster':'event/{code}/player/{player_id}.html'}")
    private String customPath;

    /**
     * Like every setter in this class, assigns the argument as given, with no null, blank or
     * format check, so any validation has to happen before the call.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

    public void setOauthDomain(String oauthDomain) {
        this.oauthDomain = oauthDomain;
    }

    public String getOauthDomain() {
        return oauthDomain;
    }

    public void setApiDomain(String apiDomain) {
        this.apiDomain = apiDomain;
    }

    public String getApiDomain() {
        return apiDomain;
    }

    public void setAssetDomain(String assetDomain) {
        this.assetDomain = assetDomain;
    }

    public String getAssetDomain() {
        return assetDomain;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }

    public String getFavicon() {
        return favicon;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getCopyright() {
        return copyright;
    }

    /**
     * Accepts any Integer, including null and values other than 0 and 1; null stays distinct from
     * 0, so readers must handle an unset flag separately.
     */
    public void setCdn(Integer cdn) {
        this.cdn = cdn;
    }

    /**
     * Returns the boxed value; a caller that unboxes it to int gets a NullPointerException when
     * cdn was never set, and the same holds for every Integer getter here.
     */
    public Integer getCdn() {
        return cdn;
    }

    public void setWechat(Integer wechat) {
        this.wechat = wechat;
    }

    public Integer getWechat() {
        return wechat;
    }

    public void setStagesCopyright(String stagesCopyright) {
        this.stagesCopyright = stagesCopyright;
    }

    public String getStagesCopyright() {
        return stagesCopyright;
    }

    public void setLoginBigBgimg(String loginBigBgimg) {
        this.loginBigBgimg = loginBigBgimg;
    }

    public String getLoginBigBgimg() {
        return loginBigBgimg;
    }

    public void setLoginSmBgimg(String loginSmBgimg) {
        this.loginSmBgimg = loginSmBgimg;
    }

    public String getLoginSmBgimg() {
        return loginSmBgimg;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getSms() {
        return sms;
    }

    public void setCloudStorage(String cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public String getCloudStorage() {
        return cloudStorage;
    }

    public void setContentSafe(String contentSafe) {
        this.contentSafe = contentSafe;
    }

    public String getContentSafe() {
        return contentSafe;
    }

    public void setThirdApi(String thirdApi) {
        this.thirdApi = thirdApi;
    }

    public String getThirdApi() {
        return thirdApi;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicense() {
        return license;
    }

    public void setSiteCopyright(String siteCopyright) {
        this.siteCopyright = siteCopyright;
    }

    public String getSiteCopyright() {
        return siteCopyright;
    }

    public void setFilingNo(String filingNo) {
        this.filingNo = filingNo;
    }

    public String getFilingNo() {
        return filingNo;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date object, for example
     * through setTime, also change this field.
     */
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Hands out the same Date instance held in the field; changing it through the returned
     * reference changes this object's state.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    public void setBlackWhite(Integer blackWhite) {
        this.blackWhite = blackWhite;
    }

    public Integer getBlackWhite() {
        return blackWhite;
    }

    /**
     * Kept verbatim; nothing here splits or validates the IP list, so its format is whatever the
     * writer stored.
     */
    public void setForbidIp(String forbidIp) {
        this.forbidIp = forbidIp;
    }

    public String getForbidIp() {
        return forbidIp;
    }

    public void setForbidArea(String forbidArea) {
        this.forbidArea = forbidArea;
    }

    public String getForbidArea() {
        return forbidArea;
    }

    public void setIpWhitelist(String ipWhitelist) {
        this.ipWhitelist = ipWhitelist;
    }

    public String getIpWhitelist() {
        return ipWhitelist;
    }

    /**
     * A single Integer flag, not a collection; any value, including null, is stored unchanged.
     */
    public void setFansWhiteList(Integer fansWhiteList) {
        this.fansWhiteList = fansWhiteList;
    }

    public Integer getFansWhiteList() {
        return fansWhiteList;
    }

    public void setIsAgreement(Integer isAgreement) {
        this.isAgreement = isAgreement;
    }

    public Integer getIsAgreement() {
        return isAgreement;
    }

    public void setWaterMarket(Integer waterMarket) {
        this.waterMarket = waterMarket;
    }

    public Integer getWaterMarket() {
        return waterMarket;
    }

    public void setLinkRandomSwitch(Integer linkRandomSwitch) {
        this.linkRandomSwitch = linkRandomSwitch;
    }

    public Integer getLinkRandomSwitch() {
        return linkRandomSwitch;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSecret() {
        return secret;
    }

    /**
     * No range check: a value outside 1 to 3, such as 4, or null is stored unchanged, and any
     * mapping to an actual redirect happens outside this class.
     */
    public void setDomainRedirectType(Integer domainRedirectType) {
        this.domainRedirectType = domainRedirectType;
    }

    public Integer getDomainRedirectType() {
        return domainRedirectType;
    }

    /**
     * Any Integer is stored, including 0, negatives or null; 5 is kept as 5, with no unit
     * conversion.
     */
    public void setDomainRedirectDelay(Integer domainRedirectDelay) {
        this.domainRedirectDelay = domainRedirectDelay;
    }

    public Integer getDomainRedirectDelay() {
        return domainRedirectDelay;
    }

    public void setCustomPathOpen(Integer customPathOpen) {
        this.customPathOpen = customPathOpen;
    }

    public Integer getCustomPathOpen() {
        return customPathOpen;
    }

    /**
     * Stored as a raw string; nothing here parses the map or checks that it matches the format
     * shown on the field.
     */
    public void setCustomPath(String customPath) {
        this.customPath = customPath;
    }

    public String getCustomPath() {
        return customPath;
    }

    /**
     * Replaces Object.toString with a readable dump of the fields declared in this class.
     */
    @Override
    public String toString() {
        // Appends all 36 fields through their getters in declaration order under MULTI_LINE_STYLE:
        // a class-name@hash[ header, one name=value line per field, and a closing ]. Null values
        // print as <null>, so an object with only domain set shows 35 <null> lines. appendSuper is
        // not called, so fields from TbStaCommonDto do not appear. Because getters are used, a
        // subclass that overrides a getter changes what is printed.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("domain", getDomain())
                .append("oauthDomain", getOauthDomain())
                .append("apiDomain", getApiDomain())
                .append("assetDomain", getAssetDomain())
                .append("title", getTitle())
                .append("logo", getLogo())
                .append("favicon", getFavicon())
                .append("copyright", getCopyright())
                .append("cdn", getCdn())
                .append("wechat", getWechat())
                .append("stagesCopyright", getStagesCopyright())
                .append("loginBigBgimg", getLoginBigBgimg())
                .append("loginSmBgimg", getLoginSmBgimg())
                .append("agreement", getAgreement())
                .append("sms", getSms())
                .append("cloudStorage", getCloudStorage())
                .append("contentSafe", getContentSafe())
                .append("thirdApi", getThirdApi())
                .append("license", getLicense())
                .append("siteCopyright", getSiteCopyright())
                .append("filingNo", getFilingNo())
                .append("createdAt", getCreatedAt())
                .append("blackWhite", getBlackWhite())
                .append("forbidIp", getForbidIp())
                .append("forbidArea", getForbidArea())
                .append("ipWhitelist", getIpWhitelist())
                .append("fansWhiteList", getFansWhiteList())
                .append("isAgreement", getIsAgreement())
                .append("waterMarket", getWaterMarket())
                .append("linkRandomSwitch", getLinkRandomSwitch())
                .append("secret", getSecret())
                .append("domainRedirectType", getDomainRedirectType())
                .append("domainRedirectDelay", getDomainRedirectDelay())
                .append("customPathOpen", getCustomPathOpen())
                .append("customPath", getCustomPath())
                .toString();
    }
}
