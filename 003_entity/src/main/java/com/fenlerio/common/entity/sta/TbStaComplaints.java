/*
 * Stores a complaint that a fan files against an activity. The complainant's openid, device
 * number, nickname, avatar and contact details are kept with the text. type is a String holding a
 * category code from 0 to 6, for example "2" for pornographic content and "6" for other.
 * Comparisons must therefore use string values, not integers.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.core.domain.BaseEntity;

import java.time.LocalDateTime;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 投诉举报对象 tb_sta_complaints
 */
@Data
public class TbStaComplaints extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	private String platformId;

	/** 活动ID */
	private String stageId;

	/** 粉丝ID */
	private String fanId;

	/** openid */
	private String openid;

	/** 投诉人昵称 */
	private String username;

	/** 投诉人头像 */
	private String avatar;

	/** 设备号 */
	private String deviceNo;

	/** 投诉内容 */
	private String content;

	/** 类型(0:报名选手刷票,1:有偿投票行为,2:色情,3:诱导,4:欺诈,5:恶意营销,6:其他) */
	private String type;

	/** 联系方式 */
	private String contact;

	/** 创建时间 */
	private LocalDateTime createdAt;

	/** 更新时间 */
	private LocalDateTime updatedAt;

	@Override
	public String toString() {
		// Prints every declared field, including openid, deviceNo and contact. No field in this
		// class carries @Excel.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("stageId", getStageId())
				.append("fanId", getFanId())
				.append("openid", getOpenid())
				.append("username", getUsername())
				.append("avatar", getAvatar())
				.append("deviceNo", getDeviceNo())
				.append("content", getContent())
				.append("type", getType())
				.append("contact", getContact())
				.append("createdAt", getCreatedAt())
				.append("updatedAt", getUpdatedAt())
				.toString();
	}
}
