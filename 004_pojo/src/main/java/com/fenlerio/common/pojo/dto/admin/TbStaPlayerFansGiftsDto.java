/*
 * Paged filter for a player's vote panel by platform, stage and player; equals and hashCode ignore
 * the inherited paging fields.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 选手票库面板请求DTO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TbStaPlayerFansGiftsDto extends TbStaCommonDto {

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "活动ID")
    private String stageId;

    @Schema(title = "选手ID")
    private String playerId;
}
