/*
 * Carries one player's entry in a stage, with Lombok @Data generating accessors, equals, hashCode
 * and toString. When the object is validated, the @NotBlank constraints reject null, empty or
 * whitespace-only platform, stage and fan IDs.
 */
package com.fenlerio.common.pojo.dto.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class WxStaPlayersDto {
    /**
     * Has no constraint, so it may be null, unlike the three IDs below.
     */
    private String id;
    @NotBlank(message = "平台ID不能为空")
    private String platformId;
    @NotBlank(message = "活动ID不能为空")
    private String stageId;
    @NotBlank(message = "粉丝ID不能为空")
    private String fanId;

    @Schema(title = "名称")
    private String name;

    @Schema(title = "编号")
    private Integer code;

    @Schema(title = "联系方式")
    private String contact;

    @Schema(title = "描述")
    private String describe;

    @Schema(title = "封面图")
    private String cover;

    @Schema(title = "相册")
    private String album;

    @Schema(title = "视频")
    private String video;

    @Schema(title = "音频")
    private String audio;

    @Schema(title = "附加信息")
    private String extend;

    @Schema(title = "分组")
    private String group;

    /**
     * These amounts use BigDecimal, which avoids binary floating-point rounding, and none is
     * constrained, so any may be null.
     */
    @Schema(title = "支付金额")
    private BigDecimal amount;

    @Schema(title = "奖励积分，如报名")
    private BigDecimal rewardCredit;

    @Schema(title = "报名费")
    private BigDecimal joinfee;


}
