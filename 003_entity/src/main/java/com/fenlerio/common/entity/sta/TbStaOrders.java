/*
 * Holds one order record as a plain data bean: its platform, fan, stage and gift references,
 * amounts, payment type, status and payment timestamps. Lombok generates the accessors and an
 * equals/hashCode that compares only the fields declared here, skipping those inherited from
 * BaseEntity. toString prints the same fields one per line. The @Excel annotations give column
 * labels to every field except id and createdAt.
 */
package com.fenlerio.common.entity.sta;

import com.fenlerio.common.annotation.Excel;
import com.fenlerio.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 平台订单统计
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class TbStaOrders extends BaseEntity {

    /**
     * Pins the serialization id so it is not computed from the class shape, which would change
     * whenever fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 平台id
     */
    @Excel(name = "平台id")
    private String platformId;

    /**
     * 粉丝id
     */
    @Excel(name = "粉丝id")
    private String fanId;

    /**
     * 舞台id
     */
    @Excel(name = "舞台id")
    private String stageId;

    /**
     * 礼物id
     */
    @Excel(name = "礼物id")
    private String giftId;

    /**
     * 订单号
     */
    @Excel(name = "订单号")
    private String ordersn;

    /**
     * 名称
     */
    @Excel(name = "名称")
    private String title;

    /**
     * playerId
     */
    @Excel(name = "playerId")
    private String xid;

    /**
     * 业务类型
     */
    @Excel(name = "业务类型")
    private String type;

    /**
     * 1微信支付，2支付宝
     */
    @Excel(name = "1微信支付，2支付宝")
    private Integer paytype;

    /**
     * 扩展，如礼物信息
     */
    @Excel(name = "扩展，如礼物信息")
    private String extend;

    /**
     * 金额
     */
    @Excel(name = "金额")
    private BigDecimal amount;

    /**
     * 单价
     */
    @Excel(name = "单价")
    private BigDecimal price;

    /**
     * 数量
     */
    @Excel(name = "数量")
    private Integer total;

    /**
     * 平台交易号
     */
    @Excel(name = "平台交易号")
    private String transactionId;

    /**
     * 状态，-1退款 0待支付 1已支付
     */
    @Excel(name = "状态，-1退款 0待支付 1已支付")
    private Integer status;

    /**
     * 消费奖励积分
     */
    @Excel(name = "消费奖励积分")
    private BigDecimal rewardCredit = BigDecimal.valueOf(0.0);

    /**
     * null为虚拟赠送
     */
    @Excel(name = "null为虚拟赠送", width = 30, dateFormat = "yyyy-MM-dd")
    private LocalDateTime payedAt;

    /**
     * 创建时间
     */
    private LocalDateTime createdAt;

    /**
     * 付款小程序id
     */
    @Excel(name = "付款小程序id")
    private String wxId;

    /**
     * 付款商户id
     */
    @Excel(name = "付款商户id")
    private String wxMchId;

    /**
     * Replaces the default identity text so logs show every field declared here; inherited
     * BaseEntity fields are not appended.
     */
    @Override
    public String toString() {
        // Fields appear in declaration order and are read through the getters, so null fields
        // print as ToStringBuilder's <null> text. rewardCredit starts as BigDecimal.valueOf(0.0),
        // which has scale 1 and prints as 0.0. Under the generated equals it is therefore not
        // equal to a BigDecimal of 0, because BigDecimal equality also checks scale.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("id", getId())
                .append("platformId", getPlatformId()).append("fanId", getFanId()).append("stageId", getStageId())
                .append("giftId", getGiftId()).append("ordersn", getOrdersn()).append("title", getTitle())
                .append("xid", getXid()).append("type", getType()).append("paytype", getPaytype())
                .append("extend", getExtend()).append("amount", getAmount()).append("price", getPrice())
                .append("total", getTotal()).append("transactionId", getTransactionId()).append("status", getStatus())
                .append("rewardCredit", getRewardCredit()).append("payedAt", getPayedAt())
                .append("createdAt", getCreatedAt()).append("wxId", getWxId()).append("wxMchId", getWxMchId())
                .toString();
    }

}
