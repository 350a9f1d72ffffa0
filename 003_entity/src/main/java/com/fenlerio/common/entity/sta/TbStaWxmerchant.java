/*
 * Holds one WeChat merchant record: merchant id, platform id, name, APIv2 key, type and two
 * timestamps. Lombok's @Data generates the getters, setters, equals and hashCode, while toString
 * is written by hand below so Lombok leaves it alone.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.time.LocalDateTime;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 微信商户对象
 */
@Data
public class TbStaWxmerchant extends BaseEntity
{
    private static final long serialVersionUID=1L;

    private String id;

        /** 微信商户id */
    @Excel(name = "微信商户id")
    private String mchId;

    /** 平台id */
    private String platformId;

    /** 商户名称 */
    @Excel(name = "微信商户名称")
    private String mchName;

    @Excel(name = "APIv2密钥")
    private String partnerKey;

    /** 类型 */
    @Excel(name = "类型")
    private Integer type;

    /**
     * 更新时间
     */
    @Excel(name = "更新时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime updatedAt;

    /**
     * 创建时间
     */
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createdAt;

    /**
     * Prints one field per line in MULTI_LINE_STYLE. It lists id, mchId, mchName, type and both
     * timestamps; platformId and partnerKey are not appended, so they never appear in the output.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
                .append("mchId",getMchId())
                .append("mchName",getMchName())
                .append("type",getType())
            .append("updatedAt", getUpdatedAt())
            .append("createdAt", getCreatedAt())
            .toString();
    }
}
