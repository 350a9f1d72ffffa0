/*
 * Wraps WxStaGrid9Mapper for nine-grid lottery records: lookup by Long key, list by example
 * entity, insert and update, each a one-line pass-through with no checks of its own.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGrid9;
import com.fenlerio.wechat.sta.mapper.WxStaGrid9Mapper;
import com.fenlerio.wechat.sta.service.IWxStaGrid9Service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 九宫格抽奖Service业务层处理
 * 
 */
@Service
public class WxStaGrid9ServiceImpl implements IWxStaGrid9Service
{
    /**
     * Injected by Spring and shared by every method.
     */
    @Autowired
    private WxStaGrid9Mapper wxStaGrid9Mapper;

    /**
     * 查询九宫格抽奖
     * 
     * @param id 九宫格抽奖主键
     * @return 九宫格抽奖
     */
    @Override
    public TbStaGrid9 selectTbStaGrid9ById(Long id)
    {
        return wxStaGrid9Mapper.selectTbStaGrid9ById(id);
    }

    /**
     * 查询九宫格抽奖列表
     * 
     * @param tbStaGrid9 九宫格抽奖
     * @return 九宫格抽奖
     */
    @Override
    public List<TbStaGrid9> selectTbStaGrid9List(TbStaGrid9 tbStaGrid9)
    {
        // Fields set on the passed entity become the list query's filter.
        return wxStaGrid9Mapper.selectTbStaGrid9List(tbStaGrid9);
    }

    /**
     * 新增九宫格抽奖
     * 
     * @param tbStaGrid9 九宫格抽奖
     * @return 结果
     */
    @Override
    public int insertTbStaGrid9(TbStaGrid9 tbStaGrid9)
    {
        return wxStaGrid9Mapper.insertTbStaGrid9(tbStaGrid9);
    }

    /**
     * 修改九宫格抽奖
     * 
     * @param tbStaGrid9 九宫格抽奖
     * @return 结果
     */
    @Override
    public int updateTbStaGrid9(TbStaGrid9 tbStaGrid9)
    {
        // Returns the mapper's int result untouched; no id or status is set here first.
        return wxStaGrid9Mapper.updateTbStaGrid9(tbStaGrid9);
    }

}
