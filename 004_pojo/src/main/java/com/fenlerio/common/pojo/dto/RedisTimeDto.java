/*
 * Request body carrying a cleanup interval in minutes, checked by Bean Validation.
 */
package com.fenlerio.common.pojo.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import lombok.Data;

@Data
public class RedisTimeDto {
    @Schema(description="清理间隔时间(分钟)",example = "5")
    @NotNull(message = "清理间隔不能为空")
    @Min(value = 1,message = "清理间隔必须大于0分钟")
    private Long times;
}
