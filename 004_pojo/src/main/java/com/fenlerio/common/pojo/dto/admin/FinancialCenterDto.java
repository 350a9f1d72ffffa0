/*
 * Financial-center filter by stage, order status and a time range, plus the inherited paging and
 * keyword fields; equals and hashCode ignore the inherited fields.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 财务中心查询条件
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FinancialCenterDto extends TbStaCommonDto {

    @Schema(title = "活动ID")
    private String stageId;

    /**
     * -1 refunded, 0 awaiting payment, 1 paid.
     */
    @Schema(title = "订单状态(-1退款,0待支付,1已支付)")
    private Integer status;

    /**
     * Both bounds travel as text in the stated pattern, not as parsed dates.
     */
    @Schema(title = "开始时间(yyyy-MM-dd HH:mm:ss)")
    private String beginTime;

    @Schema(title = "结束时间(yyyy-MM-dd HH:mm:ss)")
    private String endTime;
}
