/*
 * Declares stage reads: entity by id, status view by id, list, and by stage code. It also declares
 * a share-count update from WxStaStageDto and per-player fan avatar and gift listings, each with
 * its own DTO and VO.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayerFansAvatarsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayerFansGiftsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaStageDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansAvatarVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansGiftVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaStagesStatusVo;

import java.util.List;

public interface IWxStaStagesService {

    TbStaStages selectTbStaStagesById(String id);

    WxStaStagesStatusVo selectTbStaStagesStatusById(String id);

    List<TbStaStages> selectTbStaStagesList(TbStaStages staStages);

    TbStaStages selectStagesByCode(String stagesCode);

    int updateStageShareNum(WxStaStageDto staStages);

    List<WxStaFansAvatarVo> getPlayerFansAvatars(WxStaPlayerFansAvatarsDto playerFansAvatarsDto);

    List<WxStaFansGiftVo> getPlayerFansGifts(WxStaPlayerFansGiftsDto playerFansAvatarsDto);

    /**
     * Takes no argument and returns a boxed Boolean, which unlike boolean can be null, so unboxing
     * callers must allow for that.
     */
    Boolean enable();

    String selectStageIdAuthDomain(String stageId);
}
