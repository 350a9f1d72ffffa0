/*
 * Records one vote action by a fan for a player in an activity. type decides what num counts: the
 * number of votes for normal, or the number of gifts for gifts. A gift vote's extend JSON holds
 * the order number ordersn. status -1 marks a vote awaiting payment and 1 a valid one, while
 * paytype 0 means free. latitude and longitude are BigDecimal, so coordinates keep their exact
 * decimals.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 投票对象 tb_sta_votes
 */
@Data
public class TbStaVotes extends BaseEntity {
	private static final long serialVersionUID = 1L;

	private String id;

	/** 平台id */
	private String platformId;

	/** 活动id */
	private String stageId;

	/** 选手id */
	private String playerId;

	/** 粉丝id */
	private String fanId;

	/** 投票类型(normal普通投票,gifts礼物投票) */
	private String type;

	/** 票数/礼物数量 */
	private Long num;

	/** 支付方式(0免费) */
	private Integer paytype;

	/** 是否匿名(0否,1是) */
	private Integer anonymous;

	/** 扩展信息(JSON，礼物投票含订单号ordersn) */
	private String extend;

	/** 纬度 */
	private BigDecimal latitude;

	/** 经度 */
	private BigDecimal longitude;

	/** 状态(-1待支付,1有效) */
	private Integer status;

	/** 奖励积分 */
	private BigDecimal rewardCredit;

	/** 投票来源 */
	private Integer from;

	/** 创建时间 */
	private LocalDateTime createdAt;

	@Override
	public String toString() {
		// Prints all sixteen declared fields. The field named from is read through getFrom, the
		// accessor Lombok derives from that name.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("stageId", getStageId())
				.append("playerId", getPlayerId())
				.append("fanId", getFanId())
				.append("type", getType())
				.append("num", getNum())
				.append("paytype", getPaytype())
				.append("anonymous", getAnonymous())
				.append("extend", getExtend())
				.append("latitude", getLatitude())
				.append("longitude", getLongitude())
				.append("status", getStatus())
				.append("rewardCredit", getRewardCredit())
				.append("from", getFrom())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
