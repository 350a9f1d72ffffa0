/*
 * Describes one gift option under a gift configuration: its name, image, unit price as a
 * BigDecimal, and the number of votes each gift counts for. No field carries @Excel, and the class
 * declares no timestamps.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.core.domain.BaseEntity;

import java.math.BigDecimal;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 礼物明细对象 tb_sta_gift_details
 */
@Data
public class TbStaGiftDetails extends BaseEntity {
	private static final long serialVersionUID = 1L;

	private String id;

	/** 礼物配置id */
	private String giftId;

	/** 礼物名称 */
	private String name;

	/** 礼物图片 */
	private String img;

	/** 单价 */
	private BigDecimal price;

	/** 每个礼物的票数 */
	private Integer votenum;

	@Override
	public String toString() {
		// Prints all six declared fields.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("giftId", getGiftId())
				.append("name", getName())
				.append("img", getImg())
				.append("price", getPrice())
				.append("votenum", getVotenum())
				.toString();
	}
}
