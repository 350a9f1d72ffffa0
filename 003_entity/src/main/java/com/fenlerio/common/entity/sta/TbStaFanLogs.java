/*
 * Logs one change to a fan's points on a platform, held as a BigDecimal amount. Any note is kept
 * in the remark inherited from BaseEntity. createdAt is a java.util.Date, shown with the
 * yyyy-MM-dd HH:mm:ss pattern in its @Excel setting.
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
 * 粉丝积分日志对象 tb_sta_fan_logs
 */
@Data
public class TbStaFanLogs extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	@Excel(name = "平台ID")
	private String platformId;

	/** 粉丝ID */
	@Excel(name = "粉丝ID")
	private String fanId;

	/** 积分变动 */
	@Excel(name = "积分变动")
	private BigDecimal credit;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;


	@Override
	public String toString() {
		// remark is read through the BaseEntity getter, because this class declares no remark
		// field of its own.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("fanId", getFanId())
				.append("credit", getCredit())
				.append("remark", getRemark())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
