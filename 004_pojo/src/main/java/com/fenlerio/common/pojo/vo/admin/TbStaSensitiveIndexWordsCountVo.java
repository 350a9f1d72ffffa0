/*
 * Pairs one index character with how many sensitive words fall under it.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 字索引下的敏感词统计
 */
@Data
public class TbStaSensitiveIndexWordsCountVo {

    @Schema(title = "字索引")
    private String indexWord;

    @Schema(title = "敏感词数量")
    private Integer total;
}
