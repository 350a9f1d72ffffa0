/*
 * Carries a list of bullet-comment ids so one request can name several messages.
 */
package com.fenlerio.common.pojo.dto.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class TbStaBlessesIdsDto {

    @Schema(title = "弹幕id")
    private List<String> ids;

}
