/*
 * Provides create, read, update and delete for attachment records through TbStaAttachmentsMapper.
 * Every method hands its argument to the mapper and returns what the mapper gives back. Insert is
 * the one step with its own logic: it puts a new id from idWorker on the entity before the write.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaAttachments;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaAttachmentsMapper;
import com.fenlerio.sta.service.ITbStaAttachmentsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 资源表Service业务层处理
 */
@Service
public class TbStaAttachmentsServiceImpl implements ITbStaAttachmentsService
{
    @Autowired
    private TbStaAttachmentsMapper tbStaAttachmentsMapper;

    /**
     * Id source used by insert only.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询资源表
     * 
     * @param id 资源表ID
     * @return 资源表
     */
    @Override
    public TbStaAttachments selectTbStaAttachmentsById(Long id)
    {
        return tbStaAttachmentsMapper.selectTbStaAttachmentsById(id);
    }

    /**
     * 查询资源表列表
     * 
     * @param tbStaAttachments 资源表
     * @return 资源表集合
     */
    @Override
    public List<TbStaAttachments> selectTbStaAttachmentsList(TbStaAttachments tbStaAttachments)
    {
        return tbStaAttachmentsMapper.selectTbStaAttachmentsList(tbStaAttachments);
    }

    /**
     * 新增资源表
     * 
     * @param tbStaAttachments 资源表
     * @return 结果
     */
    @Override
    public int insertTbStaAttachments(TbStaAttachments tbStaAttachments)
    {
        // Setting the id before the mapper call means the row is written with this id, and the
        // caller's object carries it afterwards.
        tbStaAttachments.setId(idWorker.nextId());
        return tbStaAttachmentsMapper.insertTbStaAttachments(tbStaAttachments);
    }

    /**
     * 修改资源表
     * 
     * @param tbStaAttachments 资源表
     * @return 结果
     */
    @Override
    public int updateTbStaAttachments(TbStaAttachments tbStaAttachments)
    {
        // No id or field check happens here; the entity goes to the mapper as given.
        return tbStaAttachmentsMapper.updateTbStaAttachments(tbStaAttachments);
    }

    /**
     * 批量删除资源表
     * 
     * @param ids 需要删除的资源表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaAttachmentsByIds(Long[] ids)
    {
        // The array is passed as one batch; null or empty input is not checked in this class.
        return tbStaAttachmentsMapper.deleteTbStaAttachmentsByIds(ids);
    }

    /**
     * 删除资源表信息
     * 
     * @param id 资源表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaAttachmentsById(Long id)
    {
        return tbStaAttachmentsMapper.deleteTbStaAttachmentsById(id);
    }
}
