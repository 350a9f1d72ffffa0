/*
 * Pairs a player's string ID with that player's vote count; Lombok generates the accessors.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class TbStaPlayersVoteDto {

    @Schema(title = "选手ID")
    private String playerId;

    @Schema(title = "票数")
    private Integer voteNum;
}
