/*
 * Declares id lookup, listing, insert and update for TbStaBusinessVotes. The list method takes an
 * instance of the entity type itself as its argument.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaBusinessVotes;

import java.util.List;

public interface IWxStaBusinessVotesService {

    TbStaBusinessVotes selectTbStaBusinessVotesById(Long id);

    List<TbStaBusinessVotes> selectTbStaBusinessVotesList(TbStaBusinessVotes staBusinessVotes);

    int insertTbStaBusinessVotes(TbStaBusinessVotes staBusinessVotes);

    int updateTbStaBusinessVotes(TbStaBusinessVotes staBusinessVotes);

}
