package com.fenlerio.common.pojo.vo.h5;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class StaStagesInfoVo {
    @Schema(title = "活动Redis主表")
    StaStagesVo tbStaStages;
    @Schema(title = "活动Redis属性表")
    StaStagesFieldsVo tbStaStagesFields;
}
