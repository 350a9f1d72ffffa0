/*
 * Holds one sensitive word along with indexWord, which by its comment is the word's first
 * character. status 0 disables the word and 1 enables it. No field carries @Excel.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.core.domain.BaseEntity;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 敏感词对象 tb_sta_sensitive_words
 */
@Data
public class TbStaSensitiveWords extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 敏感词 */
	private String word;

	/** 字索引(敏感词首字) */
	private String indexWord;

	/** 状态(0:停用,1:启用) */
	private Integer status;

	@Override
	public String toString() {
		// createTime and updateTime come from BaseEntity getters, because this class declares no
		// timestamps of its own.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("word", getWord())
				.append("indexWord", getIndexWord())
				.append("status", getStatus())
				.append("createTime", getCreateTime())
				.append("updateTime", getUpdateTime())
				.toString();
	}
}
