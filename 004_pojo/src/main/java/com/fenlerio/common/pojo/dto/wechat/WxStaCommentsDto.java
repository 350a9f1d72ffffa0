/*
 * The player and activity ids are added to the fields inherited from WxStaCommonDto.
 */
package com.fenlerio.common.pojo.dto.wechat;

import com.fenlerio.common.pojo.dto.WxStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 选手投票信息对象
 * 
 */
@Data
public class WxStaCommentsDto extends WxStaCommonDto {

    /**
     * Lombok's equals and hashCode here compare only the fields declared in this class.
     */
    @Schema(title =  "选手ID")
    private String playerId;

    @Schema(title =  "活动ID")
    private String stageId;

}
