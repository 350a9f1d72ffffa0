/*
 * Carries one complaint for listing and export: the activity, the complaining fan with openid,
 * nickname, avatar and device number, and the complaint's type, content, contact and time. Here
 * @Excel comes before @Schema, the reverse of the other views, and annotation order makes no
 * difference.
 */
package com.fenlerio.common.pojo.vo.wechat;

import com.fenlerio.common.annotation.Excel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 投诉信息
 */
@Data
public class WxStaComplaintsVo {

    @Schema(title = "投诉id")
    private String id;

    @Schema(title = "平台id")
    private String platformId;

    @Schema(title = "活动id")
    private String stageId;

    @Excel(name = "活动名称")
    @Schema(title = "活动名称")
    private String stageTitle;

    @Schema(title = "粉丝id")
    private String fanId;

    @Schema(title = "openid")
    private String openid;

    @Excel(name = "投诉人")
    @Schema(title = "投诉人昵称")
    private String username;

    @Schema(title = "投诉人头像")
    private String avatar;

    @Excel(name = "设备号")
    @Schema(title = "设备号")
    private String deviceNo;

    @Excel(name = "投诉类型")
    @Schema(title = "投诉类型")
    private String type;

    @Excel(name = "投诉内容")
    @Schema(title = "投诉内容")
    private String content;

    @Excel(name = "联系方式")
    @Schema(title = "联系方式")
    private String contact;

    @Excel(name = "投诉时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @Schema(title = "投诉时间")
    private LocalDateTime createdAt;
}
