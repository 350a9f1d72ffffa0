/*
 * Holds a mini-program code record that ties a platform, a stage and a WeChat mini-program id to
 * the code value. Lombok @Data supplies accessors, equals and toString.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.annotation.Excel;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 小程序二维码对象
 *
 */
@Data
public class TbStaWxacodeDto {

    /**
     * Carries no constraint, so validation accepts a null or blank id.
     */
    private String id;
    /**
     * 平台id
     */
    @NotBlank(message = "平台id不能为空")
    private String platformId;
    /**
     * 活动id
     */
    @Excel(name = "活动id")
    @NotBlank(message = "活动id不能为空")
    private String stageId;
    /**
     * 微信小程序id
     */
    @Excel(name = "微信小程序id")
    @NotBlank(message = "小程序id不能为空")
    private String wxId;
    /**
     * 小程序二维码
     */
    @Excel(name = "小程序二维码")
    @NotBlank(message = "小程序二维码不能为空")
    private String wxaCode;
}
