/*
 * Request to merge one stage into another, naming the primary-link stage and the stage to merge.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 合并活动请求DTO
 */
@Data
public class TbMergeStagesDto {

    /**
     * Under bean validation, null, empty and blank-only values are rejected with the given
     * message.
     */
    @Schema(title = "主链接活动ID")
    @NotBlank(message = "主链接活动ID不能为空")
    private String primaryStageId;

    @Schema(title = "合并的活动ID")
    @NotBlank(message = "合并的活动ID不能为空")
    private String mergeId;
}
