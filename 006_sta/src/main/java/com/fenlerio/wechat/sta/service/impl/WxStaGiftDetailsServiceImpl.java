/*
 * Gives the service layer read and write access to gift-detail records by forwarding each call to
 * WxStaGiftDetailsMapper with no added logic, so the mapper's results and exceptions reach the
 * caller unchanged. Unlike the gifts service, insert assigns no id here, so the entity's id stays
 * as the caller set it.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGiftDetails;
import com.fenlerio.wechat.sta.mapper.WxStaGiftDetailsMapper;
import com.fenlerio.wechat.sta.service.IWxStaGiftDetailsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 礼物详情Service业务层处理
 * 
 */
@Service
public class WxStaGiftDetailsServiceImpl implements IWxStaGiftDetailsService
{
    /**
     * Injected by Spring; the only collaborator, shared by all four methods.
     */
    @Autowired
    private WxStaGiftDetailsMapper wxStaGiftDetailsMapper;

    /**
     * 查询礼物详情
     * 
     * @param id 礼物详情主键
     * @return 礼物详情
     */
    @Override
    public TbStaGiftDetails selectTbStaGiftDetailsById(String id)
    {
        return wxStaGiftDetailsMapper.selectTbStaGiftDetailsById(id);
    }

    /**
     * 查询礼物详情列表
     * 
     * @param tbStaGiftDetails 礼物详情
     * @return 礼物详情
     */
    @Override
    public List<TbStaGiftDetails> selectTbStaGiftDetailsList(TbStaGiftDetails tbStaGiftDetails)
    {
        // The passed entity acts as the filter; WxStaGiftsServiceImpl builds one holding only a
        // giftId to fetch the details of a single gift.
        return wxStaGiftDetailsMapper.selectTbStaGiftDetailsList(tbStaGiftDetails);
    }

    /**
     * 新增礼物详情
     * 
     * @param tbStaGiftDetails 礼物详情
     * @return 结果
     */
    @Override
    public int insertTbStaGiftDetails(TbStaGiftDetails tbStaGiftDetails)
    {
        return wxStaGiftDetailsMapper.insertTbStaGiftDetails(tbStaGiftDetails);
    }

    /**
     * 修改礼物详情
     * 
     * @param tbStaGiftDetails 礼物详情
     * @return 结果
     */
    @Override
    public int updateTbStaGiftDetails(TbStaGiftDetails tbStaGiftDetails)
    {
        return wxStaGiftDetailsMapper.updateTbStaGiftDetails(tbStaGiftDetails);
    }

}
