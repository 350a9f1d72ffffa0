/*
 * Provides create, read, update and delete for asset records through TbStaAssetsMapper. Each
 * method hands its argument to the mapper and returns the mapper's result; insert alone first sets
 * a fresh id from idWorker on the passed entity.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaAssets;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaAssetsMapper;
import com.fenlerio.sta.service.ITbStaAssetsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 资源管理Service业务层处理
 */
@Service
public class TbStaAssetsServiceImpl implements ITbStaAssetsService
{
    @Autowired
    private TbStaAssetsMapper tbStaAssetsMapper;

    /**
     * Used only by insert to give each new row its id.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询资源管理
     * 
     * @param id 资源管理ID
     * @return 资源管理
     */
    @Override
    public TbStaAssets selectTbStaAssetsById(Long id)
    {
        return tbStaAssetsMapper.selectTbStaAssetsById(id);
    }

    /**
     * 查询资源管理列表
     * 
     * @param tbStaAssets 资源管理
     * @return 资源管理集合
     */
    @Override
    public List<TbStaAssets> selectTbStaAssetsList(TbStaAssets tbStaAssets)
    {
        return tbStaAssetsMapper.selectTbStaAssetsList(tbStaAssets);
    }

    /**
     * 新增资源管理
     * 
     * @param tbStaAssets 资源管理
     * @return 结果
     */
    @Override
    public int insertTbStaAssets(TbStaAssets tbStaAssets)
    {
        // Replaces any id the caller set; after the call the same object holds the id that was
        // written.
        tbStaAssets.setId(idWorker.nextId());
        return tbStaAssetsMapper.insertTbStaAssets(tbStaAssets);
    }

    /**
     * 修改资源管理
     * 
     * @param tbStaAssets 资源管理
     * @return 结果
     */
    @Override
    public int updateTbStaAssets(TbStaAssets tbStaAssets)
    {
        // Hands the entity over unchanged; which fields are written is decided by the mapper.
        return tbStaAssetsMapper.updateTbStaAssets(tbStaAssets);
    }

    /**
     * 批量删除资源管理
     * 
     * @param ids 需要删除的资源管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaAssetsByIds(Long[] ids)
    {
        // The whole array goes to the mapper in one call, and nothing here checks it for null or
        // empty.
        return tbStaAssetsMapper.deleteTbStaAssetsByIds(ids);
    }

    /**
     * 删除资源管理信息
     * 
     * @param id 资源管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaAssetsById(Long id)
    {
        return tbStaAssetsMapper.deleteTbStaAssetsById(id);
    }
}
