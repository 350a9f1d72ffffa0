package com.fenlerio.common.pojo.dto.h5;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class StaPlayerFansAvatarsDto extends TbStaCommonDto {

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "活动ID")
    private String stageId;

    @Schema(title = "选手ID")
    private String playerId;

}
