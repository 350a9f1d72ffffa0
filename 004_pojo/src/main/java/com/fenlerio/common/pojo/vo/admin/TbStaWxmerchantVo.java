/*
 * Holds one WeChat merchant row for the admin list: internal id, merchant id, owning platform,
 * name, type, remark and timestamps.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 微信商户列表
 */
@Data
public class TbStaWxmerchantVo {

    @Schema(title = "ID")
    private String id;

    @Schema(title = "微信商户id")
    private String mchId;

    @Schema(title = "平台id")
    private String platformId;

    @Schema(title = "微信商户名称")
    private String mchName;

    /**
     * type is a bare Integer whose schema title lists no values.
     */
    @Schema(title = "类型")
    private Integer type;

    @Schema(title = "备注")
    private String remark;

    @Schema(title = "创建时间")
    private LocalDateTime createdAt;

    @Schema(title = "更新时间")
    private LocalDateTime updatedAt;
}
