/*
 * Gives the trimmed player row for the mini program list: id, activity, name, number, cover,
 * group, and the view, gift and vote counters.
 */
package com.fenlerio.common.pojo.vo.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 小程序-选手列表
 */
@Data
public class WxStaPlayersListVo {

    @Schema(title = "选手ID")
    private String id;

    @Schema(title = "活动ID")
    private String stageId;

    @Schema(title = "名称")
    private String name;

    /**
     * Every field here has the same name and type as in TbStaPlayersVo.
     */
    @Schema(title = "编号")
    private Integer code;

    @Schema(title = "封面图")
    private String cover;

    @Schema(title = "分组")
    private String group;

    @Schema(title = "浏览数")
    private Integer viewnum;

    @Schema(title = "礼物数")
    private Integer giftnum;

    @Schema(title = "票数")
    private Integer votenum;
}
