/*
 * Holds one activity record: its title, the credits it consumes, per-day and per-fan play limits,
 * a WeChat red-packet amount, rule text, style and status codes, and start, end and creation
 * times. Each column field carries an @Excel label, and the date fields also set a width and a
 * pattern. Lombok's @Data supplies the getters that toString reads.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Data
public class TbStaGrid9 extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * platform_id
     */
    @Excel(name = "platform_id")
    private String platformId;

    /**
     * 活动名称
     */
    @Excel(name = "活动名称")
    private String title;

    /**
     * 消耗积分
     */
    @Excel(name = "消耗积分")
    private Integer credit;

    /**
     * 测试粉丝id
     */
    @Excel(name = "测试粉丝id")
    private String fanIds;

    /**
     * 每天限制数量
     */
    @Excel(name = "每天限制数量")
    private Integer dayPlayTotal;

    /**
     * 粉丝限制数量
     */
    @Excel(name = "粉丝限制数量")
    private Integer fanPlayTotal;

    /**
     * 微信红包金额
     */
    @Excel(name = "微信红包金额")
    private BigDecimal amount;

    /**
     * 活动规则
     */
    @Excel(name = "活动规则")
    private String rule;

    /**
     * 风格样式 1样式一 2样式二 2样式三
     */
    @Excel(name = "风格样式 1样式一 2样式二 2样式三")
    private Integer style;

    /**
     * 状态 0未开始 1进行中 2维护中 3已结束
     */
    @Excel(name = "状态 0未开始 1进行中 2维护中 3已结束")
    private Integer status;

    /**
     * 开始时间
     */
    @Excel(name = "开始时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date startedAt;

    /**
     * 结束时间
     */
    @Excel(name = "结束时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date endedAt;

    /**
     * 创建时间
     */
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createdAt;

    /**
     * Prints only the fields declared in this class, one per line after the class name and
     * identity hash, reading each through its getter. Values inherited from BaseEntity are not
     * listed, and a null field prints as <null>. A new column must be added to this chain by hand.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("platformId", getPlatformId())
                .append("title", getTitle())
                .append("credit", getCredit())
                .append("fanIds", getFanIds())
                .append("dayPlayTotal", getDayPlayTotal())
                .append("fanPlayTotal", getFanPlayTotal())
                .append("amount", getAmount())
                .append("rule", getRule())
                .append("style", getStyle())
                .append("status", getStatus())
                .append("startedAt", getStartedAt())
                .append("endedAt", getEndedAt())
                .append("createdAt", getCreatedAt())
                .toString();
    }
}
