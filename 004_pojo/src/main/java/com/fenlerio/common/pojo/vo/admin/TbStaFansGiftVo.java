/*
 * API response bean pairing a fan's id, nickname and avatar with a gift's image, name and
 * quantity; @Schema titles document each field.
 */
package com.fenlerio.common.pojo.vo.admin;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class TbStaFansGiftVo {

    @Schema(title = "用户ID")
    private String fanId;

    @Schema(title = "粉丝昵称")
    private String nickname;

    @Schema(title = "粉丝头像")
    private String avatar;

    @Schema(title = "礼物图片")
    private String giftImg;

    @Schema(title = "礼物名称")
    private String giftName;

    @Schema(title = "数量")
    private Integer total;



}
