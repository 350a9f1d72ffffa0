/*
 * Pairs one gift configuration with the activities that use it, so one admin row can show both.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fenlerio.common.entity.sta.TbStaStages;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 礼物配置及使用它的活动
 */
@Data
public class TbStaGiftAndStageListVo {

    @Schema(title = "礼物配置ID")
    private String id;

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "配置名称")
    private String title;

    /**
     * Status 0 means off and 1 means on.
     */
    @Schema(title = "状态，0关1开")
    private Integer status;

    @Schema(title = "创建时间")
    private Date createdAt;

    @Schema(title = "更新时间")
    private Date updatedAt;

    /**
     * Holds whole TbStaStages entities, not a trimmed view of them.
     */
    @Schema(title = "使用该礼物配置的活动")
    private List<TbStaStages> stageList;
}
