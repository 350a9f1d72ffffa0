/*
 * Provides create, read, update and delete for asset attribute records by handing each call to
 * TbStaAssetsAttrMapper. Insert is the only method that changes its input: it sets a new id from
 * idWorker before the mapper writes the row. Every other method passes its argument through and
 * returns the mapper's result unchanged.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaAssetsAttr;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaAssetsAttrMapper;
import com.fenlerio.sta.service.ITbStaAssetsAttrService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 资源属性Service业务层处理
 */
@Service
public class TbStaAssetsAttrServiceImpl implements ITbStaAssetsAttrService
{
    @Autowired
    private TbStaAssetsAttrMapper tbStaAssetsAttrMapper;

    /**
     * Id source used only by insert, so callers need not set an id.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询资源属性
     * 
     * @param id 资源属性ID
     * @return 资源属性
     */
    @Override
    public TbStaAssetsAttr selectTbStaAssetsAttrById(Long id)
    {
        return tbStaAssetsAttrMapper.selectTbStaAssetsAttrById(id);
    }

    /**
     * 查询资源属性列表
     * 
     * @param tbStaAssetsAttr 资源属性
     * @return 资源属性集合
     */
    @Override
    public List<TbStaAssetsAttr> selectTbStaAssetsAttrList(TbStaAssetsAttr tbStaAssetsAttr)
    {
        return tbStaAssetsAttrMapper.selectTbStaAssetsAttrList(tbStaAssetsAttr);
    }

    /**
     * 新增资源属性
     * 
     * @param tbStaAssetsAttr 资源属性
     * @return 结果
     */
    @Override
    public int insertTbStaAssetsAttr(TbStaAssetsAttr tbStaAssetsAttr)
    {
        // Overwrites any id already on the entity, so a caller cannot choose it; the passed object
        // keeps the new id after the call, and the caller can read it back.
        tbStaAssetsAttr.setId(idWorker.nextId());
        return tbStaAssetsAttrMapper.insertTbStaAssetsAttr(tbStaAssetsAttr);
    }

    /**
     * 修改资源属性
     * 
     * @param tbStaAssetsAttr 资源属性
     * @return 结果
     */
    @Override
    public int updateTbStaAssetsAttr(TbStaAssetsAttr tbStaAssetsAttr)
    {
        // Passes the entity through with no check that its id is set.
        return tbStaAssetsAttrMapper.updateTbStaAssetsAttr(tbStaAssetsAttr);
    }

    /**
     * 批量删除资源属性
     * 
     * @param ids 需要删除的资源属性ID
     * @return 结果
     */
    @Override
    public int deleteTbStaAssetsAttrByIds(Long[] ids)
    {
        // Hands the whole array to the mapper in one call; no check for a null or empty array is
        // made here.
        return tbStaAssetsAttrMapper.deleteTbStaAssetsAttrByIds(ids);
    }

    /**
     * 删除资源属性信息
     * 
     * @param id 资源属性ID
     * @return 结果
     */
    @Override
    public int deleteTbStaAssetsAttrById(Long id)
    {
        return tbStaAssetsAttrMapper.deleteTbStaAssetsAttrById(id);
    }
}
