/*
 * Paging and keyword fields shared by admin list queries; the subclasses here add their own
 * filters on top.
 */
package com.fenlerio.common.pojo.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 后台分页查询公共参数
 */
@Data
public class TbStaCommonDto {

    /**
     * Boxed types, so an omitted page number or size stays null.
     */
    @Schema(title = "当前页码")
    private Integer pageNum;

    @Schema(title = "每页条数")
    private Integer pageSize;

    @Schema(title = "搜索关键词")
    private String keyWords;
}
