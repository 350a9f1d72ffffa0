/*
 * Request holder with one field, the stage id.
 */
package com.fenlerio.common.pojo.dto;

import lombok.Data;

/**
 * <p>
 * 获取发布环境接口
 * </p>
 *
 */
@Data
public class WxAppIdDoMainDto {

    /**
     * Plain string with no validation annotations, so null or empty values pass.
     */
    private String stageId;
}
