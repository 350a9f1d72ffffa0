package com.fenlerio.common.pojo.vo.h5;

import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.entity.sta.TbStaStagesFields;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class StaStagesInfoVo {
    @Schema(title = "活动Redis主表")
    TbStaStages tbStaStages;
    @Schema(title = "活动Redis属性表")
    TbStaStagesFields tbStaStagesFields;
}
