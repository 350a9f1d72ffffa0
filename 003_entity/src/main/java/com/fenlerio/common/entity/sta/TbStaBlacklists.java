/*
 * Holds one row of the blacklist table tb_sta_blacklists, linking a fan id to a platform id with a
 * creation time; Lombok's @Data generates the accessors and @Excel labels the spreadsheet columns.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 主播黑名单对象 tb_sta_blacklists
 */
@Data
public class TbStaBlacklists extends BaseEntity {
	private static final long serialVersionUID = 1L;

	private String id;

	@Excel(name = "平台id")
	private String platformId;

	@Excel(name = "粉丝id")
	private String fanId;

	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;


	@Override
	public String toString() {
		// Remark has no field here; it comes from the getter inherited from BaseEntity.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("fanId", getFanId())
				.append("remark", getRemark())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
