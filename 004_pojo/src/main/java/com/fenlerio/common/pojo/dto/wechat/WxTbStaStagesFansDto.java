/*
 * Payload linking a fan, by fan id, openid and device number, to a stage under a platform.
 */
package com.fenlerio.common.pojo.dto.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 活动与粉丝关系新增DTO
 */
@Data
public class WxTbStaStagesFansDto {

    /**
     * Primary key of the link record itself.
     */
    @Schema(title = "主键")
    private String id;

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "活动ID")
    private String stageId;

    @Schema(title = "粉丝ID")
    private String fanId;

    @Schema(title = "openid")
    private String openid;

    @Schema(title = "设备编号")
    private String deviceNo;
}
