/*
 * Audit request for several players at once, with one status and one reason shared by all listed
 * ids.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 后管-选手审核
 */
@Data
public class TbStaPlayersAuditDto {

    @Schema(title = "选手ID")
    private List<String> ids;

    @Schema(title = "审核状态，0待审 1正常 -1审核驳回")
    private Integer auditStatus;

    /**
     * Reason text that goes with a rejection (-1).
     */
    @Schema(title = "驳回原因")
    private String reason;
}
