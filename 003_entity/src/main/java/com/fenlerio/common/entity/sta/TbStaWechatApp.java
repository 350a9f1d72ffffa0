/*
 * Holds the settings of one WeChat official account or mini-program on a platform. These cover the
 * app id and secret, merchant id, display name, introduction, avatar and codes, request and
 * business domains, and the published version with its publisher, time and content. Three switches
 * control whether the entry is enabled, whether to jump to the mini-program first, and whether it
 * is hidden. type 1 marks an official account and 2 a mini-program. certExpDate holds a
 * certificate expiry, and notifyUrl and topUrl hold the payment callback address and payment
 * domain. All timestamps use LocalDateTime.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.time.LocalDateTime;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 微信小程序/公众号配置对象 tb_sta_wechat_app
 */
@Data
public class TbStaWechatApp extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台id */
	@Excel(name = "平台id")
	private String platformId;

	/** 微信商户id */
	@Excel(name = "微信商户id")
	private String wxMchId;

	/** AppID(小程序ID) */
	@Excel(name = "AppID(小程序ID)")
	private String appId;

	/** 密钥 */
	@Excel(name = "密钥")
	private String appSecret;

	/** 登录邮箱 */
	@Excel(name = "登录邮箱")
	private String loginEmail;

	/** 小程序名称 */
	@Excel(name = "小程序名称")
	private String appName;

	/** 小程序简称 */
	@Excel(name = "小程序简称")
	private String appNameAbbr;

	/** 小程序介绍 */
	@Excel(name = "小程序介绍")
	private String appIntroduction;

	/** 小程序头像 */
	@Excel(name = "小程序头像")
	private String appAvatar;

	/** 小程序码 */
	@Excel(name = "小程序码")
	private String appQrCode;

	/** 二维码链接 */
	@Excel(name = "二维码链接")
	private String appLink;

	/** 合法域名 */
	@Excel(name = "合法域名")
	private String requestDomain;

	/** 业务域名 */
	@Excel(name = "业务域名")
	private String businessDomain;

	/** 小程序线上版本号 */
	@Excel(name = "小程序线上版本号")
	private String appVersionNo;

	/** 发布者 */
	@Excel(name = "发布者")
	private String publisher;

	/** 发布时间 */
	@Excel(name = "发布时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime publishTime;

	/** 发布内容 */
	@Excel(name = "发布内容")
	private String publishContent;

	/** 管理员 */
	@Excel(name = "管理员")
	private String manager;

	/** 开关 */
	@Excel(name = "开关", readConverterExp = "true=开,false=关")
	private Boolean enable;

	/** 优先跳转小程序 */
	@Excel(name = "跳转小程序", readConverterExp = "true=是,false=否")
	private Boolean isSkip;

	/** 是否隐藏 */
	@Excel(name = "是否隐藏", readConverterExp = "true=隐藏,false=显示")
	private Boolean isHide;

	/** 证书过期时间 */
	@Excel(name = "证书过期时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime certExpDate;

	/** 类型：1微信公众号,2小程序 */
	@Excel(name = "类型", readConverterExp = "1=微信公众号,2=小程序")
	private Integer type;

	/** 支付回调地址 */
	@Excel(name = "支付回调地址")
	private String notifyUrl;

	/** 支付域名 */
	@Excel(name = "支付域名")
	private String topUrl;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime createdAt;

	/** 修改时间 */
	@Excel(name = "修改时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime updatedAt;

	/**
	 * Lists every declared field plus the remark inherited from BaseEntity, in declaration order,
	 * except that remark sits just before createdAt.
	 */
	@Override
	public String toString() {
		// enable, isSkip and isHide are boxed Boolean. Lombok therefore names their getters
		// getEnable, getIsSkip and getIsHide rather than the isX form it uses for primitive
		// boolean. A null switch prints as <null> in this ToStringBuilder style.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("wxMchId", getWxMchId())
				.append("appId", getAppId())
				.append("appSecret", getAppSecret())
				.append("loginEmail", getLoginEmail())
				.append("appName", getAppName())
				.append("appNameAbbr", getAppNameAbbr())
				.append("appIntroduction", getAppIntroduction())
				.append("appAvatar", getAppAvatar())
				.append("appQrCode", getAppQrCode())
				.append("appLink", getAppLink())
				.append("requestDomain", getRequestDomain())
				.append("businessDomain", getBusinessDomain())
				.append("appVersionNo", getAppVersionNo())
				.append("publisher", getPublisher())
				.append("publishTime", getPublishTime())
				.append("publishContent", getPublishContent())
				.append("manager", getManager())
				.append("enable", getEnable())
				.append("isSkip", getIsSkip())
				.append("isHide", getIsHide())
				.append("certExpDate", getCertExpDate())
				.append("type", getType())
				.append("notifyUrl", getNotifyUrl())
				.append("topUrl", getTopUrl())
				.append("remark", getRemark())
				.append("createdAt", getCreatedAt())
				.append("updatedAt", getUpdatedAt())
				.toString();
	}
}
