/*
 * Gives the minimal id, code and title of an activity, for picking one from a selection list.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 活动选择列表Vo
 */
@Data
public class TbStaStagesGuideVo {

    @Schema(title = "活动ID")
    private String id;

    @Schema(title = "活动编号")
    private String code;

    @Schema(title = "标题")
    private String title;
}
