/*
 * Gives the service layer access to page-view records by forwarding each lookup, list, insert and
 * update to WxStaPageviewsMapper and returning its result unchanged. No id is generated and
 * nothing is validated here, so the entity passes through as the caller built it.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaPageviews;
import com.fenlerio.wechat.sta.mapper.WxStaPageviewsMapper;
import com.fenlerio.wechat.sta.service.IWxStaPageviewsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 访问流水Service业务层处理
 * 
 */
@Service
public class WxStaPageviewsServiceImpl implements IWxStaPageviewsService
{
    /**
     * Sole dependency, injected by Spring and shared by every method.
     */
    @Autowired
    private WxStaPageviewsMapper wxStaPageviewsMapper;

    /**
     * 查询访问流水
     * 
     * @param id 访问流水主键
     * @return 访问流水
     */
    @Override
    public TbStaPageviews selectTbStaPageviewsById(Long id)
    {
        return wxStaPageviewsMapper.selectTbStaPageviewsById(id);
    }

    /**
     * 查询访问流水列表
     * 
     * @param tbStaPageviews 访问流水
     * @return 访问流水
     */
    @Override
    public List<TbStaPageviews> selectTbStaPageviewsList(TbStaPageviews tbStaPageviews)
    {
        // Fields set on the passed entity act as the filter for the list query.
        return wxStaPageviewsMapper.selectTbStaPageviewsList(tbStaPageviews);
    }

    /**
     * 新增访问流水
     * 
     * @param tbStaPageviews 访问流水
     * @return 结果
     */
    @Override
    public int insertTbStaPageviews(TbStaPageviews tbStaPageviews)
    {
        return wxStaPageviewsMapper.insertTbStaPageviews(tbStaPageviews);
    }

    /**
     * 修改访问流水
     * 
     * @param tbStaPageviews 访问流水
     * @return 结果
     */
    @Override
    public int updateTbStaPageviews(TbStaPageviews tbStaPageviews)
    {
        return wxStaPageviewsMapper.updateTbStaPageviews(tbStaPageviews);
    }

}
