/*
 * Holds the input for saving a complaint, with Lombok accessors; its constraints are checked only
 * when a caller validates the object. Five fields must be non-blank, while fanId, openid and
 * content may be null. The type is only checked for being non-blank, so any such string passes,
 * not just 0 to 6.
 */
package com.fenlerio.common.pojo.dto.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 保存投诉入参
 *
 */
@Data
@Schema(description = "保存投诉入参")
public class WxStaComplaintsDto {

    /**
     * This field has no constraint, so it may be null.
     */
    private String id;

    @NotBlank(message = "平台id不能为空")
    @Schema(description = "平台id")
    private String platformId;

    @NotBlank(message = "活动id不能为空")
    @Schema(description = "活动id")
    private String stageId;

    /**
     * 粉丝id
     */
    @Schema(description = "粉丝id")
    private String fanId;

    /**
     * openid
     */
    @Schema(description = "openid")
    private String openid;

    /**
     * 设备号
     */
    @NotBlank(message = "设备号不能为空")
    @Schema(description = "设备号")
    private String deviceNo;

    /**
     * 内容
     */
    @Schema(description = "内容")
    private String content;

    /**
     * 类型(0:报名选手刷票,1:有偿投票行为,2:色情,3:诱导,4:欺诈,5:恶意营销,6:其他)
     */
    @NotBlank(message = "类型不能为空")
    @Schema(description = "类型(0:报名选手刷票,1:有偿投票行为,2:色情,3:诱导,4:欺诈,5:恶意营销,6:其他)")
    private String type;

    /**
     * 联系方式
     */
    @NotBlank(message = "联系方式不能为空")
    @Schema(description = "联系方式")
    private String contact;

}
