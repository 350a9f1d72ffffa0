package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商户号和活动关联表对象
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TbStaWxmerStagesDto extends TbStaCommonDto {

    /** 关联表ID */
    @Schema(title = "关联表ID")
    private String id;

    /** 活动ID */
    @Schema(title = "活动ID")
    private String stageId;

    /** 活动名称 */
    @Schema(title = "活动名称")
    private String stageName;

    /** 商户号 */
    @Schema(title = "商户号")
    private String wxmerId;

}
