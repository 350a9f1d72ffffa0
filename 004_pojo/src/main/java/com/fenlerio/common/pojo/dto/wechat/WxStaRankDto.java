/*
 * Adds ranking query parameters to the inherited WxStaCommonDto fields. Lombok @Data defaults to
 * callSuper=false, so equals and hashCode ignore those inherited fields.
 */
package com.fenlerio.common.pojo.dto.wechat;

import com.fenlerio.common.pojo.dto.WxStaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WxStaRankDto extends WxStaCommonDto {

    @Schema(title = "排行类型")
    private String rankType;

    @Schema(title = "搜索关键词")
    private String keyWords;

    @Schema(title = "活动Id")
    private String stageId;


}
