/*
 * Defines a postcard category on a platform, with a name, a font style and a display position.
 * font holds an id string, not font data. displayorder is a boxed Integer, so a missing value is
 * null rather than 0.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 明信片分类对象 tb_sta_postcard
 */
@Data
public class TbStaPostcard extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	@Excel(name = "平台ID")
	private String platformId;

	/** 分类名称 */
	@Excel(name = "分类名称")
	private String name;

	/** 字体样式id */
	@Excel(name = "字体样式")
	private String font;

	/** 展示顺序 */
	@Excel(name = "展示顺序")
	private Integer displayorder;

	@Override
	public String toString() {
		// Prints the five declared fields.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("name", getName())
				.append("font", getFont())
				.append("displayorder", getDisplayorder())
				.toString();
	}
}
