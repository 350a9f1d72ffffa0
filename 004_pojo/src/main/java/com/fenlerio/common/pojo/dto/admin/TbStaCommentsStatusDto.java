/*
 * Sets one comment's visibility: id picks the comment, status 0 hides it and 1 shows it.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 评论显示/隐藏参数
 */
@Data
public class TbStaCommentsStatusDto {

    @Schema(title = "评论id")
    private String id;

    @Schema(title = "状态(0:隐藏,1:显示)")
    private Integer status;
}
