/*
 * Declares Long-id lookup, listing, insert and update over TbStaPostcardRes. The list takes the
 * entity type itself as its argument.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaPostcardRes;

import java.util.List;

public interface IWxStaPostcardResService {

    TbStaPostcardRes selectTbStaPostcardResById(Long id);

    List<TbStaPostcardRes> selectTbStaPostcardResList(TbStaPostcardRes postcardRes);

    int insertTbStaPostcardRes(TbStaPostcardRes postcardRes);

    int updateTbStaPostcardRes(TbStaPostcardRes postcardRes);

}
