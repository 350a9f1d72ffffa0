/*
 * Wraps a single stage ID, with Lombok generating its accessor and equality methods.
 */
package com.fenlerio.common.pojo.dto.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WxStaStageDto {

    @Schema(title = "活动ID")
    private String stageId;//活动ID


}
