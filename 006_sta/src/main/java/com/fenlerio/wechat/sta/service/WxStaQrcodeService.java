/*
 * Declares two String-returning code lookups, both taking a WxStaQrcodeDto.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.pojo.dto.wechat.WxStaQrcodeDto;

public interface WxStaQrcodeService {
    String selectTbStaWxacodeByStageIdWxId(WxStaQrcodeDto dto);

    String selectTbStaH5codeByStageId(WxStaQrcodeDto qrcodeDto);
}
