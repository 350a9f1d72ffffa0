/*
 * Provides reads and writes of nine-grid prize records, each method forwarding its argument to
 * WxStaGrid9PrizesMapper and returning the mapper's result as is. No validation, id generation or
 * transaction handling happens at this layer, so null and failure handling are left to the mapper.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGrid9Prizes;
import com.fenlerio.wechat.sta.mapper.WxStaGrid9PrizesMapper;
import com.fenlerio.wechat.sta.service.IWxStaGrid9PrizesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 九宫奖品Service业务层处理
 * 
 */
@Service
public class WxStaGrid9PrizesServiceImpl implements IWxStaGrid9PrizesService
{
    /**
     * Injected by Spring; the only collaborator, used by all four methods.
     */
    @Autowired
    private WxStaGrid9PrizesMapper wxStaGrid9PrizesMapper;

    /**
     * 查询九宫奖品
     * 
     * @param id 九宫奖品主键
     * @return 九宫奖品
     */
    @Override
    public TbStaGrid9Prizes selectTbStaGrid9PrizesById(Long id)
    {
        return wxStaGrid9PrizesMapper.selectTbStaGrid9PrizesById(id);
    }

    /**
     * 查询九宫奖品列表
     * 
     * @param tbStaGrid9Prizes 九宫奖品
     * @return 九宫奖品
     */
    @Override
    public List<TbStaGrid9Prizes> selectTbStaGrid9PrizesList(TbStaGrid9Prizes tbStaGrid9Prizes)
    {
        return wxStaGrid9PrizesMapper.selectTbStaGrid9PrizesList(tbStaGrid9Prizes);
    }

    /**
     * 新增九宫奖品
     * 
     * @param tbStaGrid9Prizes 九宫奖品
     * @return 结果
     */
    @Override
    public int insertTbStaGrid9Prizes(TbStaGrid9Prizes tbStaGrid9Prizes)
    {
        // The int result comes straight from the mapper, so callers that need to know whether a
        // row was written must check it themselves.
        return wxStaGrid9PrizesMapper.insertTbStaGrid9Prizes(tbStaGrid9Prizes);
    }

    /**
     * 修改九宫奖品
     * 
     * @param tbStaGrid9Prizes 九宫奖品
     * @return 结果
     */
    @Override
    public int updateTbStaGrid9Prizes(TbStaGrid9Prizes tbStaGrid9Prizes)
    {
        return wxStaGrid9PrizesMapper.updateTbStaGrid9Prizes(tbStaGrid9Prizes);
    }

}
