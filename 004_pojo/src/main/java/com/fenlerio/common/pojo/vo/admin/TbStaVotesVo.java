/*
 * Represents one plain fan vote row for the admin list and export: activity, fan, player, vote
 * count and time. It has the same fields as the gift vote view, minus order, gift, amount,
 * anonymity and status.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 粉丝投票列表
 */
@Data
public class TbStaVotesVo {

    @Schema(title = "投票ID")
    private String id;

    @Schema(title = "活动ID")
    @Excel(name = "活动ID")
    private String stageId;

    @Schema(title = "粉丝ID")
    @Excel(name = "粉丝ID")
    private String fanId;

    @Schema(title = "粉丝昵称")
    @Excel(name = "粉丝昵称")
    private String nickname;

    @Schema(title = "粉丝头像")
    private String avatar;

    @Schema(title = "选手ID")
    @Excel(name = "选手ID")
    private String playerId;

    @Schema(title = "选手名称")
    @Excel(name = "选手名称")
    private String playerName;

    @Schema(title = "选手编号")
    @Excel(name = "选手编号")
    private Integer playerCode;

    /**
     * num is a Long and gives the votes in this record.
     */
    @Schema(title = "票数")
    @Excel(name = "票数")
    private Long num;

    @Schema(title = "投票时间")
    @Excel(name = "投票时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createdAt;
}
