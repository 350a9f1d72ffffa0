/*
 * Returns a single count of blacklisted fans as num.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 粉丝黑名单数量VO
 */
@Data
public class TbStaBlackListCountVo {

    @Schema(title = "黑名单数量")
    private Integer num;
}
