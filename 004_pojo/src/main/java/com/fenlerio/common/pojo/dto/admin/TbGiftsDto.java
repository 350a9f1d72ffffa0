/*
 * Carries one gift configuration record for admin use, with each field's meaning given by its
 * @Schema title in the generated API docs. Numeric flags use Integer and limits use Long or
 * BigDecimal. No validation annotations appear, so every field may arrive null.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * <p>
 * 礼物配置表
 * </p>
 *
 */
@Data
public class TbGiftsDto {

    @Schema(title="id")
    private String id;

    @Schema(title="平台id")
    private String platformId;

    @Schema(title="配置名称")
    private String title;

    @Schema(title="礼物序列化")
    private String gift;

    /**
     * Integer flag where 0 means off and 1 means on; nothing here restricts it to those two
     * values.
     */
    @Schema(title="状态，0关1开")
    private Integer status;

    @Schema(title="按钮名称")
    private String button;

    @Schema(title="是否开启按钮动画(0:关闭,1:开启)")
    private Integer btnAnimate;

    @Schema(title="每日赠送次数")
    private Long dailyTimes;

    /**
     * The daily amount is a Long, while the per-activity cap below is a BigDecimal.
     */
    @Schema(title="每日赠送金额")
    private Long dailyPlayerAmount;

    @Schema(title="每活动金额上限")
    private BigDecimal playerAmount;

    /**
     * Read together with giftCreditGet as a pay-amount to credit-amount pair.
     */
    @Schema(title="支付对应金额获得对应积分(金额)")
    private BigDecimal giftCreditPay;

    @Schema(title="支付对应金额获得对应积分(积分)")
    private BigDecimal giftCreditGet;

    @Schema(title="是否可选礼物数量(0:不可选,1可选)")
    private Integer optionalAmount;

    /**
     * 0 selects the seven-part screen layout and 1 selects the popup.
     */
    @Schema(title="界面样式(0:七分屏,1:弹窗)")
    private Integer popType;

    @Schema(title="支付名称自定义")
    private String productTitle;

    /**
     * With randomPriceMax, forms the range for the global random discount; this class does not
     * check that min is at most max.
     */
    @Schema(title="全局随机立减(最小值)")
    private BigDecimal randomPriceMin;

    @Schema(title="全局随机立减(最大值)")
    private BigDecimal randomPriceMax;
}
