/*
 * Carries a mini-program login request. Lombok generates a constructor taking wechatCode,
 * platformId, deviceNo, nickName and avatar in that order, and the constructor and setters throw
 * NullPointerException on null for those fields.
 */
package com.fenlerio.common.pojo.dto.wechat;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 微信用户注册登录DTO
 */
@Data
@RequiredArgsConstructor
public class WxStaFansDto {

    @Schema(title = "微信授权码CODE")
    @NonNull
    private String wechatCode;

    @Schema(title = "openid")
    private String openid;

    @Schema(title = "小程序授权成功后返回的sessionKey")
    private String sessionKey;

    @Schema(title = "平台id")
    @NonNull
    private String platformId;

    @Schema(title = "设备编号")
    @NonNull
    private String deviceNo;

    @Schema(title = "用户昵称")
    @NonNull
    private String nickName;

    @Schema(title = "用户头像")
    @NonNull
    private String avatar;

    /**
     * Not a constructor argument. Blank values are rejected only when Bean Validation runs.
     */
    @Schema(title = "微信小程序id")
    @NotBlank(message = "微信小程序id不能为空")
    private String wxId;
}
