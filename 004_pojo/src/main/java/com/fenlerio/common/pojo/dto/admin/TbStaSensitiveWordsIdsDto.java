/*
 * Carries a list of sensitive-word IDs, documented in the API schema.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class TbStaSensitiveWordsIdsDto {


    @Schema(title = "敏感词id")
    private List<String> ids;

}
