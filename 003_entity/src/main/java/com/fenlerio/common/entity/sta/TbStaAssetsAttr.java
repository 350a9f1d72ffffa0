/*
 * Names an income or expense category. type 1 marks income and 2 marks expense, as the @Excel
 * value pairs spell out. TbStaAssets rows refer to a category by its id.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 财务收入支出类型对象 tb_sta_assets_attr
 */
@Data
public class TbStaAssetsAttr extends BaseEntity {
	private static final long serialVersionUID = 1L;

	private String id;

	/** 类型名称 */
	@Excel(name = "类型名称")
	private String name;

	/** 收支方向(1收入,2支出) */
	@Excel(name = "收支方向", readConverterExp = "1=收入,2=支出")
	private Integer type;

	@Override
	public String toString() {
		// Prints only the three declared fields and nothing inherited from BaseEntity.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("name", getName())
				.append("type", getType())
				.toString();
	}
}
