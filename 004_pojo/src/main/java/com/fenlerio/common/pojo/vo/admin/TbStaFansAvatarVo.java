/*
 * One fan's contribution to a player: id, nickname and avatar for display, with the total votes
 * contributed.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 选手粉丝贡献(头像)Vo
 */
@Data
public class TbStaFansAvatarVo {

    @Schema(title = "用户ID")
    private String fanId;

    @Schema(title = "粉丝昵称")
    private String nickname;

    @Schema(title = "粉丝头像")
    private String avatar;

    /**
     * Vote count held as an Integer.
     */
    @Schema(title = "贡献票数")
    private Integer total;
}
