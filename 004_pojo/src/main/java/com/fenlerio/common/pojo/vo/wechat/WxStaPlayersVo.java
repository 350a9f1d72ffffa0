/*
 * Holds one player record on a stage as a plain data object, with counters, fees, review and lock
 * states, media links and timestamps. Lombok generates its accessors, while each @Excel annotation
 * supplies a column header and, for time fields, a width and date pattern. The @JsonFormat on
 * lockexpiredAt makes Jackson render that field as a date alone, so its time of day is not
 * written. Two extra fields, differenceNum and rank, carry only @Schema titles. Nothing in the
 * class computes or validates values, so every field, including the status codes, is filled in by
 * whoever builds the object.
 */
package com.fenlerio.common.pojo.vo.wechat;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class WxStaPlayersVo {

    private String id;

    /**
     * 平台ID
     */
    @Excel(name = "平台ID")
    private String platformId;

    /**
     * 舞台ID
     */
    @Excel(name = "舞台ID")
    private String stageId;

    /**
     * 粉丝ID
     */
    @Excel(name = "粉丝ID")
    private String fanId;

    /**
     * 名称
     */
    @Excel(name = "名称")
    private String name;

    /**
     * 编号
     */
    @Excel(name = "编号")
    private Integer code;

    /**
     * 联系方式
     */
    @Excel(name = "联系方式")
    private String contact;

    /**
     * 描述
     */
    @Excel(name = "描述")
    private String describe;

    /**
     * 封面图
     */
    @Excel(name = "封面图")
    private String cover;

    /**
     * 相册
     */
    @Excel(name = "相册")
    private String album;

    /**
     * 视频
     */
    @Excel(name = "视频")
    private String video;

    /**
     * 音频
     */
    @Excel(name = "音频")
    private String audio;

    /**
     * 附加信息
     */
    @Excel(name = "附加信息")
    private String extend;

    /**
     * 分组
     */
    @Excel(name = "分组")
    private String group;

    /**
     * 浏览数
     */
    @Excel(name = "浏览数")
    private Integer viewnum;

    /**
     * 礼物数
     */
    @Excel(name = "礼物数")
    private Integer giftnum;

    /**
     * 分享数
     */
    @Excel(name = "分享数")
    private Integer sharenum;

    /**
     * 票数
     */
    @Excel(name = "票数")
    private Integer votenum;

    /**
     * 支付金额
     */
    @Excel(name = "支付金额")
    private BigDecimal amount;

    /**
     * 奖励积分，如报名
     */
    @Excel(name = "奖励积分，如报名")
    private BigDecimal rewardCredit;

    /**
     * 报名费
     */
    @Excel(name = "报名费")
    private BigDecimal joinfee;

    /**
     * 报名费支付状态，-1退款 0待付 1已付
     */
    @Excel(name = "报名费支付状态，-1退款 0待付 1已付")
    private Integer joinfeePay;

    /**
     * 审核状态，0待审 1正常 -1审核驳回
     */
    @Excel(name = "审核状态，0待审 1正常 -1审核驳回")
    private Integer auditStatus;

    /**
     * 锁定状态，0锁定 1正常
     */
    @Excel(name = "锁定状态，0锁定 1正常")
    private Integer lockStatus;

    /**
     * 锁定提示
     */
    @Excel(name = "锁定提示")
    private String lockTip;

    /**
     * 驳回原因
     */
    @Excel(name = "驳回原因")
    private String reason;

    /**
     * 创建时间
     */
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createdAt;

    /**
     * 更新时间
     */
    @Excel(name = "更新时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime updatedAt;

    /**
     * 锁定过期时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "锁定过期时间", width = 30, dateFormat = "yyyy-MM-dd")
    private LocalDateTime lockexpiredAt;

    /**
     * 删除时间
     */
    @Excel(name = "删除时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime deletedAt;

    /**
     * 明信片
     */
    @Excel(name = "明信片")
    private String postcard;

    /**
     * 海报域名
     */
    @Excel(name = "海报域名")
    private String posterDomain;

    @Schema(title = "当前选手与上一名选手的相差票数")
    private Integer differenceNum;

    @Schema(title = "当前选手排名")
    private Integer rank;
}
