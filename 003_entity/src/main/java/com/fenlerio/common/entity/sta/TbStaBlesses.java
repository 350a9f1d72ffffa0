/*
 * Holds a fan's greeting message, shown as a scrolling comment on an activity. The fan's nickname
 * and avatar are copied onto the row alongside the platform, activity, player and fan ids. status
 * 0 hides the message and 1 shows it. No field carries @Excel, and both timestamps are
 * LocalDateTime.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.core.domain.BaseEntity;

import java.time.LocalDateTime;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 活动弹幕(祝福语)对象 tb_sta_blesses
 */
@Data
public class TbStaBlesses extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	private String platformId;

	/** 活动ID */
	private String stageId;

	/** 选手ID */
	private String playerId;

	/** 粉丝ID */
	private String fanId;

	/** 粉丝昵称 */
	private String nickname;

	/** 粉丝头像 */
	private String avatar;

	/** 祝福内容 */
	private String content;

	/** 状态(0:隐藏,1:显示) */
	private Integer status;

	/** 创建时间 */
	private LocalDateTime createdAt;

	/** 更新时间 */
	private LocalDateTime updatedAt;

	@Override
	public String toString() {
		// Prints all eleven declared fields in multi-line style; nothing inherited from BaseEntity
		// appears.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("stageId", getStageId())
				.append("playerId", getPlayerId())
				.append("fanId", getFanId())
				.append("nickname", getNickname())
				.append("avatar", getAvatar())
				.append("content", getContent())
				.append("status", getStatus())
				.append("createdAt", getCreatedAt())
				.append("updatedAt", getUpdatedAt())
				.toString();
	}
}
