/*
 * Carries what the mini program needs to judge whether an activity is open: on/off status, the
 * closing notice, and the registration and voting windows.
 */
package com.fenlerio.common.pojo.vo.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 活动状态Vo
 */
@Data
public class WxStaStagesStatusVo {

    @Schema(title = "活动ID")
    private String id;

    @Schema(title = "状态，0关1开")
    private Integer status;

    /**
     * closed is the closing notice text, not a flag.
     */
    @Schema(title = "关闭提示")
    private String closed;

    @Schema(title = "报名开始时间")
    private LocalDateTime joinstartAt;

    @Schema(title = "报名结束时间")
    private LocalDateTime joinendAt;

    @Schema(title = "投票开始时间")
    private LocalDateTime votestartAt;

    @Schema(title = "投票结束时间")
    private LocalDateTime voteendAt;
}
