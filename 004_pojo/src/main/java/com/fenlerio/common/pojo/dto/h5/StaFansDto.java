/*
 * Carries a WeChat authorization code with platform, device and stage IDs. Lombok's NonNull makes
 * the generated four-argument constructor and setters throw NullPointerException on null, though
 * empty strings still pass.
 */
package com.fenlerio.common.pojo.dto.h5;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@Data
@RequiredArgsConstructor
public class StaFansDto {

    @Schema(title = "微信授权码CODE")
    @NonNull
    private String wechatCode;

    @Schema(title = "平台ID")
    @NonNull
    private String platformId;

    @Schema(title = "设备编号")
    @NonNull
    private String deviceNo;

    @Schema(title = "活动ID")
    @NonNull
    private String stageId;

}
