/*
 * Carries a WeChat merchant's id, mchId, partnerKey and raw p12 certificate bytes; Lombok @Data
 * generates the accessors, equals and hashCode.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fenlerio.common.annotation.Excel;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 配置参数
 *
 */
@Data
public class TbStaTbStaWxmerInfoVo {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 微信商户名称
     */
    @Excel(name = "微信商户名称")
    private String mchId;

    /**
     * 微信商户密钥
     */
    @Excel(name = "微信商户密钥")
    private String partnerKey;

    /**
     * p12证书
     */
    private byte[] p12;

    @Override
    public String toString() {
        // Lombok does not generate toString because this one exists; only id and mchId are
        // printed, so partnerKey and p12 never appear in the output.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("mchId", getMchId())
                .toString();
    }
}
