/*
 * Keeps an activity code that has been used, pairing the code string with the activity id and the
 * time it was recorded.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用过的活动编号对象 tb_sta_stage_used_codes
 */
@Data
public class TbStaStageUsedCodes extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 活动ID */
	@Excel(name = "活动ID")
	private String stageId;

	/** 活动编号 */
	@Excel(name = "活动编号")
	private String code;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;

	@Override
	public String toString() {
		// Prints the four declared fields. createdAt is a java.util.Date, so it appears in Date's
		// default toString form rather than the @Excel pattern.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("stageId", getStageId())
				.append("code", getCode())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
