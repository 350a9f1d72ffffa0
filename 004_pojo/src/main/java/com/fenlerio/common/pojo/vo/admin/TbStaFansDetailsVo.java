/*
 * Holds one fan row for an admin detail list: openid and device number, source channel, nickname,
 * avatar and creation time.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

/**
 * 粉丝统计明细VO
 */
@Data
public class TbStaFansDetailsVo {

    @Schema(title = "粉丝ID")
    private String id;

    @Schema(title = "平台ID")
    private String platformId;

    @Schema(title = "openid")
    private String openid;

    @Schema(title = "设备编号")
    private String deviceNo;

    /**
     * Per the schema title, type is wxapp for a mini program or wxH5 for an official-account H5
     * page.
     */
    @Schema(title = "来源类型(wxapp:小程序,wxH5:公众号H5)")
    private String type;

    @Schema(title = "昵称")
    private String nickname;

    @Schema(title = "头像")
    private String avatar;

    @Schema(title = "创建时间")
    private Date createdAt;
}
