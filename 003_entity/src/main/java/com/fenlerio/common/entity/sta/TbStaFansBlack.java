/*
 * Blocks a fan on a platform by openid and device number. The row keeps no fanId, only those two
 * values. Any note goes in the remark inherited from BaseEntity.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 粉丝黑名单对象 tb_sta_fans_black
 */
@Data
public class TbStaFansBlack extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	@Excel(name = "平台ID")
	private String platformId;

	/** 微信openid */
	@Excel(name = "openid")
	private String openid;

	/** 设备编号 */
	@Excel(name = "设备编号")
	private String deviceNo;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;


	@Override
	public String toString() {
		// Includes remark through the BaseEntity getter, because the class declares no remark
		// field itself.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("openid", getOpenid())
				.append("deviceNo", getDeviceNo())
				.append("remark", getRemark())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
