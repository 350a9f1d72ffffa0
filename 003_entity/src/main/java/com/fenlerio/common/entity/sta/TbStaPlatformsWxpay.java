/*
 * Links one platform record to one payment record through the platformId and wxpayId strings,
 * while id identifies the link itself and is the only instance field without an @Excel header.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 公众号与支付绑定 对象
 */
@Data
public class TbStaPlatformsWxpay extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /** id */
    private String id;

    /** 平台id */
    @Excel(name = "平台id")
    private String platformId;

    /** 支付id */
    @Excel(name = "支付id")
    private String wxpayId;

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("platformId", getPlatformId())
                .append("wxpayId", getWxpayId())
                .toString();
    }
}
