/*
 * Identifies one fan blacklist entry by id for deletion.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 粉丝黑名单删除DTO
 */
@Data
public class TbStaFansBlackDeleteDto {

    @Schema(title = "黑名单ID")
    private String id;
}
