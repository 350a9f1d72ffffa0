/*
 * Carries one WeChat merchant's data for validation and Excel export. Bean validation demands a
 * non-blank mchId, platformId, mchName and partnerKey and a non-null type. The @Excel fields
 * become columns, with both timestamps printed as yyyy-MM-dd HH:mm:ss. Lombok builds accessors and
 * an equals/hashCode over every field, comparing the p12 bytes by content. The explicit toString
 * takes the place of the generated one.
 */
package com.fenlerio.common.pojo.dto.admin;

import com.fenlerio.common.annotation.Excel;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 微信商户对象
 *
 */
@EqualsAndHashCode
@Data
public class TbStaWxmerchantDto
{
    private static final long serialVersionUID = 1L;

    /**
     * Left unvalidated, so an absent id passes.
     */
    private String id;
    /** 微信商户id */
    @Excel(name = "微信商户id")
    @NotBlank(message = "商户id不能为空")
    private String mchId;

    /**
     * 平台id
     */
    @NotBlank(message = "平台id不能为空")
    private String platformId;

    /** 微信商户名称 */
    @Excel(name = "微信商户名称")
    @NotBlank(message = "商户名称不能为空")
    private String mchName;

    /** APIv2密钥 */
    @Excel(name = "APIv2密钥")
    @NotBlank(message = "密钥不能为空")
    private String partnerKey;

    /** 类型 */
    @Excel(name = "类型")
    @NotNull(message = "类型不能为空")
    private Integer type;

    /** 备注 */
    @Excel(name = "备注")
    private String remark;

    /** 更新时间 */
    @Excel(name = "更新时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime updatedAt;

    /** 创建时间 */
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createdAt;

    /** 商户证书 */
    private byte[] p12;


    @Override
    public String toString()
    {
        // Prints one field per line and lists only six fields, so partnerKey, platformId, remark
        // and p12 never appear in the output.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("mchId", getMchId())
                .append("mchName", getMchName())
                .append("type", getType())
                .append("updatedAt", getUpdatedAt())
                .append("createdAt", getCreatedAt())
                .toString();
    }
}
