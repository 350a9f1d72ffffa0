package com.fenlerio.common.pojo.dto.wechat;

import lombok.Data;

/**
 * 微信用户黑名单查询实体
 */
@Data
public class WxStaFansBlackDto {
    /**
     * 平台ID
     */
    private String platformId;
    /**
     * openid
     */
    private String openid;
    /**
     * 设备编号
     */
    private String deviceNo;
}
