/*
 * Complaint save payload: a blank id means create and a present id means update. platformId,
 * stageId, type and contact carry NotBlank rules, which reject null, empty and whitespace-only
 * text, but only when the object is validated.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 保存投诉参数(无id新增,有id修改)
 */
@Data
public class TbStaComplaintsDto {

    @Schema(title = "投诉id")
    private String id;

    @NotBlank(message = "平台id不能为空")
    @Schema(title = "平台id")
    private String platformId;

    @NotBlank(message = "活动id不能为空")
    @Schema(title = "活动id")
    private String stageId;

    @Schema(title = "粉丝id")
    private String fanId;

    @Schema(title = "openid")
    private String openid;

    @Schema(title = "设备号")
    private String deviceNo;

    @Schema(title = "内容")
    private String content;

    /**
     * type is a text code from 0 to 6, not an integer.
     */
    @NotBlank(message = "类型不能为空")
    @Schema(title = "类型(0:报名选手刷票,1:有偿投票行为,2:色情,3:诱导,4:欺诈,5:恶意营销,6:其他)")
    private String type;

    @NotBlank(message = "联系方式不能为空")
    @Schema(title = "联系方式")
    private String contact;
}
