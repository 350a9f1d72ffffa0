/*
 * Holds a view count for a platform and stage on a given date as a plain data bean, with Lombok
 * accessors and an equals/hashCode limited to the fields declared here.
 */
package com.fenlerio.common.entity.sta;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 页面浏览统计
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class TbStaPageviews extends BaseEntity {

    /**
     * Pins the serialization id so it does not shift when fields change.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 平台id
     */
    @Excel(name = "平台id")
    private String platformId;

    /**
     * 舞台id
     */
    @Excel(name = "舞台id")
    private String stageId;

    /**
     * 日期
     */
    @Excel(name = "日期", width = 30, dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date datekey;

    /**
     * 浏览数
     */
    @Excel(name = "浏览数")
    private Integer viewnum;

    @Override
    public String toString() {
        // datekey is a java.util.Date, so here it prints as the full Date text with a time part,
        // not the yyyy-MM-dd pattern set for JSON.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("id", getId())
                .append("platformId", getPlatformId()).append("stageId", getStageId()).append("datekey", getDatekey())
                .append("viewnum", getViewnum()).toString();
    }

}
