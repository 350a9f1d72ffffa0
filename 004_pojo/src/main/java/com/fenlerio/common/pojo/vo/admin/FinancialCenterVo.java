/*
 * Row bean for an Excel export of per-activity finance figures; each @Excel name gives the column
 * header, and @Data generates accessors even though the fields are package-private.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fenlerio.common.annotation.Excel;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class FinancialCenterVo {
    @Excel(name = "活动ID")
    String stageId;
    @Excel(name = "活动")
    String stageTitle;
    @Excel(name = "状态")
    String status;
    @Excel(name = "投票开始时间")
    String votestart;
    @Excel(name = "投票结束时间")
    String voteend;
    @Excel(name = "人次")
    int plaersNum;
    @Excel(name = "礼物功能")
    int gift;
    /**
     * Money amounts use BigDecimal so sums keep exact decimal values.
     */
    @Excel(name = "收入")
    BigDecimal income;
    @Excel(name = "支出")
    BigDecimal expenditure;
    @Excel(name = "创建时间")
    String createdAt;
    @Excel(name = "礼物退款")
    BigDecimal giftRefund;

}
