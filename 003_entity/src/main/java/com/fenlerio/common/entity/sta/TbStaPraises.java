/*
 * Records that a fan liked a comment, one row per like along with its time. Unlike every other
 * entity here, its id is a Long, which its comment marks as auto-increment. commentId and fanId
 * remain Strings.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.time.LocalDateTime;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 粉丝评论点赞关系对象 tb_sta_praises
 */
@Data
public class TbStaPraises extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键(自增) */
	private Long id;

	/** 评论ID */
	@Excel(name = "评论ID")
	private String commentId;

	/** 粉丝ID */
	@Excel(name = "粉丝ID")
	private String fanId;

	/** 点赞时间 */
	@Excel(name = "点赞时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime createdAt;

	@Override
	public String toString() {
		// Prints all four declared fields.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("commentId", getCommentId())
				.append("fanId", getFanId())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
