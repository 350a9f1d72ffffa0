/*
 * Holds an activity's total views, votes and registrations as Long values.
 */
package com.fenlerio.common.pojo.vo.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 活动总数据Vo
 */
@Data
public class WxStaStagesTotalVo {

    @Schema(title = "浏览量")
    private Long viewnum;

    @Schema(title = "已投票")
    private Long votesnum;

    @Schema(title = "已报名")
    private Long playersnum;
}
