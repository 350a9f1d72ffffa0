/*
 * Paging fields for mini-program list queries, without the keyword search of the admin
 * counterpart.
 */
package com.fenlerio.common.pojo.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 小程序分页查询公共参数
 */
@Data
public class WxStaCommonDto {

    @Schema(title = "当前页码")
    private Integer pageNum;

    @Schema(title = "每页条数")
    private Integer pageSize;
}
