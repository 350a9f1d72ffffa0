/*
 * Query filter for WeChat app configurations, adding a required type to the inherited common
 * fields.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Data;

@Data
@Schema(description = "分页查询")
public class TbStaWechatAppPageDto extends TbStaCommonDto {

    @Schema(description = "类型：1微信公众号,2小程序")
    @NotNull(message = "类型不能为空")
    private Integer type;

    /**
     * Unvalidated string, so values other than display or hide pass through.
     */
    @Schema(description = "是否显示： display 显示 hide隐藏")
    private String isHide;

}
