/*
 * Holds one contestant record within a stage, tied to a platform and a fan account, along with
 * media links, counters, money amounts, status codes and timestamps. Lombok's @Data generates the
 * accessors, and the hand-written toString reads fields back through those getters. Each @Excel
 * annotation gives the column label used when the field is exported. Time fields add a column
 * width and a date pattern; most use a full date-time pattern, but the lock expiry uses a
 * date-only pattern. The lock expiry is also the only field with a Jackson @JsonFormat, so JSON
 * renders it as a date with no time of day.
 */
package com.fenlerio.common.entity.sta;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 选手
 */
@Data
public class TbStaPlayers extends BaseEntity {

    /**
     * Java serialization checks this value when reading an instance back, so changing it makes
     * instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private String id;

    /** 平台id */
    @Excel(name = "平台id")
    private String platformId;

    /** 赛事id */
    @Excel(name = "赛事id")
    private String stageId;

    /** 票友id */
    @Excel(name = "票友id")
    private String fanId;

    /** 名称 */
    @Excel(name = "名称")
    private String name;

    /** 编号 */
    @Excel(name = "编号")
    private Integer code;

    /** 联系方式 */
    @Excel(name = "联系方式")
    private String contact;

    /** 描述 */
    @Excel(name = "描述")
    private String describe;

    /** 封面图 */
    @Excel(name = "封面图")
    private String cover;

    /** 相册 */
    @Excel(name = "相册")
    private String album;

    /** 视频 */
    @Excel(name = "视频")
    private String video;

    /** 音频 */
    @Excel(name = "音频")
    private String audio;

    /** 附加信息 */
    @Excel(name = "附加信息")
    private String extend;

    /** 分组 */
    @Excel(name = "分组")
    private String group;

    /** 浏览数 */
    @Excel(name = "浏览数")
    private Integer viewnum;

    /** 礼物数 */
    @Excel(name = "礼物数")
    private Integer giftnum;

    /** 分享数 */
    @Excel(name = "分享数")
    private Integer sharenum;

    /** 票数 */
    @Excel(name = "票数")
    private Integer votenum;

    /** 支付金额 */
    @Excel(name = "支付金额")
    private BigDecimal amount;

    /** 累计金额 */
    @Excel(name = "累计金额")
    private BigDecimal allOrderAmount;

    /** 奖励积分，如报名 */
    @Excel(name = "奖励积分，如报名")
    private BigDecimal rewardCredit;

    /** 报名费 */
    @Excel(name = "报名费")
    private BigDecimal joinfee;

    /** 报名费支付状态，-1退款 0待付 1已付 */
    @Excel(name = "报名费支付状态，-1退款 0待付 1已付")
    private Integer joinfeePay;

    /** 审核状态，0待审 1正常 -1审核驳回 */
    @Excel(name = "审核状态，0待审 1正常 -1审核驳回")
    private Integer auditStatus;

    /** 锁定状态，0锁定 1正常 */
    @Excel(name = "锁定状态，0锁定 1正常")
    private Integer lockStatus;

    /** 锁定状态，0删除 1正常 */
    @Excel(name = "锁定状态，0删除 1正常")
    private Integer deletedStatus;

    /** 锁定提示 */
    @Excel(name = "锁定提示")
    private String lockTip;

    /** 驳回原因 */
    @Excel(name = "驳回原因")
    private String reason;

    /** 选手录入时间 */
    @Excel(name = "选手录入时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createdAt;

    /** 选手更新时间 */
    @Excel(name = "选手更新时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime updatedAt;

    /** 锁定过期时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "锁定过期时间", width = 30, dateFormat = "yyyy-MM-dd")
    private LocalDateTime lockexpiredAt;

    /** 删除时间 */
    @Excel(name = "删除时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime deletedAt;

    /** 明信片 */
    @Excel(name = "明信片")
    private String postcard;

    /** 海报域名 */
    @Excel(name = "海报域名")
    private String posterDomain;

    @Override
    public String toString() {
        // MULTI_LINE_STYLE starts with the class name, an @ sign, the identity hash and an opening
        // bracket, then puts each appended pair on its own indented line. Null values print as
        // <null>, so a record with only id "a1" set yields a line "id=a1" followed by 33 lines
        // showing <null>. The labels are plain strings, so a renamed field keeps its old label
        // unless its string here is edited too.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId()).append("platformId", getPlatformId()).append("stageId", getStageId())
                .append("fanId", getFanId()).append("name", getName()).append("code", getCode())
                .append("contact", getContact()).append("describe", getDescribe()).append("cover", getCover())
                .append("album", getAlbum()).append("video", getVideo()).append("audio", getAudio())
                .append("extend", getExtend()).append("group", getGroup()).append("viewnum", getViewnum())
                .append("giftnum", getGiftnum()).append("sharenum", getSharenum()).append("votenum", getVotenum())
                .append("amount", getAmount()).append("allOrderAmount", getAllOrderAmount())
                .append("rewardCredit", getRewardCredit()).append("joinfee", getJoinfee())
                .append("joinfeePay", getJoinfeePay()).append("auditStatus", getAuditStatus())
                .append("lockStatus", getLockStatus()).append("deletedStatus", getDeletedStatus())
                .append("lockTip", getLockTip()).append("reason", getReason()).append("createdAt", getCreatedAt())
                .append("updatedAt", getUpdatedAt()).append("lockexpiredAt", getLockexpiredAt()).append("deletedAt", getDeletedAt())
                .append("postcard", getPostcard()).append("posterDomain", getPosterDomain()).toString();
    }
}
