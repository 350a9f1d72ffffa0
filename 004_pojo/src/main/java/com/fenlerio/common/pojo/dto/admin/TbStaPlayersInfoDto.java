/*
 * Looks up one player's details by player id together with its stage id.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 后管-选手详情查询
 */
@Data
public class TbStaPlayersInfoDto {

    @Schema(title = "选手ID")
    private String id;

    @Schema(title = "活动ID")
    private String stageId;
}
