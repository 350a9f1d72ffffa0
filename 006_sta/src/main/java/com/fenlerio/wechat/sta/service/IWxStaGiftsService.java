/*
 * Declares reads and writes over TbStaGifts, plus getTbStaGiftsList, which returns a WxStaGiftsVo
 * view instead of entities.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaGifts;
import com.fenlerio.common.pojo.vo.wechat.WxStaGiftsVo;

import java.util.List;

public interface IWxStaGiftsService {
    TbStaGifts selectTbStaGiftsById(String id);

    TbStaGifts selectTbStaGiftsByGiftId(String id);

    /**
     * Returns a List for a single String id, unlike the two single-result lookups above.
     */
    List<TbStaGifts> selectTbStaGiftsListById(String id);

    List<TbStaGifts> selectTbStaGiftsList(TbStaGifts staGifts);

    int insertTbStaGifts(TbStaGifts staGifts);

    int updateTbStaGifts(TbStaGifts staGifts);

    WxStaGiftsVo getTbStaGiftsList(String id);
}
