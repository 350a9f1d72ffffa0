/*
 * Represents one gift vote row for the admin list and its export: the activity, the giving fan,
 * the receiving player, the order number, gift, quantity, amount, anonymity, status and time. Only
 * fields with @Excel carry a column name; id, avatar and giftImg have @Schema alone.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 选手礼物(礼物投票)列表
 */
@Data
public class TbStaGiftVotesVo {

    @Schema(title = "投票ID")
    private String id;

    @Schema(title = "活动ID")
    @Excel(name = "活动ID")
    private String stageId;

    @Schema(title = "粉丝ID")
    @Excel(name = "粉丝ID")
    private String fanId;

    @Schema(title = "粉丝昵称")
    @Excel(name = "粉丝昵称")
    private String nickname;

    @Schema(title = "粉丝头像")
    private String avatar;

    @Schema(title = "选手ID")
    @Excel(name = "选手ID")
    private String playerId;

    @Schema(title = "选手名称")
    @Excel(name = "选手名称")
    private String playerName;

    @Schema(title = "选手编号")
    @Excel(name = "选手编号")
    private Integer playerCode;

    @Schema(title = "订单号")
    @Excel(name = "订单号")
    private String ordersn;

    @Schema(title = "礼物名称")
    @Excel(name = "礼物名称")
    private String giftName;

    @Schema(title = "礼物图片")
    private String giftImg;

    @Schema(title = "礼物数量")
    @Excel(name = "礼物数量")
    private Long num;

    @Schema(title = "金额")
    @Excel(name = "金额")
    private BigDecimal amount;

    /**
     * The readConverterExp string pairs 0 and 1 with labels, matching the 0/1 meaning in the
     * schema title.
     */
    @Schema(title = "是否匿名(0否,1是)")
    @Excel(name = "是否匿名", readConverterExp = "0=否,1=是")
    private Integer anonymous;

    /**
     * Per the schema title, -1 means awaiting payment and 1 means valid; unlike anonymous, no
     * readConverterExp is set here.
     */
    @Schema(title = "状态(-1待支付,1有效)")
    @Excel(name = "状态(-1待支付,1有效)")
    private Integer status;

    /**
     * The dateFormat pattern gives year-month-day and 24-hour hour:minute:second.
     */
    @Schema(title = "投票时间")
    @Excel(name = "投票时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createdAt;
}
