/*
 * Declares Long-id lookup, listing, insert and update for TbStaSensitiveWords. Listing takes the
 * entity type itself as its argument.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaSensitiveWords;

import java.util.List;

public interface IWxStaSensitiveWordsService {

    TbStaSensitiveWords selectTbStaSensitiveWordsById(Long id);

    List<TbStaSensitiveWords> selectTbStaSensitiveWordsList(TbStaSensitiveWords staSensitiveWords);

    int insertTbStaSensitiveWords(TbStaSensitiveWords staSensitiveWords);

    int updateTbStaSensitiveWords(TbStaSensitiveWords staSensitiveWords);

}
