/*
 * Declares one insert that takes a TbStaStagesFans and returns an int.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaStagesFans;

public interface IWxStaStagesFansCountService {
    int insertStaStagesFansCount(TbStaStagesFans staStagesFans);
}
