/*
 * Carries one contestant's record for an event, with its counts, money amounts, review and lock
 * states and timestamps, as a plain data object. Lombok @Data generates the accessors, equals,
 * hashCode and toString, so the class holds no logic of its own. The @Excel annotations give each
 * field an export column title, and the date fields also get a column width and date format.
 */
package com.fenlerio.common.pojo.vo.h5;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class StaPlayersVo {
    private String id;
    @Excel(name = "平台id")
    private String platformId;

    @Excel(name = "赛事id")
    private String stageId;

    @Excel(name = "票友id")
    private String fanId;

    @Excel(name = "名称")
    private String name;

    @Excel(name = "编号")
    private Integer code;

    @Excel(name = "联系方式")
    private String contact;

    @Excel(name = "描述")
    private String describe;

    @Excel(name = "封面图")
    private String cover;

    @Excel(name = "相册")
    private String album;

    @Excel(name = "视频")
    private String video;

    @Excel(name = "音频")
    private String audio;

    @Excel(name = "附加信息")
    private String extend;

    @Excel(name = "分组")
    private String group;

    @Excel(name = "浏览数")
    private Integer viewnum;

    @Excel(name = "礼物数")
    private Integer giftnum;

    @Excel(name = "分享数")
    private Integer sharenum;

    @Excel(name = "票数")
    private Integer votenum;

    @Excel(name = "支付金额")
    private BigDecimal amount;

    @Excel(name = "奖励积分，如报名")
    private BigDecimal rewardCredit;

    @Excel(name = "报名费")
    private BigDecimal joinfee;

    @Excel(name = "报名费支付状态，-1退款 0待付 1已付")
    private Integer joinfeePay;

    @Excel(name = "审核状态，0待审 1正常 -1审核驳回")
    private Integer auditStatus;

    @Excel(name = "锁定状态，0锁定 1正常")
    private Integer lockStatus;

    @Excel(name = "锁定提示")
    private String lockTip;

    @Excel(name = "驳回原因")
    private String reason;

    @Excel(name = "选手录入时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createdAt;

    @Excel(name = "选手更新时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime updatedAt;

    /**
     * Although the type is LocalDateTime, both the Excel date format and the Jackson pattern keep
     * only the date, so the time of day is dropped when this value is serialized to JSON.
     */
    @Excel(name = "锁定过期时间", width = 30, dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDateTime lockexpiredAt;

    @Excel(name = "删除时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime deletedAt;

    @Excel(name = "明信片")
    private String postcard;

    @Excel(name = "海报域名")
    private String posterDomain;

    @Schema(title = "当前选手与上一名选手的相差票数")
    private Integer differenceNum;

    @Schema(title = "当前选手排名")
    private Integer rank;

}
