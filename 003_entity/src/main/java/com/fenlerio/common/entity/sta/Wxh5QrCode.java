/*
 * Holds the link between a player, a stage, an official-account app id and that player's share QR
 * code and domain, with two timestamps. Unlike the merchant entity, it uses plain hand-written
 * getters and setters instead of Lombok, a Long id, and java.util.Date rather than LocalDateTime
 * for its times.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 二维码关联信息对象
 */
public class Wxh5QrCode extends BaseEntity
{
    private static final long serialVersionUID=1L;

    /** 二维码id */
    private Long id;

    /** 选手id */
    @Excel(name = "选手id")
    private String playerId;

    /** 活动id */
    @Excel(name = "活动id")
    private String stageId;

    /** 公众号id */
    @Excel(name = "公众号id")
    private String appId;

    /** 分享二维码 */
    @Excel(name = "分享二维码")
    private String qrCode;

    /** 二维码域名 */
    @Excel(name = "二维码域名")
    private String qrDomain;

    /** 更新时间 */
    @Excel(name = "更新时间")
    private Date updatedAt;

    /** 创建时间 */
    @Excel(name = "创建时间")
    private Date createdAt;

    /**
     * Each setter stores the argument as given, with no validation, so null is accepted and a
     * later getter returns it unchanged.
     */
    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }
    public void setPlayerId(String playerId)
    {
        this.playerId = playerId;
    }

    public String getPlayerId()
    {
        return playerId;
    }
    public void setStageId(String stageId)
    {
        this.stageId = stageId;
    }

    public String getStageId()
    {
        return stageId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public String getAppId()
    {
        return appId;
    }
    public void setQrCode(String qrCode)
    {
        this.qrCode = qrCode;
    }

    public String getQrCode()
    {
        return qrCode;
    }
    public void setQrDomain(String qrDomain)
    {
        this.qrDomain = qrDomain;
    }

    public String getQrDomain()
    {
        return qrDomain;
    }
    /**
     * The same Date reference is kept rather than a copy, so later changes the caller makes to
     * that Date object show up here; getUpdatedAt hands out the stored reference the same way.
     */
    public void setUpdatedAt(Date updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    public Date getUpdatedAt()
    {
        return updatedAt;
    }
    /**
     * createdAt follows the same rule as updatedAt: the caller's Date object is stored directly.
     */
    public void setCreatedAt(Date createdAt)
    {
        this.createdAt = createdAt;
    }

    public Date getCreatedAt()
    {
        return createdAt;
    }

    /**
     * Appends all eight fields declared in this class, one per line. Nothing from BaseEntity is
     * listed, so inherited fields are not printed.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("playerId", getPlayerId())
            .append("stageId", getStageId())
            .append("appId", getAppId())
            .append("qrCode", getQrCode())
            .append("qrDomain", getQrDomain())
            .append("updatedAt", getUpdatedAt())
            .append("createdAt", getCreatedAt())
            .toString();
    }
}
