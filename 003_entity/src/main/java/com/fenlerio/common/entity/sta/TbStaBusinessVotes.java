/*
 * Holds one row of tb_sta_business_votes, recording the vote count a fan gave to one stage of a
 * business application; Lombok's @Data generates the accessors and @Excel names the spreadsheet
 * columns.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 提交商务申请投票信息对象 tb_sta_business_votes
 */
@Data
public class TbStaBusinessVotes extends BaseEntity {
	private static final long serialVersionUID = 1L;

	private String id;

	/** 申请阶段id */
	@Excel(name = "申请阶段id")
	private String stageId;

	/** 粉丝id */
	@Excel(name = "粉丝id")
	private String fanId;

	/** 票数 */
	@Excel(name = "票数")
	private Long votes;


	@Override
	public String toString() {
		// Only the four declared fields are printed; inherited BaseEntity values are left out.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("stageId", getStageId())
				.append("fanId", getFanId())
				.append("votes", getVotes())
				.toString();
	}
}
