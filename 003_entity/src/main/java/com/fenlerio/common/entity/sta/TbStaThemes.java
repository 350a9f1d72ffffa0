/*
 * Defines a display theme for activity pages, with a title, a style string and an on/off status
 * where 0 means off and 1 means on. Unlike most of its sibling entities, it declares no
 * platformId.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 活动页面展示主题对象 tb_sta_themes
 */
@Data
public class TbStaThemes extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 主题名称 */
	@Excel(name = "主题名称")
	private String title;

	/** 主题样式 */
	@Excel(name = "主题样式")
	private String style;

	/** 状态，0关1开 */
	@Excel(name = "状态", readConverterExp = "0=关,1=开")
	private Integer status;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;

	/** 更新时间 */
	@Excel(name = "更新时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date updatedAt;

	@Override
	public String toString() {
		// Prints the six declared fields; both timestamps are java.util.Date.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("title", getTitle())
				.append("style", getStyle())
				.append("status", getStatus())
				.append("createdAt", getCreatedAt())
				.append("updatedAt", getUpdatedAt())
				.toString();
	}
}
