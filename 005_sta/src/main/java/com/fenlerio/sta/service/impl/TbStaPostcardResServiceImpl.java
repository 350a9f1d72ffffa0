/*
 * Manages vertical card resource records through one mapper: reads, updates and deletes pass
 * straight through, while inserts stamp a new snowflake id first. Batch add gives each element its
 * own id and then writes the whole list in one mapper call; a null or empty list returns 0 without
 * touching the mapper. The display order of a single record can be changed without a full update.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaPostcardRes;
import com.fenlerio.common.pojo.dto.admin.TbStaPostcardResPageDto;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaPostcardResMapper;
import com.fenlerio.sta.service.ITbStaPostcardResService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 竖版卡片资源Service业务层处理
 */
@Service
public class TbStaPostcardResServiceImpl implements ITbStaPostcardResService
{
    @Autowired
    private TbStaPostcardResMapper tbStaPostcardResMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询竖版卡片资源
     * 
     * @param id 竖版卡片资源ID
     * @return 竖版卡片资源
     */
    @Override
    public TbStaPostcardRes selectTbStaPostcardResById(String id)
    {
        return tbStaPostcardResMapper.selectTbStaPostcardResById(id);
    }

    /**
     * 查询竖版卡片资源列表
     * 
     * @param tbStaPostcardRes 竖版卡片资源
     * @return 竖版卡片资源集合
     */
    @Override
    public List<TbStaPostcardRes> selectTbStaPostcardResList(TbStaPostcardRes tbStaPostcardRes)
    {
        return tbStaPostcardResMapper.selectTbStaPostcardResList(tbStaPostcardRes);
    }

    /**
     * 新增竖版卡片资源
     * 
     * @param tbStaPostcardRes 竖版卡片资源
     * @return 结果
     */
    @Override
    public int insertTbStaPostcardRes(TbStaPostcardRes tbStaPostcardRes)
    {
        // Any id already on the object is replaced, and the object keeps the new id after the
        // call.
        tbStaPostcardRes.setId(idWorker.nextId());
        return tbStaPostcardResMapper.insertTbStaPostcardRes(tbStaPostcardRes);
    }

    /**
     * 修改竖版卡片资源
     * 
     * @param tbStaPostcardRes 竖版卡片资源
     * @return 结果
     */
    @Override
    public int updateTbStaPostcardRes(TbStaPostcardRes tbStaPostcardRes)
    {
        return tbStaPostcardResMapper.updateTbStaPostcardRes(tbStaPostcardRes);
    }

    /**
     * 批量删除竖版卡片资源
     * 
     * @param ids 需要删除的竖版卡片资源ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPostcardResByIds(String[] ids)
    {
        return tbStaPostcardResMapper.deleteTbStaPostcardResByIds(ids);
    }

    /**
     * 删除竖版卡片资源信息
     * 
     * @param id 竖版卡片资源ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPostcardResById(String id)
    {
        return tbStaPostcardResMapper.deleteTbStaPostcardResById(id);
    }

    /**
     * 查询资源配置列表
     * @param tbStaPostcardResPageDto 形象风格模板资源配置与分组组合查询合并dto
     * @return 竖卡片资源集合
     */
    @Override
    public List<TbStaPostcardRes> selectTbStaPostcardResWebList(TbStaPostcardResPageDto tbStaPostcardResPageDto)
    {
        // Filtering is driven by the fields of the combined page dto.
        return tbStaPostcardResMapper.selectTbStaPostcardResWebList(tbStaPostcardResPageDto);
    }

    /**
     * 批量添加
     * @param tbStaPostcardResList list
     * @return int
     */
    @Override
    public int batchAddTbStaPostcardRes(List<TbStaPostcardRes> tbStaPostcardResList)
    {
        // Returning early also keeps an empty list from reaching the batch insert.
        if (tbStaPostcardResList == null || tbStaPostcardResList.isEmpty())
        {
            return 0;
        }
        for (TbStaPostcardRes res : tbStaPostcardResList)
        {
            // Ids are set on the objects in place, so the caller's list holds the new ids after
            // the call.
            res.setId(idWorker.nextId());
        }
        // The result is whatever the mapper's batch insert returns.
        return tbStaPostcardResMapper.batchAddTbStaPostcardRes(tbStaPostcardResList);
    }

    /**
     * 修改排序
     * @param id 明信片素材ID
     * @param displayorder 排序
     * @return int
     */
    @Override
    public int updateDisplayorder(String id, Integer displayorder)
    {
        // Only the id and the new order value reach the mapper.
        return tbStaPostcardResMapper.updateDisplayorder(id, displayorder);
    }
}
