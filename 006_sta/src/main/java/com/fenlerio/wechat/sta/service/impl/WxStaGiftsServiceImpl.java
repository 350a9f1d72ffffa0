/*
 * Serves gift records and joins a gift with its detail rows for display. Reads and updates go
 * straight to WxStaGiftsMapper, while insert first stamps a fresh id from the shared
 * SnowflakeIdWorker. getTbStaGiftsList uses both mappers: it loads the gift by its key, then
 * queries WxStaGiftDetailsMapper with that same key as the giftId filter, and packs both results
 * into one WxStaGiftsVo.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGiftDetails;
import com.fenlerio.common.entity.sta.TbStaGifts;
import com.fenlerio.common.pojo.vo.wechat.WxStaGiftsVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.wechat.sta.mapper.WxStaGiftDetailsMapper;
import com.fenlerio.wechat.sta.mapper.WxStaGiftsMapper;
import com.fenlerio.wechat.sta.service.IWxStaGiftsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 礼物Service业务层处理
 * 
 */
@Service
public class WxStaGiftsServiceImpl implements IWxStaGiftsService
{
    @Autowired
    private WxStaGiftsMapper wxStaGiftsMapper;

    /**
     * Used only by getTbStaGiftsList, to fetch the detail rows that belong to a gift.
     */
    @Autowired
    private WxStaGiftDetailsMapper wxStaGiftDetailsMapper;

    /**
     * Source of ids for new gifts; insertTbStaGifts is its only user in this class.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询礼物
     * 
     * @param id 礼物ID
     * @return 礼物
     */
    @Override
    public TbStaGifts selectTbStaGiftsById(String id)
    {
        return wxStaGiftsMapper.selectTbStaGiftsById(id);
    }

    /**
     * 查询礼物
     *
     * @param giftId 礼物ID
     * @return 礼物
     */
    @Override
    public TbStaGifts selectTbStaGiftsByGiftId(String giftId)
    {
        // Looks up by the gift-id column rather than by primary key, unlike selectTbStaGiftsById.
        return wxStaGiftsMapper.selectTbStaGiftsByGiftId(giftId);
    }

    /**
     * 查询礼物列表
     *
     * @param id 查询ID
     * @return 礼物列表
     */
    @Override
    public List<TbStaGifts> selectTbStaGiftsListById(String id){
        return wxStaGiftsMapper.selectTbStaGiftsListById(id);
    }

    /**
     * 查询礼物列表
     * 
     * @param tbStaGifts 礼物
     * @return 礼物
     */
    @Override
    public List<TbStaGifts> selectTbStaGiftsList(TbStaGifts tbStaGifts)
    {
        return wxStaGiftsMapper.selectTbStaGiftsList(tbStaGifts);
    }

    /**
     * 新增礼物
     * 
     * @param tbStaGifts 礼物
     * @return 结果
     */
    @Override
    public int insertTbStaGifts(TbStaGifts tbStaGifts)
    {
        // Overwrites any id the caller put on the entity, so after the call the caller's object
        // holds the generated id.
        tbStaGifts.setId(idWorker.nextId());
        return wxStaGiftsMapper.insertTbStaGifts(tbStaGifts);
    }

    /**
     * 修改礼物
     * 
     * @param tbStaGifts 礼物
     * @return 结果
     */
    @Override
    public int updateTbStaGifts(TbStaGifts tbStaGifts)
    {
        return wxStaGiftsMapper.updateTbStaGifts(tbStaGifts);
    }

    /**
     * 获取礼物及其详情列表
     *
     * @param id 礼物ID
     * @return 礼物
     */
    @Override
    public WxStaGiftsVo getTbStaGiftsList(String id){

        WxStaGiftsVo staGiftsVo = new WxStaGiftsVo();

        // May be null when no gift has this key; the VO is still built and returned, holding a
        // null gift and whatever detail list the mapper returns.
        TbStaGifts staGifts = wxStaGiftsMapper.selectTbStaGiftsById(id);
        staGiftsVo.setStaGifts(staGifts);

        // Only giftId is set, so the list query is filtered to this gift; the same id is the
        // gift's key above and the details' giftId here.
        TbStaGiftDetails staGiftDetails = new TbStaGiftDetails();
        staGiftDetails.setGiftId(id);
        List<TbStaGiftDetails> staGiftDetailList = wxStaGiftDetailsMapper.selectTbStaGiftDetailsList(staGiftDetails);
        staGiftsVo.setStaGiftDetailList(staGiftDetailList);

        System.out.println(staGiftsVo);
        return staGiftsVo;
    }
}
