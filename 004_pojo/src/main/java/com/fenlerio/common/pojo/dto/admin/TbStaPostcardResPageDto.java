/*
 * Extends the common DTO with a single postcard ID string field.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import lombok.Data;

@Data
public class TbStaPostcardResPageDto extends TbStaCommonDto {
    private String postcardId;
}
