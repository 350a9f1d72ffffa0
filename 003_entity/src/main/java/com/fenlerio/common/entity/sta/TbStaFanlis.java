/*
 * Stores, for each platform, the ratio used for exchanging into votes. It is a BigDecimal, so
 * fractional ratios such as 0.5 keep their exact value. The created and updated times are
 * java.util.Date.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 平台兑换票数比例对象 tb_sta_fanlis
 */
@Data
public class TbStaFanlis extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	@Excel(name = "平台ID")
	private String platformId;

	/** 兑换票数比例 */
	@Excel(name = "兑换票数比例")
	private BigDecimal ratio;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;

	/** 更新时间 */
	@Excel(name = "更新时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date updatedAt;


	@Override
	public String toString() {
		// Prints the five declared fields; inherited BaseEntity values are not included.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("ratio", getRatio())
				.append("createdAt", getCreatedAt())
				.append("updatedAt", getUpdatedAt())
				.toString();
	}
}
