/*
 * Locks or unlocks several players in one request, with a tip message and an expiry time.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 后管-选手锁定/解锁
 */
@Data
public class TbStaPlayersLockDto {

    @Schema(title = "选手ID")
    private List<String> ids;

    @Schema(title = "锁定状态，0锁定 1正常")
    private Integer lockStatus;

    @Schema(title = "锁定提示")
    private String lockTip;

    /**
     * JSON must give the time as yyyy-MM-dd HH:mm:ss with no zone; it is read into a
     * LocalDateTime.
     */
    @Schema(title = "锁定过期时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime lockexpiredAt;
}
