/*
 * Paged sensitive-word query; the inherited keyWords field holds the search text.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 敏感词分页查询参数(keyWords 搜索敏感词)
 */
@Data
public class TbStaSensitiveWordsDto extends TbStaCommonDto {

    /**
     * 0 disabled, 1 enabled.
     */
    @Schema(title = "状态(0:停用,1:启用)")
    private Integer status;
}
