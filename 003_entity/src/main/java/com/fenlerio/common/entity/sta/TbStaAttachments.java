/*
 * Records a file uploaded under a platform, with its display name, stored path, type string and
 * upload time. createdAt is held as a java.util.Date rather than the LocalDateTime that some
 * sibling entities use.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 上传文件对象 tb_sta_attachments
 */
@Data
public class TbStaAttachments extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 平台ID */
	@Excel(name = "平台ID")
	private String platformId;

	/** 文件名称 */
	@Excel(name = "文件名称")
	private String name;

	/** 文件地址 */
	@Excel(name = "文件地址")
	private String path;

	/** 文件类型 */
	@Excel(name = "文件类型")
	private String type;

	/** 上传时间 */
	@Excel(name = "上传时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;

	@Override
	public String toString() {
		// The id is printed even though it carries no @Excel annotation. Inherited BaseEntity
		// fields such as remark are not printed.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("platformId", getPlatformId())
				.append("name", getName())
				.append("path", getPath())
				.append("type", getType())
				.append("createdAt", getCreatedAt())
				.toString();
	}
}
