/*
 * Holds an activity's settings groups as JSON text for the mini program, along with the activity
 * status. Jackson writes each @JsonRawValue field as it stands, so the stored string must already
 * be valid JSON; for example {"a":1} comes out as an object, not a quoted string.
 */
package com.fenlerio.common.pojo.vo.wechat;

import com.fasterxml.jackson.annotation.JsonRawValue;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 活动属性Vo
 */
@Data
public class WxStaStagesFieldsVo {

    @Schema(title = "ID")
    private String id;

    @Schema(title = "活动ID")
    private String stageId;

    @Schema(title = "平台ID")
    private String platformId;

    /**
     * Here status is 0 not started, 1 running and 2 ended, unlike the 0 off / 1 on of
     * WxStaStagesStatusVo.
     */
    @Schema(title = "活动状态，0未开始1进行中2已结束")
    private Integer status;

    @Schema(title = "基本信息")
    @JsonRawValue
    private String base;

    @Schema(title = "界面样式")
    @JsonRawValue
    private String style;

    @Schema(title = "报名参数")
    @JsonRawValue
    private String join;

    @Schema(title = "投票参数")
    @JsonRawValue
    private String vote;

    @Schema(title = "商业信息")
    @JsonRawValue
    private String business;

    @Schema(title = "分享参数")
    @JsonRawValue
    private String share;

    @Schema(title = "域名参数")
    private String domain;

    @Schema(title = "防刷保护")
    @JsonRawValue
    private String protect;

    @Schema(title = "流量主广告")
    @JsonRawValue
    private String wxappAds;
}
