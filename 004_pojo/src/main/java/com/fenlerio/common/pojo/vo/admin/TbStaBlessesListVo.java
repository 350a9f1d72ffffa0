/*
 * One row of the admin bullet-comment list. It holds the message with its ids, together with
 * display fields for the stage title, player name and fan nickname and avatar.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 活动弹幕列表
 */
@Data
public class TbStaBlessesListVo {

    @Schema(title = "弹幕id")
    private String id;

    @Schema(title = "平台id")
    private String platformId;

    @Schema(title = "活动id")
    private String stageId;

    @Schema(title = "活动名称")
    private String stageTitle;

    @Schema(title = "选手id")
    private String playerId;

    @Schema(title = "选手名称")
    private String playerName;

    @Schema(title = "粉丝id")
    private String fanId;

    @Schema(title = "粉丝昵称")
    private String nickname;

    @Schema(title = "粉丝头像")
    private String avatar;

    @Schema(title = "祝福内容")
    private String content;

    /**
     * 0 hidden, 1 shown, the same codes as the query filter.
     */
    @Schema(title = "状态(0:隐藏,1:显示)")
    private Integer status;

    /**
     * Creation time as a LocalDateTime with no JsonFormat pattern on it.
     */
    @Schema(title = "创建时间")
    private LocalDateTime createdAt;
}
