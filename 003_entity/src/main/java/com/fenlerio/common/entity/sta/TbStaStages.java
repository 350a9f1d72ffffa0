/*
 * Holds one activity record: its platform, user, gift and fanli references, its display text, its
 * counters, and its join and vote time windows. Lombok's @Data generates getters, setters, equals
 * and hashCode from the fields declared in this class, and toString is written by hand. The
 * hand-written toString reads every field through its getter, so a new field shows up in log
 * output only once a matching append call is added there.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.time.LocalDateTime;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 活动对象 tb_sta_stages
 *
 */

@Data
public class TbStaStages extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String id ;

    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private String  platformId;

    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private String  userId;

    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private String  giftId;

    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private String fanliId;

    /**
     * The export labels call this the main link id and the next field the merged activity id; both
     * are plain strings, and nothing in this class checks that they point to an existing record.
     */
    @Excel(name = "主链接id")
    private String primaryStageId;

    @Excel(name = "合并的活动id")
    private String mergeId;

    @Excel(name = "活动编号")
    private String code;

    @Excel(name = "标题")
    private String title;

    @Excel(name = "活动域名")
    private String domain;

    /**
     * Its export label gives 0 for off and 1 for on, but as a boxed Integer it can also be null,
     * and unboxing it into an int without a check throws NullPointerException.
     */
    @Excel(name = "状态，0关1开")
    private Integer status;

    @Excel(name = "关闭提示")
    private String closed;

    /**
     * Its export label gives 0 for an ordinary activity and 1 for a template; like status, it is a
     * nullable Integer.
     */
    @Excel(name = "类型,0普通1模板")
    private Integer type;

    @Excel(name = "活动详情")
    private String detail;

    @Excel(name = "活动简介")
    private String describe;

    @Excel(name = "用户协议")
    private String agreement;

    /**
     * The view and share counters are boxed Integers, so a new object holds null here rather than
     * 0 until a setter runs.
     */
    @Excel(name = "浏览数")
    private Integer viewnum;


    @Excel(name = "分享数")
    private Integer sharenum;

    @Excel(name = "备注")
    private String remark;

    @Excel(name = "订阅发送总次数")
    private Integer msgSendTotal;

    @Excel(name = "订阅点击总次数")
    private Integer msgClickTotal;

    /**
     * Start of the join window; this field, joinendAt, votestartAt and voteendAt are LocalDateTime
     * values with no zone or offset, so each one means whatever zone the writer assumed.
     */
    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private LocalDateTime joinstartAt;

    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private LocalDateTime joinendAt;

    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private LocalDateTime votestartAt;

    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private LocalDateTime voteendAt;

    /**
     * The creation, update, deletion and save timestamps are also zoneless and may each be null.
     */
    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private LocalDateTime createdAt ;

    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private LocalDateTime updatedAt ;

    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private LocalDateTime deletedAt ;

    @Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
    private LocalDateTime savedAt ;

    @Override
    public String toString() {
        // MULTI_LINE_STYLE prints the class name and identity hash, then one name=value line for
        // each appended field; fields inherited from BaseEntity are left out.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("platformId", getPlatformId())
            .append("userId", getUserId())
            .append("giftId", getGiftId())
            .append("fanliId", getFanliId())
            .append("primaryStageId", getPrimaryStageId())
            .append("mergeId", getMergeId())
            .append("code", getCode())
            .append("title", getTitle())
            .append("domain", getDomain())
            .append("status", getStatus())
            .append("closed", getClosed())
            .append("type", getType())
            .append("detail", getDetail())
            .append("describe", getDescribe())
            .append("agreement", getAgreement())
            .append("viewnum", getViewnum())
            .append("sharenum", getSharenum())
            .append("remark", getRemark())
            .append("msgSendTotal", getMsgSendTotal())
            .append("msgClickTotal", getMsgClickTotal())
            .append("joinstartAt", getJoinstartAt())
            .append("joinendAt", getJoinendAt())
            .append("votestartAt", getVotestartAt())
            .append("voteendAt", getVoteendAt())
            .append("createdAt", getCreatedAt())
            .append("updatedAt", getUpdatedAt())
            .append("deletedAt", getDeletedAt())
            .append("savedAt", getSavedAt())
            .toString();
    }
}
