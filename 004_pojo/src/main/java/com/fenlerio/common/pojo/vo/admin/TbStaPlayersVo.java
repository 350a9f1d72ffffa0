/*
 * Holds a full player record for the admin detail view: profile and media fields, counters, money
 * fields, review, lock and deletion states, timestamps, postcard and poster domain, and the
 * player's current rank.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 后管-选手详情
 */
@Data
public class TbStaPlayersVo {

    @Schema(title = "选手ID")
    private String id;

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "活动ID")
    private String stageId;

    @Schema(title = "粉丝ID")
    private String fanId;

    @Schema(title = "名称")
    private String name;

    @Schema(title = "编号")
    private Integer code;

    @Schema(title = "联系方式")
    private String contact;

    @Schema(title = "描述")
    private String describe;

    @Schema(title = "封面图")
    private String cover;

    @Schema(title = "相册")
    private String album;

    @Schema(title = "视频")
    private String video;

    @Schema(title = "音频")
    private String audio;

    @Schema(title = "附加信息")
    private String extend;

    @Schema(title = "分组")
    private String group;

    /**
     * viewnum, giftnum, sharenum and votenum are Integer counters, unlike the Long totals in the
     * activity list and total views.
     */
    @Schema(title = "浏览数")
    private Integer viewnum;

    @Schema(title = "礼物数")
    private Integer giftnum;

    @Schema(title = "分享数")
    private Integer sharenum;

    @Schema(title = "票数")
    private Integer votenum;

    /**
     * amount and allOrderAmount are kept apart; per their titles one is the paid amount and the
     * other the cumulative amount.
     */
    @Schema(title = "支付金额")
    private BigDecimal amount;

    @Schema(title = "累计金额")
    private BigDecimal allOrderAmount;

    @Schema(title = "奖励积分，如报名")
    private BigDecimal rewardCredit;

    @Schema(title = "报名费")
    private BigDecimal joinfee;

    /**
     * Per the schema title, -1 is refunded, 0 unpaid and 1 paid.
     */
    @Schema(title = "报名费支付状态，-1退款 0待付 1已付")
    private Integer joinfeePay;

    /**
     * Per the schema title, 0 is pending, 1 normal and -1 rejected; the rejection text goes in
     * reason.
     */
    @Schema(title = "审核状态，0待审 1正常 -1审核驳回")
    private Integer auditStatus;

    /**
     * Here 0 means locked and 1 normal; deletedStatus follows the same pattern, with 0 for deleted
     * and 1 for normal.
     */
    @Schema(title = "锁定状态，0锁定 1正常")
    private Integer lockStatus;

    @Schema(title = "删除状态，0删除 1正常")
    private Integer deletedStatus;

    @Schema(title = "锁定提示")
    private String lockTip;

    @Schema(title = "驳回原因")
    private String reason;

    @Schema(title = "创建时间")
    private LocalDateTime createdAt;

    @Schema(title = "更新时间")
    private LocalDateTime updatedAt;

    @Schema(title = "锁定过期时间")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDateTime lockexpiredAt;

    @Schema(title = "删除时间")
    private LocalDateTime deletedAt;

    @Schema(title = "明信片")
    private String postcard;

    @Schema(title = "海报域名")
    private String posterDomain;

    @Schema(title = "当前选手排名")
    private Integer rank;
}
