/*
 * Reduced merchant option with only id, merchant id and name; TbStaWxmerchantVo has the full row.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 按类型和平台查询的商户号选项
 */
@Data
public class TbStaWxmerchantListVo {

    @Schema(title = "ID")
    private String id;

    @Schema(title = "微信商户id")
    private String mchId;

    @Schema(title = "微信商户名称")
    private String mchName;
}
