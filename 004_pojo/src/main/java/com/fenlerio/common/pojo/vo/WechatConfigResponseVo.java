/*
 * Lombok @Data bean holding the values a WeChat JS-SDK config call needs, with the timestamp kept
 * as text.
 */
package com.fenlerio.common.pojo.vo;

import java.util.List;

import lombok.Data;

/**
 * @Description 公众号参数VO
 */
@Data
public class WechatConfigResponseVo {
    private String appId;
    private String timestamp;
    private String nonceStr;
    private String signature;
    private String accessToken;
    private String jsapiTicket;
    private List<String> jsApiList;
}
