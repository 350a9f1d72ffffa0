/*
 * Paged query counting fans per openid or per device number on a platform; equals and hashCode
 * include the inherited paging fields.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 粉丝openid/设备号统计查询DTO
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class TbStaFansCountDto extends TbStaCommonDto {

    @Schema(title = "平台ID")
    private String platformId;

    /**
     * Schema values are openid or device_no.
     */
    @Schema(title = "统计类型(openid,device_no)")
    private String type;
}
