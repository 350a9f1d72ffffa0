package com.fenlerio.common.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 微信公众号(H5)配置
 */
@Data
@Component
@ConfigurationProperties(prefix = "wechat.h5")
public class WeChatH5Config
{
    /** 公众号 appid */
    private String appid;

    /** 公众号 AppSecret */
    private String appSecret;
}
