/*
 * Paged filter for stage bullet-comment messages by platform, stage, player and visibility status.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 活动弹幕分页查询参数
 */
@Data
public class TbStaBlessesDto extends TbStaCommonDto {

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "活动ID")
    private String stageId;

    @Schema(title = "选手ID")
    private String playerId;

    /**
     * 0 hidden, 1 shown.
     */
    @Schema(title = "状态(0:隐藏,1:显示)")
    private Integer status;
}
