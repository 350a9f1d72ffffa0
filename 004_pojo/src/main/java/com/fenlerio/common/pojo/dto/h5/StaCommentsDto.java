/*
 * Extends the shared common DTO with a player ID; equals and hashCode compare only this class's
 * field because callSuper is false.
 */
package com.fenlerio.common.pojo.dto.h5;

import com.fenlerio.common.pojo.dto.StaCommonDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class StaCommentsDto extends StaCommonDto {


    @Schema(title = "选手ID")
    private String playerId;

}
