/*
 * Carries a stage's settings as grouped JSON text, with Lombok generating the accessors, equals,
 * hashCode and toString. Jackson writes each @JsonRawValue group verbatim into the output JSON, so
 * its string must already hold valid JSON.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fasterxml.jackson.annotation.JsonRawValue;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class TbStaStagesFieldsDto {

    private static final long serialVersionUID = 1L;

    private String id;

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

    @Schema(title = "管理信息")
    @JsonRawValue
    private String manage;

    @Schema(title = "其它扩展")
    @JsonRawValue
    private String extend;

    @Schema(title = "流量主广告")
    @JsonRawValue
    private String wxappAds;

}
