/*
 * Editable stage settings sent from the admin side. They cover ownership ids, link and merge ids,
 * display texts, an open or closed switch with its closing tip, and two time windows, one for
 * sign-up and one for voting. Unlike most query DTOs here it does not extend the common paging
 * class.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class TbStaStagesDto {

    private static final long serialVersionUID = 1L;

    private String id;

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "用户ID")
    private String userId;

    @Schema(title = "礼物ID")
    private String giftId;

    @Schema(title = "返利ID")
    private String fanliId;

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
     * 0 closed, 1 open; the closed field holds the closing tip text.
     */
    @Schema(title = "状态，0关1开")
    private Integer status;

    @Schema(title = "关闭提示")
    private String closed;

    @Schema(title = "类型,0普通1模板")
    private Integer type;

    @Schema(title = "活动详情")
    private String detail;

    @Schema(title = "活动简介")
    private String describe;

    @Schema(title = "用户协议")
    private String agreement;

    @Schema(title = "备注")
    private String remark;

    /**
     * The four window times are LocalDateTime values with no JsonFormat pattern here, unlike the
     * lock DTO.
     */
    @Schema(title = "报名开始时间")
    private LocalDateTime joinstartAt;

    @Schema(title = "报名结束时间")
    private LocalDateTime joinendAt;

    @Schema(title = "投票开始时间")
    private LocalDateTime votestartAt;

    @Schema(title = "投票结束时间")
    private LocalDateTime voteendAt;
}
