/*
 * Pairs a stage's main-table data with its field-table data, so both travel together in one
 * object.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class TbStagesDto {

    @Schema(title = "活动主表")
    TbStaStagesDto tbStaStagesDto;

    @Schema(title = "活动属性表")
    TbStaStagesFieldsDto tbStaStagesFieldsDto;
}
