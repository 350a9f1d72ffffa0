/*
 * Declares vote reads and updates on TbStaVotes and two map-returning inserts, one of which also
 * receives the HttpServletRequest. It also declares a free-vote insert returning AjaxResult and an
 * H5 config lookup by stage id.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaVotes;
import com.fenlerio.common.pojo.dto.wechat.WxStaFreeVotesDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaVotesDto;
import com.fenlerio.common.pojo.vo.admin.Wxh5WechatVo;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Map;

public interface IWxStaVotesService {

    TbStaVotes selectTbStaVotesById(String id);

    List<TbStaVotes> selectTbStaVotesList(TbStaVotes staVotes);

    /**
     * Both map-returning inserts declare a checked Exception, so every caller must catch or
     * rethrow it.
     */
    Map<String, Object> insertTbStaVotes(WxStaVotesDto staVotes) throws Exception;

    Map<String,Object> insertH5TbStaVotes(HttpServletRequest request, WxStaVotesDto staVotes) throws Exception;

    int updateTbStaVotes(TbStaVotes staVotes);

    AjaxResult insertFreeAddStaVotes(WxStaFreeVotesDto staVotes);

    Wxh5WechatVo getH5WechatConfig(String stageId);
}
