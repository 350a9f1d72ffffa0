/*
 * Moves several players into or out of the recycle bin in one request.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 后管-选手放入/移出回收站
 */
@Data
public class TbStaPlayersRecycledDto {

    @Schema(title = "选手ID")
    private List<String> ids;

    /**
     * 0 deleted, 1 normal.
     */
    @Schema(title = "删除状态，0删除 1正常")
    private Integer deletedStatus;
}
