/*
 * Carries a list of comment ids so one request can name several comments.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class TbStaCommentsIdsDto {

    @Schema(title = "评论id")
    private List<String> ids;

}
