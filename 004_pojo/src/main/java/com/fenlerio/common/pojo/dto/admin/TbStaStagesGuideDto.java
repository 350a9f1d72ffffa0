/*
 * Holds a platform ID and a type code; when the object is validated, a null type is rejected with
 * its message, while platformId may stay null.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TbStaStagesGuideDto {

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(description = "类型：1微信公众号,2小程序")
    @NotNull(message = "类型不能为空")
    private Integer type;

}
