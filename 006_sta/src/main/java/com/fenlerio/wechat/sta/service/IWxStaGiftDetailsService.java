/*
 * Declares lookup by String id, listing, insert and update for TbStaGiftDetails. The list query
 * takes the entity type itself as its argument.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaGiftDetails;

import java.util.List;

public interface IWxStaGiftDetailsService {

    TbStaGiftDetails selectTbStaGiftDetailsById(String id);

    List<TbStaGiftDetails> selectTbStaGiftDetailsList(TbStaGiftDetails staGiftDetails);

    int insertTbStaGiftDetails(TbStaGiftDetails staGiftDetails);

    int updateTbStaGiftDetails(TbStaGiftDetails staGiftDetails);

}
