package com.fenlerio.common.pojo.dto.h5;

import lombok.Data;

@Data
public class StaFreeVotesDto {
    private String platformId;
    private String stageId;
    private String playerId;
    private String fanId;
}
