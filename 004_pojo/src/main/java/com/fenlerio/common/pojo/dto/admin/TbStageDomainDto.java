/*
 * Request body that binds one stage on a platform to its domains; Bean Validation rejects a null
 * or blank platform ID, stage ID or h5 domain.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class TbStageDomainDto {

    @Schema(title = "平台ID")
    @NotBlank(message = "平台ID不能为空")
    private String platformId;

    @Schema(title = "活动ID")
    @NotBlank(message = "活动ID不能为空")
    private String stageId;

    /**
     * The main and backup domains have no constraint, so they may arrive null or blank.
     */
    @Schema(title = "主域名")
    private String domain;

    @Schema(title = "备用域名")
    private String subdomain;

    @Schema(title = "h5域名")
    @NotBlank(message = "h5域名不能为空")
    private String h5domain;
}
