package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 活动批量域名对象
 *
 */
@Data
public class TbStageBatchDomainDto
{

    /** 平台ID */
    @Schema(title = "平台ID")
    @NotBlank(message = "平台ID不能为空")
    private String platformId;

    /** 主域名 */
    @Schema(title = "主域名")
    private String domain;
    /** 备用域名 */
    @Schema(title = "备用域名")
    private String subdomain;
    /** h5域名 */
    @Schema(title = "h5域名")
    @NotBlank(message = "h5域名不能为空")
    private String h5domain;
}
