/*
 * Data access for gift records: lookups by primary id or by gift code, list queries, an insert and
 * an update.
 */
package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGifts;

import java.util.List;

/**
 * 礼物 Mapper 接口
 */
public interface WxStaGiftsMapper {

    public TbStaGifts selectTbStaGiftsById(String id);

    /**
     * 根据礼物编码-兼容
     *
     * @param giftId 礼物编码
     * @return 礼物
     */
    public TbStaGifts selectTbStaGiftsByGiftId(String giftId);

    /**
     * Takes the same id as selectTbStaGiftsById but returns a list rather than a single gift.
     */
    public List<TbStaGifts> selectTbStaGiftsListById(String id);

    public List<TbStaGifts> selectTbStaGiftsList(TbStaGifts tbStaGifts);

    public int insertTbStaGifts(TbStaGifts tbStaGifts);

    public int updateTbStaGifts(TbStaGifts tbStaGifts);

}
