/*
 * Declares stage-field reads by id or by stage id, and a platform-scoped stage lookup returning
 * WxStaStagesFieldsVo. It also declares a String lookup from a wxappid and a domain lookup by
 * stage id.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.pojo.vo.wechat.WxStaStagesFieldsVo;

public interface IWxStaStagesFieldsService {

    TbStaStagesFields selectTbStaStagesFieldsById(String id);

    TbStaStagesFields selectTbStaStagesFieldsByStageId(String stageId);

    public WxStaStagesFieldsVo selectStaStagesFieldsByStageId(String platformId, String stageId);

    /**
     * 通过小程序Id查询平台Id
     * @param wxappid
     * @return
     */
    String selectWxIdByWxappid(String wxappid);


    public String selectDomainInfo(String stageId);
}
