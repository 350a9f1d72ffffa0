/*
 * Records which user created an activity; each row pairs one stageId with one userId and the time
 * of the link. Every field except id carries @Excel.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 活动与创建用户关系对象 tb_sta_stages_users
 */
@Data
public class TbStaStagesUsers extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 活动ID */
	@Excel(name = "活动ID")
	private String stageId;

	/** 创建用户ID */
	@Excel(name = "创建用户ID")
	private String userId;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;

	@Override
	public String toString() {
		// Prints the four declared fields; inherited BaseEntity values are not included.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("stageId", getStageId())
				.append("userId", getUserId())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
