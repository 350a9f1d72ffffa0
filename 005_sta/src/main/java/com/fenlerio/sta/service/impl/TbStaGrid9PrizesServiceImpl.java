/*
 * Exposes create, read, update and delete for nine-grid prize settings with Long ids by forwarding
 * each call to TbStaGrid9PrizesMapper. The single added step is on insert, where a new id from
 * idWorker is placed on the record before it is stored.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGrid9Prizes;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaGrid9PrizesMapper;
import com.fenlerio.sta.service.ITbStaGrid9PrizesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 九宫格设置Service业务层处理
 */
@Service
public class TbStaGrid9PrizesServiceImpl implements ITbStaGrid9PrizesService
{
    /**
     * Mapper behind every method in this service.
     */
    @Autowired
    private TbStaGrid9PrizesMapper tbStaGrid9PrizesMapper;

    /**
     * Supplies ids, and is used only by insert.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询九宫格设置
     * 
     * @param id 九宫格设置ID
     * @return 九宫格设置
     */
    @Override
    public TbStaGrid9Prizes selectTbStaGrid9PrizesById(Long id)
    {
        // The mapper's result is passed back as is, even when no row matches.
        return tbStaGrid9PrizesMapper.selectTbStaGrid9PrizesById(id);
    }

    /**
     * 查询九宫格设置列表
     * 
     * @param tbStaGrid9Prizes 九宫格设置
     * @return 九宫格设置集合
     */
    @Override
    public List<TbStaGrid9Prizes> selectTbStaGrid9PrizesList(TbStaGrid9Prizes tbStaGrid9Prizes)
    {
        // Any filtering on the argument's fields happens in the mapper.
        return tbStaGrid9PrizesMapper.selectTbStaGrid9PrizesList(tbStaGrid9Prizes);
    }

    /**
     * 新增九宫格设置
     * 
     * @param tbStaGrid9Prizes 九宫格设置
     * @return 结果
     */
    @Override
    public int insertTbStaGrid9Prizes(TbStaGrid9Prizes tbStaGrid9Prizes)
    {
        // Set before the mapper call, so a caller-supplied id is overwritten and the new one stays
        // on the object.
        tbStaGrid9Prizes.setId(idWorker.nextId());
        return tbStaGrid9PrizesMapper.insertTbStaGrid9Prizes(tbStaGrid9Prizes);
    }

    /**
     * 修改九宫格设置
     * 
     * @param tbStaGrid9Prizes 九宫格设置
     * @return 结果
     */
    @Override
    public int updateTbStaGrid9Prizes(TbStaGrid9Prizes tbStaGrid9Prizes)
    {
        // The record is forwarded directly; nothing is loaded or validated first.
        return tbStaGrid9PrizesMapper.updateTbStaGrid9Prizes(tbStaGrid9Prizes);
    }

    /**
     * 批量删除九宫格设置
     * 
     * @param ids 需要删除的九宫格设置ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGrid9PrizesByIds(Long[] ids)
    {
        // One mapper call covers the whole array; an empty array is not checked here.
        return tbStaGrid9PrizesMapper.deleteTbStaGrid9PrizesByIds(ids);
    }

    /**
     * 删除九宫格设置信息
     * 
     * @param id 九宫格设置ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGrid9PrizesById(Long id)
    {
        // Deletes one setting by id without checking that it exists.
        return tbStaGrid9PrizesMapper.deleteTbStaGrid9PrizesById(id);
    }
}
