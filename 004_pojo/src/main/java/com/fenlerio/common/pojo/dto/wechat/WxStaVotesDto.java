/*
 * Mini-program request for a paid vote made by sending gifts. It names the voter by fan id and
 * openid, the target player within a stage and platform, the mini-program config, and which gift
 * detail is sent and how many.
 */
package com.fenlerio.common.pojo.dto.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 礼物(有偿)投票请求
 */
@Data
public class WxStaVotesDto {

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "活动ID")
    private String stageId;

    @Schema(title = "选手ID")
    private String playerId;

    @Schema(title = "粉丝ID")
    private String fanId;

    @Schema(title = "粉丝openid")
    private String openid;

    @Schema(title = "小程序配置ID")
    private String wxId;

    @Schema(title = "礼物明细ID")
    private String giftDetailId;

    @Schema(title = "礼物数量")
    private Long num;

    /**
     * 0 named, 1 anonymous.
     */
    @Schema(title = "是否匿名(0否,1是)")
    private Integer anonymous;

    /**
     * Free-form JSON kept as raw text.
     */
    @Schema(title = "扩展信息(JSON)")
    private String extend;

    /**
     * BigDecimal keeps the coordinate decimals exactly as sent.
     */
    @Schema(title = "纬度")
    private BigDecimal latitude;

    @Schema(title = "经度")
    private BigDecimal longitude;
}
