/*
 * Declares Long-id lookup, listing, insert and update for TbStaGrid9Prizes. No method deletes, and
 * none has a default body.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaGrid9Prizes;

import java.util.List;

public interface IWxStaGrid9PrizesService {

    TbStaGrid9Prizes selectTbStaGrid9PrizesById(Long id);

    List<TbStaGrid9Prizes> selectTbStaGrid9PrizesList(TbStaGrid9Prizes staGrid9Prizes);

    int insertTbStaGrid9Prizes(TbStaGrid9Prizes staGrid9Prizes);

    int updateTbStaGrid9Prizes(TbStaGrid9Prizes staGrid9Prizes);

}
