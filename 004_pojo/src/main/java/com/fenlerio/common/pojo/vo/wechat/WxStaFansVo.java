/*
 * Holds a fan on the WeChat side: id, platform, openid, the session key returned by mini program
 * authorization, source type, device number, nickname and avatar.
 */
package com.fenlerio.common.pojo.vo.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 微信粉丝VO
 */
@Data
public class WxStaFansVo {

    @Schema(title = "粉丝ID")
    private String id;

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "openid")
    private String openid;

    @Schema(title = "小程序授权返回的sessionKey")
    private String sessionKey;

    /**
     * Per the schema title, type is wxapp or wxH5.
     */
    @Schema(title = "来源类型(wxapp:小程序,wxH5:公众号H5)")
    private String type;

    @Schema(title = "设备编号")
    private String deviceNo;

    @Schema(title = "昵称")
    private String nickname;

    @Schema(title = "头像")
    private String avatar;
}
