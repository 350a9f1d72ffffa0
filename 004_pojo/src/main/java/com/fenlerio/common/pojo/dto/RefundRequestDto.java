/*
 * Request body holding only the reason text for an order refund.
 */
package com.fenlerio.common.pojo.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 订单退款请求
 */
@Data
public class RefundRequestDto {

    @Schema(title = "退款原因")
    private String refundDesc;
}
