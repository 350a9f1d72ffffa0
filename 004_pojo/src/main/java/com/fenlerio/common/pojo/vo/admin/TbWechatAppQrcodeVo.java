/*
 * Returns a generated mini program code tied to one activity and one mini program record.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 后管-生成的小程序二维码
 */
@Data
public class TbWechatAppQrcodeVo {

    @Schema(title = "活动ID")
    private String stageId;

    /**
     * wxId is the mini program record's primary key, not its AppID.
     */
    @Schema(title = "微信小程序主键ID")
    private String wxId;

    @Schema(title = "小程序二维码")
    private String wxaCode;
}
