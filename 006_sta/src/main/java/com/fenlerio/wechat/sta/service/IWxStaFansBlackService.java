/*
 * Declares CRUD for TbStaFansBlack keyed by String id, with single and array deletes. It also
 * declares one status call keyed by openid, device number and platform id together.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaFansBlack;

import java.util.List;

public interface IWxStaFansBlackService {

    TbStaFansBlack selectStaFansBlackById(String id);

    List<TbStaFansBlack> selectStaFansBlackList(TbStaFansBlack staFansBlack);

    int insertStaFansBlack(TbStaFansBlack staFansBlack);

    int updateStaFansBlack(TbStaFansBlack staFansBlack);

    int deleteStaFansBlackByIds(String[] ids);

    int deleteStaFansBlackById(String id);

    int StaFansBlackStatusByOpenidOrDeviceNo(String openid,String deviceNo,String platformId);
}
