/*
 * Order statistics filter by stage and a text time range; unlike the financial query it has no
 * paging or status.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 订单统计查询条件
 */
@Data
public class StatisticDataDto {

    @Schema(title = "活动ID")
    private String stageId;

    /**
     * Both bounds are plain strings in yyyy-MM-dd HH:mm:ss.
     */
    @Schema(title = "开始时间(yyyy-MM-dd HH:mm:ss)")
    private String beginTime;

    @Schema(title = "结束时间(yyyy-MM-dd HH:mm:ss)")
    private String endTime;
}
