/*
 * Tells a caller whether the user joined the activity and how many votes are left, as a Lombok
 * @Data bean.
 */
package com.fenlerio.common.pojo.vo.wechat;

import com.fasterxml.jackson.annotation.JsonRawValue;
import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Schema(title = "是否参与活动参数")
@Data
public class WxStaPlayersCodeVo {

    /**
     * Presence alone is the signal: any value means joined, null means not.
     */
    @Schema(title = "是否参加活动： 有值就是参加过，没有值就是没有参加")
    private String playersCode;

    /** 剩余投票参数 */
    @Excel(name = "剩余投票参数")
    @JsonRawValue
    private Integer leaveVote;
}
