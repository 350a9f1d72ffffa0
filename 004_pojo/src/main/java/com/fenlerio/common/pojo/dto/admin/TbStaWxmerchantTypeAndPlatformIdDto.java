/*
 * Holds the criteria for looking up merchants by platform and type. Validation rejects a blank
 * platformId or a null type, and Lombok @Data generates the accessors.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.annotation.Excel;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 微信商户对象
 * 按照类型和平台id 查询关联商户号
 *
 */
@Data
public class TbStaWxmerchantTypeAndPlatformIdDto
{
    private static final long serialVersionUID = 1L;
    /**
     * 平台id
     */
    @NotBlank(message = "平台id不能为空")
    private String platformId;

    /** 类型 */
    @Excel(name = "类型")
    @NotNull(message = "类型不能为空")
    private Integer type;



    @Override
    public String toString()
    {
        // Replaces the Lombok toString with a multi-line ToStringBuilder rendering of both fields.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("platformId", getPlatformId())
                .append("type", getType())
                .toString();
    }
}
