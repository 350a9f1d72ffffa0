/*
 * Carries one fan count for a platform and a code, where type tells whether that code is an openid
 * or a device number.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 粉丝openid/设备号统计VO
 */
@Data
public class TbStaFansCountVo {

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "编号(openid或设备编号)")
    private String code;

    @Schema(title = "统计类型(openid,device_no)")
    private String type;

    @Schema(title = "粉丝数量")
    private Long num;
}
