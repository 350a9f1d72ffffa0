/*
 * Paged drill-down into one counted group on a platform; equals and hashCode include the inherited
 * paging fields.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 粉丝统计明细查询DTO
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class TbStaFansDetailsDto extends TbStaCommonDto {

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "统计类型(openid,device_no)")
    private String type;

    /**
     * Read according to type: an openid when type is openid, a device number when it is device_no.
     */
    @Schema(title = "编号(openid或设备编号)")
    private String code;
}
