/*
 * Declares player operations spread over several DTO and VO types. The detail read takes
 * WxStaCommentsDto, listing takes WxStaRankDto, ranking takes StaCommonDto and returns entities,
 * and writes take WxStaPlayersDto.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaPlayers;
import com.fenlerio.common.pojo.dto.StaCommonDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayersDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaRankDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaPlayersCodeVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaPlayersListVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaPlayersVo;

import java.util.List;

public interface IWxStaPlayersService {

    WxStaPlayersVo selectTbStaPlayersById(WxStaCommentsDto playersDto);

    List<WxStaPlayersListVo> selectTbStaPlayersList(WxStaRankDto playersDto);

    List<TbStaPlayers> selectTbStaPlayersRank(StaCommonDto players);

    /**
     * Insert returns a String while update returns an int, so callers handle the two writes'
     * results differently.
     */
    String insertTbStaPlayers(WxStaPlayersDto players);

    int updateTbStaPlayers(WxStaPlayersDto players);

    /**
     * These three counters share the same platformId and stageId pair and return boxed Long
     * values.
     */
    Long selectStaVotesNum(String platformId,String stageId);

    Long selectStaViewNum(String platformId,String stageId);

    Long selectStaPlayersCount(String platformId,String stageId);

    WxStaPlayersCodeVo playersCodeByStageIdAndFanId(String platformId,String stageId, String fanId);
}
