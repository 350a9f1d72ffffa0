package com.fenlerio.common.pojo.dto.wechat;

import com.fenlerio.common.pojo.dto.WxStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.Data;

/**
 * 投诉信息分页入参
 *
 */
@Data
public class WxStaComplaintsPageDto extends WxStaCommonDto {

    /**
     * 平台id
     */
    @Schema(description = "平台id")
    @NotBlank(message = "平台id不能为空")
    private String platformId;

    /**
     * 活动id
     */
    @Schema(description = "活动id")
    private List<String> stageIds;

    /**
     * 粉丝Id
     */
    @Schema(description = "粉丝id")
    private String fanId;

    /**
     * 类型(0:报名选手刷票,1:有偿投票行为,2:色情,3:诱导,4:欺诈,5:恶意营销,6:其他)
     */
    @Schema(description = "类型(0:报名选手刷票,1:有偿投票行为,2:色情,3:诱导,4:欺诈,5:恶意营销,6:其他)")
    private String type;

}
