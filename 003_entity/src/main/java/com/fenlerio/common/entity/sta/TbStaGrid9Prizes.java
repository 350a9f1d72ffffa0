/*
 * Holds one prize record, linked by grid9Id to a draw: its name, cover image, stock total, an
 * integer labelled as probability, winning fan ids, a type code, an amount, an address on/off
 * switch, a sort order and a free extend field. Lombok's @Data supplies the getters that toString
 * reads.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.math.BigDecimal;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Data
public class TbStaGrid9Prizes extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * platform_id
     */
    @Excel(name = "platform_id")
    private String platformId;

    /**
     * 抽奖id
     */
    @Excel(name = "抽奖id")
    private String grid9Id;

    /**
     * 奖品名称
     */
    @Excel(name = "奖品名称")
    private String name;

    /**
     * 封面图
     */
    @Excel(name = "封面图")
    private String cover;

    /**
     * 数量
     */
    @Excel(name = "数量")
    private Integer total;

    /**
     * 概率
     */
    @Excel(name = "概率")
    private Integer math;

    /**
     * 中奖粉丝id
     */
    @Excel(name = "中奖粉丝id")
    private String fanIds;

    /**
     * 奖品类型 0谢谢参与 1实物 2虚拟 3微信红包
     */
    @Excel(name = "奖品类型 0谢谢参与 1实物 2虚拟 3微信红包")
    private Integer type;

    /**
     * 金额
     */
    @Excel(name = "金额")
    private BigDecimal amount;

    /**
     * 收货地址，0关1开
     */
    @Excel(name = "收货地址，0关1开")
    private Integer useAddress;

    /**
     * 排序，由小到大
     */
    @Excel(name = "排序，由小到大")
    private Long displayorder;

    /**
     * 扩展字段
     */
    @Excel(name = "扩展字段")
    private String extend;

    /**
     * Lists the thirteen fields declared here in declaration order, one per line, in
     * MULTI_LINE_STYLE. Fields from BaseEntity are left out, so any new column must be added to
     * this chain by hand.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("platformId", getPlatformId())
                .append("grid9Id", getGrid9Id())
                .append("name", getName())
                .append("cover", getCover())
                .append("total", getTotal())
                .append("math", getMath())
                .append("fanIds", getFanIds())
                .append("type", getType())
                .append("amount", getAmount())
                .append("useAddress", getUseAddress())
                .append("displayorder", getDisplayorder())
                .append("extend", getExtend())
                .toString();
    }
}
