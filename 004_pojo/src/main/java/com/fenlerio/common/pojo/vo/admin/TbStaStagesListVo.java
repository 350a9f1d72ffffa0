/*
 * Holds one activity row for the admin list: identity and merge links, domain, status and type,
 * view and share counts, vote and registration totals, and the registration and voting windows.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 活动列表Vo
 */
@Data
public class TbStaStagesListVo {

    @Schema(title = "活动ID")
    private String id;

    @Schema(title = "平台ID")
    private String platformId;

    /**
     * Per their titles, primaryStageId is the main link id and mergeId the id of a merged
     * activity.
     */
    @Schema(title = "主链接id")
    private String primaryStageId;

    @Schema(title = "合并的活动id")
    private String mergeId;

    @Schema(title = "活动编号")
    private String code;

    @Schema(title = "标题")
    private String title;

    @Schema(title = "活动域名")
    private String domain;

    /**
     * status 0 is off and 1 on; type 0 is ordinary and 1 template.
     */
    @Schema(title = "状态，0关1开")
    private Integer status;

    @Schema(title = "类型,0普通1模板")
    private Integer type;

    @Schema(title = "备注")
    private String remark;

    @Schema(title = "浏览量")
    private Integer viewnum;

    @Schema(title = "分享数")
    private Integer sharenum;

    /**
     * votesnum and playersnum are Long, while viewnum and sharenum are Integer.
     */
    @Schema(title = "已投票")
    private Long votesnum;

    @Schema(title = "已报名")
    private Long playersnum;

    @Schema(title = "报名开始时间")
    private LocalDateTime joinstartAt;

    @Schema(title = "报名结束时间")
    private LocalDateTime joinendAt;

    @Schema(title = "投票开始时间")
    private LocalDateTime votestartAt;

    @Schema(title = "投票结束时间")
    private LocalDateTime voteendAt;

    @Schema(title = "创建时间")
    private LocalDateTime createdAt;
}
