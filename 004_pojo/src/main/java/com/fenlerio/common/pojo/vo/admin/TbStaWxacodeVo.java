/*
 * Lombok @Data bean linking a platform and an activity to a WeChat mini program and its code
 * string; Lombok generates all accessors, equals, hashCode and toString.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fenlerio.common.annotation.Excel;

import lombok.Data;

/**
 * <p>
 * 小程序码
 * </p>
 *
 */
@Data
public class TbStaWxacodeVo {

    private String id;

    private String platformId;

    /**
     * 活动id
     */
    @Excel(name = "活动id")
    private String stageId;

    /**
     * 微信小程序id
     */
    @Excel(name = "微信小程序id")
    private String wxId;

    /**
     * 小程序二维码
     */
    @Excel(name = "小程序二维码")
    private String wxaCode;

}
