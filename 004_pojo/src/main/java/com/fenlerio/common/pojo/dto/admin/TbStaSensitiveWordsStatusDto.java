/*
 * Enables or disables one sensitive word: status 0 disables and 1 enables the word with this id.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 敏感词启用/停用参数
 */
@Data
public class TbStaSensitiveWordsStatusDto {

    @Schema(title = "敏感词id")
    private String id;

    @Schema(title = "状态(0:停用,1:启用)")
    private Integer status;
}
