/*
 * Lists one postcard material for admin display, with its category id and name, asset path and
 * display order.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 后管-明信片展示列表
 */
@Data
public class TbStaPostcardShowVo {

    @Schema(title = "明信片ID")
    private String id;

    /**
     * postcardId is the category id, not this postcard's own id.
     */
    @Schema(title = "分类ID")
    private String postcardId;

    @Schema(title = "分类名称")
    private String postcardName;

    @Schema(title = "明信片素材")
    private String path;

    @Schema(title = "展示顺序")
    private Integer displayorder;
}
