/*
 * Paged complaint filter by platform, fan and type; stages are matched against a list of ids
 * rather than a single one.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 投诉分页查询参数
 */
@Data
public class TbStaComplaintsPageDto extends TbStaCommonDto {

    @Schema(title = "平台id")
    private String platformId;

    @Schema(title = "活动id")
    private List<String> stageIds;

    @Schema(title = "粉丝id")
    private String fanId;

    /**
     * Same 0 to 6 text codes as the save payload.
     */
    @Schema(title = "类型(0:报名选手刷票,1:有偿投票行为,2:色情,3:诱导,4:欺诈,5:恶意营销,6:其他)")
    private String type;
}
