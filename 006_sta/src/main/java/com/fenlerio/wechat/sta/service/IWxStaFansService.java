/*
 * Declares fan creation from a WxStaFansDto or from a wechatCode and stageId, both returning
 * WxStaFansVo, and a code lookup returning a Gson JsonObject.
 */
package com.fenlerio.wechat.sta.service;

import com.google.gson.JsonObject;
import com.fenlerio.common.pojo.dto.wechat.WxStaFansDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansVo;

public interface IWxStaFansService {
    WxStaFansVo insertTbStaFans(WxStaFansDto staFans);

    WxStaFansVo insertH5TbStaFans(String wechatCode,String stageId);

    JsonObject getUserInfoByCode(String wxId, String code);
}
