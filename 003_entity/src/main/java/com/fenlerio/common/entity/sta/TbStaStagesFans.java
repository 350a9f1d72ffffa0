/*
 * Links a fan to an activity on a platform. The fan's openid and device number are copied onto the
 * link row, so the row holds them directly alongside fanId. Every field except id carries @Excel.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 活动与粉丝关系对象 tb_sta_stages_fans
 */
@Data
public class TbStaStagesFans extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	@Excel(name = "平台ID")
	private String platformId;

	/** 活动ID */
	@Excel(name = "活动ID")
	private String stageId;

	/** 粉丝ID */
	@Excel(name = "粉丝ID")
	private String fanId;

	/** 微信openid */
	@Excel(name = "openid")
	private String openid;

	/** 设备编号 */
	@Excel(name = "设备编号")
	private String deviceNo;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;


	@Override
	public String toString() {
		// Prints the seven declared fields, openid and deviceNo included. BaseEntity values are
		// left out.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("stageId", getStageId())
				.append("fanId", getFanId())
				.append("openid", getOpenid())
				.append("deviceNo", getDeviceNo())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
