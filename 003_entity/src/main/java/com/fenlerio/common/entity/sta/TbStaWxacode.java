/*
 * Record that ties a platform, a stage and a mini-program configuration id to the address of a
 * stored mini-program code image. The four fields other than id carry Excel column names.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 微信小程序码对象 tb_sta_wxacode
 */
@Data
public class TbStaWxacode extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台id */
	@Excel(name = "平台id")
	private String platformId;

	/** 活动id */
	@Excel(name = "活动id")
	private String stageId;

	/** 微信小程序id */
	@Excel(name = "微信小程序id")
	private String wxId;

	/** 小程序码地址 */
	@Excel(name = "小程序二维码")
	private String wxaCode;

	@Override
	public String toString() {
		// Multi-line string of the five own fields only; fields inherited from BaseEntity are left
		// out, unlike SysConfig's toString.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("stageId", getStageId())
				.append("wxId", getWxId())
				.append("wxaCode", getWxaCode())
				.toString();
	}
}
