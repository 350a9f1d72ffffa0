/*
 * Admin player-list filter by stage and by audit, lock and deletion status, plus inherited paging;
 * equals and hashCode ignore the paging fields. The no-args constructor is declared explicitly
 * because the one-argument constructor would otherwise remove the default one.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 后管-选手列表查询
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class TbStaPlayersDto extends TbStaCommonDto {

    @Schema(title = "活动ID")
    private String stageId;

    @Schema(title = "审核状态，0待审 1正常 -1审核驳回")
    private Integer auditStatus;

    @Schema(title = "锁定状态，0锁定 1正常")
    private Integer lockStatus;

    @Schema(title = "删除状态，0删除 1正常")
    private Integer deletedStatus;

    /** 导出接口以路径变量 stageId 绑定本对象时使用 */
    public TbStaPlayersDto(String stageId) {
        // Only stageId is set; the status filters and paging fields start as null.
        this.stageId = stageId;
    }
}
