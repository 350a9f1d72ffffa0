/*
 * Names the stage whose player data an asynchronous export covers.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 后管-异步导出选手资料
 */
@Data
public class TbStaPlayersExportDto {

    @Schema(title = "活动ID")
    private String stageId;
}
