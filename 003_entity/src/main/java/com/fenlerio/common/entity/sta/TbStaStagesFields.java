/*
 * Holds the settings row for one stage, linked by stageId, with most settings groups kept as JSON
 * text in String fields. Lombok generates the accessors, equals and hashCode. The hand-written
 * toString replaces Lombok's version and prints every field on its own line.
 */
package com.fenlerio.common.entity.sta;

import com.fasterxml.jackson.annotation.JsonRawValue;
import com.fenlerio.common.annotation.Excel;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Data
public class TbStaStagesFields {

    /**
     * id
     */
    private String id;

    /**
     * 舞台id
     */
    @Excel(name = "舞台id")
    private String stageId;

    /**
     * 基本信息
     */
    @Excel(name = "基本信息")
    @JsonRawValue
    private String base;

    /**
     * 界面样式
     */
    @Excel(name = "界面样式")
    @JsonRawValue
    private String style;

    /**
     * 报名参数
     */
    @Excel(name = "报名参数")
    @JsonRawValue
    private String join;

    /**
     * 投票参数
     */
    @Excel(name = "投票参数")
    @JsonRawValue
    private String vote;

    /**
     * 商业信息
     */
    @Excel(name = "商业信息")
    @JsonRawValue
    private String business;

    /**
     * 分享参数
     */
    @Excel(name = "分享参数")
    @JsonRawValue
    private String share;

    /**
     * 域名参数
     */
    @Excel(name = "域名参数")
    private String domain;

    /**
     * 防刷保护
     */
    @Excel(name = "防刷保护")
    @JsonRawValue
    private String protect;

    /**
     * 管理信息
     */
    @Excel(name = "管理信息")
    @JsonRawValue
    private String manage;

    /**
     * 其它扩展
     */
    @Excel(name = "其它扩展")
    @JsonRawValue
    private String extend;

    /**
     * 流量主广告
     */
    @Excel(name = "流量主广告")
    @JsonRawValue
    private String wxappAds;

    @Override
    public String toString() {
        // Appends all thirteen fields in declaration order. The JSON groups appear as their raw
        // text, so large settings make this output long.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("stageId", getStageId())
            .append("base", getBase())
            .append("style", getStyle())
            .append("join", getJoin())
            .append("vote", getVote())
            .append("business", getBusiness())
            .append("share", getShare())
            .append("domain", getDomain())
            .append("protect", getProtect())
            .append("manage", getManage())
            .append("extend", getExtend())
            .append("wxappAds", getWxappAds())
            .toString();
    }
}
