package com.fenlerio.common.pojo.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class getQrCodeDto {

    private String orderNo;
    private String productDesc;
    private BigDecimal amount;
    private String openid;
}
