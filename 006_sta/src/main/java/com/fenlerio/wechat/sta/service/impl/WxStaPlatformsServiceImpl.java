/*
 * Reads and writes platform records by handing each call straight to WxStaPlatformsMapper; lookups
 * use a Long key, and insert and update pass the caller's entity through with no id assignment or
 * checks, returning the mapper's int unchanged.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaPlatforms;
import com.fenlerio.wechat.sta.mapper.WxStaPlatformsMapper;
import com.fenlerio.wechat.sta.service.IWxStaPlatformsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 平台Service业务层处理
 * 
 */
@Service
public class WxStaPlatformsServiceImpl implements IWxStaPlatformsService
{
    /**
     * Injected by Spring; the only collaborator, used by all four methods.
     */
    @Autowired
    private WxStaPlatformsMapper wxStaPlatformsMapper;

    /**
     * 查询平台
     * 
     * @param id 平台主键
     * @return 平台
     */
    @Override
    public TbStaPlatforms selectTbStaPlatformsById(Long id)
    {
        return wxStaPlatformsMapper.selectTbStaPlatformsById(id);
    }

    /**
     * 查询平台列表
     * 
     * @param tbStaPlatforms 平台
     * @return 平台
     */
    @Override
    public List<TbStaPlatforms> selectTbStaPlatformsList(TbStaPlatforms tbStaPlatforms)
    {
        // The passed entity serves as the query filter for listing platforms.
        return wxStaPlatformsMapper.selectTbStaPlatformsList(tbStaPlatforms);
    }

    /**
     * 新增平台
     * 
     * @param tbStaPlatforms 平台
     * @return 结果
     */
    @Override
    public int insertTbStaPlatforms(TbStaPlatforms tbStaPlatforms)
    {
        // No id is generated here, unlike the gifts service, so the entity's id is written as the
        // caller set it.
        return wxStaPlatformsMapper.insertTbStaPlatforms(tbStaPlatforms);
    }

    /**
     * 修改平台
     * 
     * @param tbStaPlatforms 平台
     * @return 结果
     */
    @Override
    public int updateTbStaPlatforms(TbStaPlatforms tbStaPlatforms)
    {
        return wxStaPlatformsMapper.updateTbStaPlatforms(tbStaPlatforms);
    }

}
