/*
 * Carries one income or expense entry that ties an amount to a platform, user, activity and order.
 * assetAttrId points to a TbStaAssetsAttr row, whose type field marks that category as income or
 * expense. Lombok @Data supplies the accessors, and since toString is declared here, Lombok does
 * not generate one.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 财务收入支出对象 tb_sta_assets
 */
@Data
public class TbStaAssets extends BaseEntity {
	private static final long serialVersionUID = 1L;

	private String id;

	/** 平台id */
	@Excel(name = "平台ID")
	private String platformId;

	/** 用户id */
	@Excel(name = "用户ID")
	private String userId;

	/** 活动id */
	@Excel(name = "活动ID")
	private String stageId;

	/** 订单id */
	@Excel(name = "订单ID")
	private String orderId;

	/** 收支类型id */
	@Excel(name = "收支类型ID")
	private String assetAttrId;

	/** 金额 */
	@Excel(name = "金额")
	private BigDecimal amount;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime createdAt;

	@Override
	public String toString() {
		// remark is read through the getter inherited from BaseEntity, because this class declares
		// no remark field. amount is a BigDecimal, so it prints with its stored scale; for
		// example, 12.50 prints as 12.50, not 12.5.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("userId", getUserId())
				.append("stageId", getStageId())
				.append("orderId", getOrderId())
				.append("assetAttrId", getAssetAttrId())
				.append("amount", getAmount())
				.append("remark", getRemark())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
