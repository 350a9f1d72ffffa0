/*
 * Lists a selectable WeChat app for admin forms with its id, AppID, full and short names, and
 * type.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 后管-可选小程序/公众号列表
 */
@Data
public class TbStaWechatAppVo {

    @Schema(title = "ID")
    private String id;

    @Schema(title = "AppID(小程序ID)")
    private String appId;

    @Schema(title = "小程序名称")
    private String appName;

    @Schema(title = "小程序简称")
    private String appNameAbbr;

    /**
     * Per the title, type 1 is an official account and 2 is a mini program.
     */
    @Schema(title = "类型：1微信公众号,2小程序")
    private Integer type;
}
