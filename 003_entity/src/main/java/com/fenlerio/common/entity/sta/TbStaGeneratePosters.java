/*
 * Configures a custom domain for generated posters on a platform. status switches it, with 0
 * meaning off and 1 meaning on, as the @Excel pairs state. status is a boxed Integer, so a row
 * without a value holds null rather than 0.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 自定义海报域名对象 tb_sta_generate_posters
 */
@Data
public class TbStaGeneratePosters extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	@Excel(name = "平台ID")
	private String platformId;

	/** 海报域名 */
	@Excel(name = "海报域名")
	private String domain;

	/** 状态，0关1开 */
	@Excel(name = "状态", readConverterExp = "0=关,1=开")
	private Integer status;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;

	@Override
	public String toString() {
		// Prints the five declared fields only.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("domain", getDomain())
				.append("status", getStatus())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
