/*
 * Holds one activity's main stages record together with its fields record as a single object, with
 * the JSON key names fixed for serialization.
 */
package com.fenlerio.common.pojo.vo.h5;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.entity.sta.TbStaStagesFields;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

//活动相关信息
@Data
public class StaStagesRedisOneVo {
    @Schema(title = "活动Redis主表")
    @JsonProperty("tbStaStages")
    TbStaStages tbStaStages;
    @Schema(title = "活动Redis属性表")
    @JsonProperty("tbStaStagesFields")
    TbStaStagesFields tbStaStagesFields;
}
