/*
 * Provides create, read, update and delete for blacklist records by handing each call to
 * TbStaBlacklistsMapper. Insert sets a new id from idWorker on the passed entity before the mapper
 * writes it; all other methods pass their input through and return the mapper's result unchanged.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaBlacklists;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaBlacklistsMapper;
import com.fenlerio.sta.service.ITbStaBlacklistsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 黑名单表Service业务层处理
 */
@Service
public class TbStaBlacklistsServiceImpl implements ITbStaBlacklistsService
{
    @Autowired
    private TbStaBlacklistsMapper tbStaBlacklistsMapper;

    /**
     * Gives insert its ids; no other method uses it.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询黑名单表
     * 
     * @param id 黑名单表ID
     * @return 黑名单表
     */
    @Override
    public TbStaBlacklists selectTbStaBlacklistsById(Long id)
    {
        return tbStaBlacklistsMapper.selectTbStaBlacklistsById(id);
    }

    /**
     * 查询黑名单表列表
     * 
     * @param tbStaBlacklists 黑名单表
     * @return 黑名单表集合
     */
    @Override
    public List<TbStaBlacklists> selectTbStaBlacklistsList(TbStaBlacklists tbStaBlacklists)
    {
        return tbStaBlacklistsMapper.selectTbStaBlacklistsList(tbStaBlacklists);
    }

    /**
     * 新增黑名单表
     * 
     * @param tbStaBlacklists 黑名单表
     * @return 结果
     */
    @Override
    public int insertTbStaBlacklists(TbStaBlacklists tbStaBlacklists)
    {
        // Any id the caller set is overwritten here, and the object keeps the new id after the
        // call.
        tbStaBlacklists.setId(idWorker.nextId());
        return tbStaBlacklistsMapper.insertTbStaBlacklists(tbStaBlacklists);
    }

    /**
     * 修改黑名单表
     * 
     * @param tbStaBlacklists 黑名单表
     * @return 结果
     */
    @Override
    public int updateTbStaBlacklists(TbStaBlacklists tbStaBlacklists)
    {
        // The entity is passed on with no check that its id is present.
        return tbStaBlacklistsMapper.updateTbStaBlacklists(tbStaBlacklists);
    }

    /**
     * 批量删除黑名单表
     * 
     * @param ids 需要删除的黑名单表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaBlacklistsByIds(Long[] ids)
    {
        // The id array goes to the mapper in one call with no null or empty check here.
        return tbStaBlacklistsMapper.deleteTbStaBlacklistsByIds(ids);
    }

    /**
     * 删除黑名单表信息
     * 
     * @param id 黑名单表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaBlacklistsById(Long id)
    {
        return tbStaBlacklistsMapper.deleteTbStaBlacklistsById(id);
    }
}
