/*
 * Declares stage-fan CRUD keyed by String id. Insert takes WxTbStaStagesFansDto, while update and
 * listing take the TbStaStagesFans entity.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaStagesFans;
import com.fenlerio.common.pojo.dto.wechat.WxTbStaStagesFansDto;

import java.util.List;

import lombok.NonNull;

public interface IWxStaStagesFansService {

    TbStaStagesFans selectTbStaStagesFansById(String id);

    List<TbStaStagesFans> selectTbStaStagesFansList(TbStaStagesFans staStagesFans);

    int insertTbStaStagesFans(WxTbStaStagesFansDto staStagesFans);

    int updateTbStaStagesFans(TbStaStagesFans staStagesFans);

    int deleteTbStaStagesFansByIds(String[] ids);

    int deleteTbStaStagesFansById(String id);

    TbStaStagesFans selectTbStaStagesFansByStageIdAndOpenid(@NonNull  String stageId, String openId);
}
