/*
 * Describes one order line in the finance center list and export: order and WeChat transaction
 * numbers, the activity, player, fan and gift involved, unit price, quantity, amount, status,
 * payment time and creation time.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 财务中心订单明细
 */
@Data
public class TbStaOrderVo {

    @Schema(title = "订单ID")
    private String id;

    @Schema(title = "订单号")
    @Excel(name = "订单号")
    private String ordersn;

    @Schema(title = "微信交易号")
    @Excel(name = "微信交易号")
    private String transactionId;

    @Schema(title = "活动ID")
    @Excel(name = "活动ID")
    private String stageId;

    @Schema(title = "活动名称")
    @Excel(name = "活动名称")
    private String stageTitle;

    @Schema(title = "选手ID")
    private String playerId;

    @Schema(title = "选手名称")
    @Excel(name = "选手名称")
    private String playerName;

    @Schema(title = "粉丝ID")
    private String fanId;

    @Schema(title = "粉丝昵称")
    @Excel(name = "粉丝昵称")
    private String nickname;

    @Schema(title = "礼物名称")
    @Excel(name = "礼物名称")
    private String giftName;

    /**
     * price, total and amount are three separate fields; nothing in this class computes amount
     * from price times total.
     */
    @Schema(title = "单价")
    @Excel(name = "单价")
    private BigDecimal price;

    @Schema(title = "数量")
    @Excel(name = "数量")
    private Integer total;

    @Schema(title = "金额")
    @Excel(name = "金额")
    private BigDecimal amount;

    /**
     * Status -1 is refunded, 0 awaiting payment and 1 paid; readConverterExp maps exactly these
     * three values to labels.
     */
    @Schema(title = "状态(-1退款,0待支付,1已支付)")
    @Excel(name = "状态", readConverterExp = "-1=已退款,0=待支付,1=已支付")
    private Integer status;

    @Schema(title = "支付时间")
    @Excel(name = "支付时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime payedAt;

    @Schema(title = "创建时间")
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createdAt;
}
