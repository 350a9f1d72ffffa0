package com.fenlerio.common.enums;

/**
 * 投票类型
 */
public enum VoteType
{
    /**
     * 礼物投票
     */
    gifts
}
