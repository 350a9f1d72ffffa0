/*
 * Wraps a single list of string IDs, with Lombok-generated accessors.
 */
package com.fenlerio.common.pojo.dto.admin;

import java.util.List;

import lombok.Data;

@Data
public class TbStaPostcardDelDto {
    private List<String> ids;
}
