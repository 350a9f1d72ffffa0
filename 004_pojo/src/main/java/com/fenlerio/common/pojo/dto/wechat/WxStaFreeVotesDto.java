package com.fenlerio.common.pojo.dto.wechat;

import lombok.Data;

/**
 * 小程序赠票实体
 */
@Data
public class WxStaFreeVotesDto {
    /**
     * 平台id
     */
    private String platformId;
    /**
     * 活动id
     */
    private String stageId;
    /**
     * 选手id
     */
    private String playerId;
    /**
     * 用户id
     */
    private String fanId;

}
