/*
 * Counts how many activities one openid or one device number has joined on a platform. code holds
 * the value, and type says which kind it is: openid or device_no. num is a Long.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.core.domain.BaseEntity;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 粉丝openid/设备号使用统计对象 tb_sta_stages_fans_count
 */
@Data
public class TbStaStagesFansCount extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	private String platformId;

	/** 编号(openid或设备编号) */
	private String code;

	/** 类型(openid,device_no) */
	private String type;

	/** 参与活动次数 */
	private Long num;


	@Override
	public String toString() {
		// Prints the five declared fields.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("code", getCode())
				.append("type", getType())
				.append("num", getNum())
				.toString();
	}
}
