/*
 * Holds one resource row tied to a postcard: the postcard id, a file path and a display position.
 * Lombok generates the accessors and equality, and toString is written by hand.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Data
public class TbStaPostcardRes extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String id ;

    @Excel(name = "明信片id")
    private String postcardId;
    @Excel(name = "文件地址")
    private String path;
    @Excel(name = "展示顺序")
    private Integer displayorder;

    @Override
    public String toString() {
        // Lists only the four fields declared here, so fields inherited from BaseEntity never
        // appear in the output.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("postcardId", getPostcardId())
            .append("path", getPath())
            .append("displayorder", getDisplayorder())
            .toString();
    }

}
