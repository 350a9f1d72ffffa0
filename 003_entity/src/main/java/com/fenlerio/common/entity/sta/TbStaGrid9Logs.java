/*
 * Records one draw in the nine-grid prize game: which game and prize, which fan, the points spent
 * and a delivery address. credit here is an Integer, unlike the BigDecimal credit in TbStaFanLogs,
 * so it holds only whole points.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 九宫格抽奖记录对象 tb_sta_grid9_logs
 */
@Data
public class TbStaGrid9Logs extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	@Excel(name = "平台ID")
	private String platformId;

	/** 抽奖id */
	@Excel(name = "抽奖id")
	private String grid9Id;

	/** 奖品id */
	@Excel(name = "奖品id")
	private String prizeId;

	/** 粉丝id */
	@Excel(name = "粉丝id")
	private String fanId;

	/** 消耗积分 */
	@Excel(name = "消耗积分")
	private Integer credit;

	/** 收货地址 */
	@Excel(name = "收货地址")
	private String address;

	/** 抽奖时间 */
	@Excel(name = "抽奖时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;

	@Override
	public String toString() {
		// Prints the eight declared fields and nothing from BaseEntity.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("grid9Id", getGrid9Id())
				.append("prizeId", getPrizeId())
				.append("fanId", getFanId())
				.append("credit", getCredit())
				.append("address", getAddress())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
