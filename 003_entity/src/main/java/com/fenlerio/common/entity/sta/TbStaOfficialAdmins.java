/*
 * Links a user to a platform. Each row pairs one userId with one platformId, so a user tied to
 * three platforms needs three rows.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户和多个平台关系对象 tb_sta_official_admins
 */
@Data
public class TbStaOfficialAdmins extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 用户ID */
	@Excel(name = "用户ID")
	private String userId;

	/** 平台ID */
	@Excel(name = "平台ID")
	private String platformId;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;

	@Override
	public String toString() {
		// Prints id, both link ids and createdAt, which is a java.util.Date.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("userId", getUserId())
				.append("platformId", getPlatformId())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
