/*
 * Describes one H5 domain with its type and whether it is in use.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * H5域名Vo
 */
@Data
public class Wxh5DomainVo {

    @Schema(title = "ID")
    private String id;

    @Schema(title = "域名")
    private String domain;

    @Schema(title = "域名类型")
    private Integer type;

    /**
     * status 0 is stopped and 1 in use; type has no documented values.
     */
    @Schema(title = "状态，0停用1在用")
    private Integer status;
}
