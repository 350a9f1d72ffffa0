package com.fenlerio.common.entity.sta;

import com.fenlerio.common.core.domain.BaseEntity;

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

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.toString();
	}
}
