package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 生成小程序二维码请求对象
 *
 */
@Data
@Schema(description = "生成小程序二维码")
public class TbStaWechatAppQrcodeDto {

    /** 活动id */
    @Excel(name = "活动id")
    @NotBlank(message = "活动id不能为空")
    private String stageId;

    /** 微信小程序主键ID */
    @Excel(name = "微信小程序主键ID")
    @NotBlank(message = "微信小程序主键id不能为空")
    private String wxId;


}
