/*
 * Declares Long-id lookup, listing, insert and update over TbStaPageviews. The list call takes the
 * entity type itself as its argument.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaPageviews;

import java.util.List;

public interface IWxStaPageviewsService {

    TbStaPageviews selectTbStaPageviewsById(Long id);

    List<TbStaPageviews> selectTbStaPageviewsList(TbStaPageviews staPageviews);

    int insertTbStaPageviews(TbStaPageviews staPageviews);

    int updateTbStaPageviews(TbStaPageviews staPageviews);

}
