/*
 * Paged stage list filter by platform and by open or closed status; equals and hashCode ignore the
 * inherited paging fields.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 活动列表查询DTO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TbStaStagesCountDto extends TbStaCommonDto {

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "状态，0关1开")
    private Integer status;
}
