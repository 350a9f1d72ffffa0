/*
 * Provides create, read, update and delete for poster configuration records with Long ids, each
 * method calling the matching TbStaGeneratePostersMapper method. Insert alone adds a step of its
 * own, putting an id from idWorker on the record before the write.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGeneratePosters;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaGeneratePostersMapper;
import com.fenlerio.sta.service.ITbStaGeneratePostersService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 海报配置记录Service业务层处理
 */
@Service
public class TbStaGeneratePostersServiceImpl implements ITbStaGeneratePostersService
{
    /**
     * Mapper that every method here delegates to.
     */
    @Autowired
    private TbStaGeneratePostersMapper tbStaGeneratePostersMapper;

    /**
     * Used only by insert to give a new record its id.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询海报配置记录
     * 
     * @param id 海报配置记录ID
     * @return 海报配置记录
     */
    @Override
    public TbStaGeneratePosters selectTbStaGeneratePostersById(Long id)
    {
        // Whatever the mapper returns for the id, including for one with no row, is passed back.
        return tbStaGeneratePostersMapper.selectTbStaGeneratePostersById(id);
    }

    /**
     * 查询海报配置记录列表
     * 
     * @param tbStaGeneratePosters 海报配置记录
     * @return 海报配置记录集合
     */
    @Override
    public List<TbStaGeneratePosters> selectTbStaGeneratePostersList(TbStaGeneratePosters tbStaGeneratePosters)
    {
        // Query conditions come from the fields set on the argument and are applied in the mapper.
        return tbStaGeneratePostersMapper.selectTbStaGeneratePostersList(tbStaGeneratePosters);
    }

    /**
     * 新增海报配置记录
     * 
     * @param tbStaGeneratePosters 海报配置记录
     * @return 结果
     */
    @Override
    public int insertTbStaGeneratePosters(TbStaGeneratePosters tbStaGeneratePosters)
    {
        // The new id overwrites any id the caller set, and it remains on the caller's object.
        tbStaGeneratePosters.setId(idWorker.nextId());
        return tbStaGeneratePostersMapper.insertTbStaGeneratePosters(tbStaGeneratePosters);
    }

    /**
     * 修改海报配置记录
     * 
     * @param tbStaGeneratePosters 海报配置记录
     * @return 结果
     */
    @Override
    public int updateTbStaGeneratePosters(TbStaGeneratePosters tbStaGeneratePosters)
    {
        // No lookup precedes the update; the entity goes straight to the mapper.
        return tbStaGeneratePostersMapper.updateTbStaGeneratePosters(tbStaGeneratePosters);
    }

    /**
     * 批量删除海报配置记录
     * 
     * @param ids 需要删除的海报配置记录ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGeneratePostersByIds(Long[] ids)
    {
        // All ids go to the mapper in a single call; an empty array is not rejected here.
        return tbStaGeneratePostersMapper.deleteTbStaGeneratePostersByIds(ids);
    }

    /**
     * 删除海报配置记录信息
     * 
     * @param id 海报配置记录ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGeneratePostersById(Long id)
    {
        // Forwards the single id without checking that it exists.
        return tbStaGeneratePostersMapper.deleteTbStaGeneratePostersById(id);
    }
}
