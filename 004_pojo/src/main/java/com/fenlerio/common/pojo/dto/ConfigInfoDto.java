/*
 * Request body carrying the page URL for which a WeChat JS-SDK configuration is requested.
 */
package com.fenlerio.common.pojo.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 微信JS-SDK配置请求DTO
 */
@Data
public class ConfigInfoDto {

    @Schema(title = "当前网页URL")
    private String url;
}
