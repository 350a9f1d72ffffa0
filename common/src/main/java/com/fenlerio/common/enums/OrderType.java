package com.fenlerio.common.enums;

/**
 * 订单类型
 */
public enum OrderType
{
    /**
     * 礼物订单
     */
    gifts
}
