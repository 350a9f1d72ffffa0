/*
 * Paged vote list filter by stage and player; equals and hashCode ignore the inherited paging
 * fields.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 投票列表查询条件
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TbStaVotesDto extends TbStaCommonDto {

    @Schema(title = "活动ID")
    private String stageId;

    @Schema(title = "选手ID")
    private String playerId;
}
