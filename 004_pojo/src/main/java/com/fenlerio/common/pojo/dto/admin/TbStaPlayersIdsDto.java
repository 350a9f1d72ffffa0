/*
 * List of player ids for a batch delete; one request can name many players.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 后管-选手批量删除
 */
@Data
public class TbStaPlayersIdsDto {

    @Schema(title = "选手ID")
    private List<String> ids;
}
