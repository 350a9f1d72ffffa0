/*
 * Carries one fan's gift summary for display as a Lombok @Data bean: the fan's identity and look,
 * the gift, and a count.
 */
package com.fenlerio.common.pojo.vo.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WxStaFansGiftVo {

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

    /**
     * Boxed, so it stays null when no count is set.
     */
    @Schema(title = "数量")
    private Integer total;
}
