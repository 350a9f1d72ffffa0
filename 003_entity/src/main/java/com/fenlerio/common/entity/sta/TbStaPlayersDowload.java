/*
 * Tracks an export of player data for an activity into a downloadable file at fileUrl. status
 * holds 0 while exporting, 1 when finished and 2 on failure. The remark inherited from BaseEntity
 * is printed alongside the declared fields.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 选手资料导出下载记录对象 tb_sta_players_dowload
 */
@Data
public class TbStaPlayersDowload extends BaseEntity {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;

	/** 活动ID */
	@Excel(name = "活动ID")
	private String stageId;

	/** 文件名称 */
	@Excel(name = "文件名称")
	private String fileName;

	/** 下载地址 */
	@Excel(name = "下载地址")
	private String fileUrl;

	/** 导出状态，0导出中 1已完成 2失败 */
	@Excel(name = "导出状态", readConverterExp = "0=导出中,1=已完成,2=失败")
	private Integer status;

	/** 创建时间 */
	@Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createdAt;

	/** 更新时间 */
	@Excel(name = "更新时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
	private Date updatedAt;

	@Override
	public String toString() {
		// Prints the declared fields plus remark, which is read through the BaseEntity getter.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", getId())
				.append("stageId", getStageId())
				.append("fileName", getFileName())
				.append("fileUrl", getFileUrl())
				.append("status", getStatus())
				.append("remark", getRemark())
				.append("createdAt", getCreatedAt())
				.append("updatedAt", getUpdatedAt())
				.toString();
	}
}
