/*
 * Manages platform records, passing each operation straight to the platform mapper. Ids are typed
 * as Long for lookups and deletes. On insert, the record first gets a fresh id from the injected
 * id worker and is then written. Updates and deletes work on whatever id the caller passes.
 * Results come straight from the mapper and are returned unchanged.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaPlatforms;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaPlatformsMapper;
import com.fenlerio.sta.service.ITbStaPlatformsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 平台表Service业务层处理
 */
@Service
public class TbStaPlatformsServiceImpl implements ITbStaPlatformsService
{
    /**
     * Mapper that handles all reads and writes for platform records.
     */
    @Autowired
    private TbStaPlatformsMapper tbStaPlatformsMapper;

    /**
     * Used only when inserting, to give each new platform record its id.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询平台表
     * 
     * @param id 平台表ID
     * @return 平台表
     */
    @Override
    public TbStaPlatforms selectTbStaPlatformsById(Long id)
    {
        return tbStaPlatformsMapper.selectTbStaPlatformsById(id);
    }

    /**
     * 查询平台表列表
     * 
     * @param tbStaPlatforms 平台表
     * @return 平台表集合
     */
    @Override
    public List<TbStaPlatforms> selectTbStaPlatformsList(TbStaPlatforms tbStaPlatforms)
    {
        // The passed object is the filter, and the mapper decides which of its fields narrow the
        // results.
        return tbStaPlatformsMapper.selectTbStaPlatformsList(tbStaPlatforms);
    }

    /**
     * 新增平台表
     * 
     * @param tbStaPlatforms 平台表
     * @return 结果
     */
    @Override
    public int insertTbStaPlatforms(TbStaPlatforms tbStaPlatforms)
    {
        // The id is assigned before the mapper call because the insert writes the id taken from
        // this object. The caller's object is changed, so any id it held before is replaced.
        tbStaPlatforms.setId(idWorker.nextId());
        return tbStaPlatformsMapper.insertTbStaPlatforms(tbStaPlatforms);
    }

    /**
     * 修改平台表
     * 
     * @param tbStaPlatforms 平台表
     * @return 结果
     */
    @Override
    public int updateTbStaPlatforms(TbStaPlatforms tbStaPlatforms)
    {
        return tbStaPlatformsMapper.updateTbStaPlatforms(tbStaPlatforms);
    }

    /**
     * 批量删除平台表
     * 
     * @param ids 需要删除的平台表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlatformsByIds(Long[] ids)
    {
        // Deletes every id in the array through one mapper statement and returns that statement's
        // result.
        return tbStaPlatformsMapper.deleteTbStaPlatformsByIds(ids);
    }

    /**
     * 删除平台表信息
     * 
     * @param id 平台表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlatformsById(Long id)
    {
        return tbStaPlatformsMapper.deleteTbStaPlatformsById(id);
    }
}
