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

	@Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
	private String platformId;

	@Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
	private String fanId;

	@Excel(name = "${comment}", readConverterExp = "$column.readConverterExp()")
	private Date createdAt;


	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("fanId", getFanId())
				.append("remark", getRemark())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
