/*
 * Represents a fan registered on a platform, identified by a WeChat openid and a device number,
 * with a nickname and avatar. type records where the fan came from as one of two strings: wxapp
 * for the mini-program or wxH5 for the official-account H5 page. Votes, greetings, complaints and
 * activity links each carry a fanId field of their own.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 粉丝对象 tb_sta_fans
 */
@Data
public class TbStaFans extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	@Excel(name = "平台ID")
	private String platformId;

	/** 微信openid */
	@Excel(name = "openid")
	private String openid;

	/** 来源类型(wxapp:小程序,wxH5:公众号H5) */
	@Excel(name = "来源类型", readConverterExp = "wxapp=小程序,wxH5=公众号H5")
	private String type;

	/** 设备编号 */
	@Excel(name = "设备编号")
	private String deviceNo;

	/** 昵称 */
	@Excel(name = "昵称")
	private String nickname;

	/** 头像 */
	@Excel(name = "头像")
	private String avatar;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;

	/** 更新时间 */
	@Excel(name = "更新时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date updatedAt;


	@Override
	public String toString() {
		// Prints every declared field in multi-line style and nothing inherited from BaseEntity.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("openid", getOpenid())
				.append("type", getType())
				.append("deviceNo", getDeviceNo())
				.append("nickname", getNickname())
				.append("avatar", getAvatar())
				.append("createdAt", getCreatedAt())
				.append("updatedAt", getUpdatedAt())
				.toString();
	}
}
