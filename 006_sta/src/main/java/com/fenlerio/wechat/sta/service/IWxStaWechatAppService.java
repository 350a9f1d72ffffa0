/*
 * Declares three WxStaWechatAppVo lookups, one by platformId and two by wxAppKey.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.pojo.vo.wechat.WxStaWechatAppVo;

public interface IWxStaWechatAppService {

    WxStaWechatAppVo enable(String platformId);

    WxStaWechatAppVo detail(String wxAppKey);

    WxStaWechatAppVo getWechatApp(String wxAppKey);
}
