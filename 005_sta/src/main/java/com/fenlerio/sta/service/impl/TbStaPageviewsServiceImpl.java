/*
 * Provides create, read, update and delete operations for page-view records by passing each call
 * straight to the page-view mapper. The only logic added is on insert, where the service gives the
 * record a new id from the injected id worker before the row is written. Ids for reading and
 * deleting are strings here, so callers must pass them in that form.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaPageviews;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaPageviewsMapper;
import com.fenlerio.sta.service.ITbStaPageviewsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 浏览量Service业务层处理
 */
@Service
public class TbStaPageviewsServiceImpl implements ITbStaPageviewsService
{
    /**
     * Mapper that performs every query and write for this service. Each method returns its result
     * unchanged.
     */
    @Autowired
    private TbStaPageviewsMapper tbStaPageviewsMapper;

    /**
     * Id source used only by insert. Update and delete rely on the id the record already carries.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询浏览量
     * 
     * @param id 浏览量ID
     * @return 浏览量
     */
    @Override
    public TbStaPageviews selectTbStaPageviewsById(String id)
    {
        return tbStaPageviewsMapper.selectTbStaPageviewsById(id);
    }

    /**
     * 查询浏览量列表
     * 
     * @param tbStaPageviews 浏览量
     * @return 浏览量集合
     */
    @Override
    public List<TbStaPageviews> selectTbStaPageviewsList(TbStaPageviews tbStaPageviews)
    {
        return tbStaPageviewsMapper.selectTbStaPageviewsList(tbStaPageviews);
    }

    /**
     * 新增浏览量
     * 
     * @param tbStaPageviews 浏览量
     * @return 结果
     */
    @Override
    public int insertTbStaPageviews(TbStaPageviews tbStaPageviews)
    {
        // Sets the id from the worker, replacing any id the caller put on the record, so new rows
        // never take a caller-chosen key. The passed object is changed, so the caller can read the
        // new id from it after the call.
        tbStaPageviews.setId(idWorker.nextId());
        return tbStaPageviewsMapper.insertTbStaPageviews(tbStaPageviews);
    }

    /**
     * 修改浏览量
     * 
     * @param tbStaPageviews 浏览量
     * @return 结果
     */
    @Override
    public int updateTbStaPageviews(TbStaPageviews tbStaPageviews)
    {
        return tbStaPageviewsMapper.updateTbStaPageviews(tbStaPageviews);
    }

    /**
     * 批量删除浏览量
     * 
     * @param ids 需要删除的浏览量ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPageviewsByIds(String[] ids)
    {
        // Passes the whole array to one mapper call. How an empty array is handled depends on the
        // mapper's statement.
        return tbStaPageviewsMapper.deleteTbStaPageviewsByIds(ids);
    }

    /**
     * 删除浏览量信息
     * 
     * @param id 浏览量ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPageviewsById(String id)
    {
        return tbStaPageviewsMapper.deleteTbStaPageviewsById(id);
    }
}
