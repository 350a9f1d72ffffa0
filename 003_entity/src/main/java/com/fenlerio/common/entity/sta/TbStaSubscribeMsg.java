/*
 * Describes one subscription message for an openid on a platform, tied to a stage and a player. It
 * is scheduled by sendAt and moves through the numeric status codes until it is sent or fails. It
 * inherits remark from BaseEntity, and its toString mixes inherited and declared fields.
 */
package com.fenlerio.common.entity.sta;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Data
public class TbStaSubscribeMsg extends BaseEntity {

    /**
     * Fixed version id for Java serialization. Changing it makes streams written with the old
     * value unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private String id;

    /**
     * 平台类型
     */
    @Excel(name = "平台类型")
    private String platformType;

    /**
     * 平台id
     */
    @Excel(name = "平台id")
    private String platformId;

    /**
     * 舞台id
     */
    @Excel(name = "舞台id")
    private String stageId;

    /**
     * 选手id
     */
    @Excel(name = "选手id")
    private String playerId;

    /**
     * openid
     */
    @Excel(name = "openid")
    private String openid;

    /**
     * 订阅类型
     */
    @Excel(name = "订阅类型")
    private String type;

    /**
     * 状态，-1失败0待发送1队列中2发送中3发送成功
     */
    @Excel(name = "状态，-1失败0待发送1队列中2发送中3发送成功")
    private Integer status;

    /**
     * 预计发送时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "预计发送时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date sendAt;

    /**
     * 实际发送时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "实际发送时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date sentAt;

    /**
     * 创建时间
     */
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createdAt;

    @Override
    public String toString() {
        // remark comes through an inherited getter. sendAt and sentAt print as full Date values
        // here, while @JsonFormat cuts their JSON form to year-month-day and drops the time.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("platformType", getPlatformType())
            .append("platformId", getPlatformId())
            .append("stageId", getStageId())
            .append("playerId", getPlayerId())
            .append("openid", getOpenid())
            .append("type", getType())
            .append("status", getStatus())
            .append("sendAt", getSendAt())
            .append("sentAt", getSentAt())
            .append("remark", getRemark())
            .append("createdAt", getCreatedAt())
            .toString();
    }
}
