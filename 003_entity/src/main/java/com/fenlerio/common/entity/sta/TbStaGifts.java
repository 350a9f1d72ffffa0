/*
 * Holds one gift configuration row of tb_sta_gifts for a platform: a serialized gift value, button
 * and popup display settings, daily count and amount limits, a per-activity amount cap, a
 * payment-to-credit pair and a random discount range. Lombok's @Data generates the accessors, and
 * @Excel names the spreadsheet columns. Status, btnAnimate and optionalAmount are 0/1 switches per
 * their headers, and the money-like values use BigDecimal so decimal amounts keep their exact
 * scale.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 主播礼物列表对象 tb_sta_gifts
 */
@Data
public class TbStaGifts extends BaseEntity {
	private static final long serialVersionUID = 1L;

	private String id;

	@Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
	private String platformId;

	/** 配置名称 */
	@Excel(name = "配置名称")
	private String title;

	/** 礼物序列化 */
	@Excel(name = "礼物序列化")
	private String gift;

	/** 状态，0关1开 */
	@Excel(name = "状态，0关1开")
	private Integer status;

	/** 按钮名称 */
	@Excel(name = "按钮名称")
	private String button;

	/** 是否开启按钮动画(0:关闭,1:开启) */
	@Excel(name = "是否开启按钮动画(0:关闭,1:开启)")
	private Integer btnAnimate;

	/** 每日赠送次数 */
	@Excel(name = "每日赠送次数")
	private Long dailyTimes;

	/** 每日赠送金额 */
	@Excel(name = "每日赠送金额")
	private Long dailyPlayerAmount;

	/** 每活动金额上限 */
	@Excel(name = "每活动金额上限")
	private BigDecimal playerAmount;

	/** 支付对应金额获得对应积分(金额) */
	@Excel(name = "支付对应金额获得对应积分(金额)")
	private BigDecimal giftCreditPay;

	/** 支付对应金额获得对应积分(积分) */
	@Excel(name = "支付对应金额获得对应积分(积分)")
	private BigDecimal giftCreditGet;

	/** 是否可选礼物数量(0:不可选,1可选) */
	@Excel(name = "是否可选礼物数量(0:不可选,1可选)")
	private Integer optionalAmount;

	/** 界面样式(0:七分屏,1:弹窗) */
	@Excel(name = "界面样式(0:七分屏,1:弹窗)")
	private Integer popType;

	/** 支付名称自定义 */
	@Excel(name = "支付名称自定义")
	private String productTitle;

	/** 全局随机立减(最小值) */
	@Excel(name = "全局随机立减(最小值)")
	private BigDecimal randomPriceMin;

	/** 全局随机立减(最大值) */
	@Excel(name = "全局随机立减(最大值)")
	private BigDecimal randomPriceMax;

	@Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
	private Date createdAt;

	@Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
	private Date updatedAt;


	/**
	 * Because this toString is declared, Lombok does not generate one, so any field added later
	 * must also be appended here to show in the output.
	 */
	@Override
	public String toString() {
		// Prints all nineteen instance fields in declaration order, one per line; inherited
		// BaseEntity values such as remark are not included.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("title", getTitle())
				.append("gift", getGift())
				.append("status", getStatus())
				.append("button", getButton())
				.append("btnAnimate", getBtnAnimate())
				.append("dailyTimes", getDailyTimes())
				.append("dailyPlayerAmount", getDailyPlayerAmount())
				.append("playerAmount", getPlayerAmount())
				.append("giftCreditPay", getGiftCreditPay())
				.append("giftCreditGet", getGiftCreditGet())
				.append("optionalAmount", getOptionalAmount())
				.append("popType", getPopType())
				.append("productTitle", getProductTitle())
				.append("randomPriceMin", getRandomPriceMin())
				.append("randomPriceMax", getRandomPriceMax())
				.append("createdAt", getCreatedAt())
				.append("updatedAt", getUpdatedAt())
				.toString();
	}
}
