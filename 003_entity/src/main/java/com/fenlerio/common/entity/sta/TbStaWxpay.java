/*
 * Entity for a merchant's payment settings: display name, WeChat merchant number and APIv2 key,
 * with Excel column names for export.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 服务商商户号支付配置对象 tb_sta_wxpay
 */
@Data
public class TbStaWxpay extends BaseEntity {
	private static final long serialVersionUID = 1L;

	private String id;

	/** 商户名称 */
	@Excel(name = "商户名称")
	private String mchName;

	/** 微信商户号 */
	@Excel(name = "微信商户号")
	private String mchId;

	/** APIv2密钥 */
	@Excel(name = "APIv2密钥")
	private String partnerKey;

	/**
	 * Prints id, name and merchant number but leaves out partnerKey.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("mchName", getMchName())
				.append("mchId", getMchId())
				.toString();
	}
}
