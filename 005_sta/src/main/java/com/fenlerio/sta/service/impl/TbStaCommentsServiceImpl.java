/*
 * Manages comment records through TbStaCommentsMapper. The list query takes a TbStaCommentsDto
 * filter and returns TbStaCommentListVo rows that the mapper builds. Status changes and batch
 * deletes take their own DTOs rather than the entity. Insert is the only method that adds a step
 * of its own, giving the record an id from idWorker before the write.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaComments;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsStatusDto;
import com.fenlerio.common.pojo.vo.admin.TbStaCommentListVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaCommentsMapper;
import com.fenlerio.sta.service.ITbStaCommentsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 评论表Service业务层处理
 */
@Service
public class TbStaCommentsServiceImpl implements ITbStaCommentsService
{
    /**
     * Mapper behind every query and write in this service.
     */
    @Autowired
    private TbStaCommentsMapper tbStaCommentsMapper;

    /**
     * Used only by insert to give a new comment its id.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询评论表
     *
     * @param id 评论表ID
     * @return 评论表
     */
    @Override
    public TbStaComments selectTbStaCommentsById(String id)
    {
        // Lookup by String id, passed straight through with no check that the row exists.
        return tbStaCommentsMapper.selectTbStaCommentsById(id);
    }

    /**
     * 查询评论表列表
     *
     * @param tbStaCommentsDto dto
     * @return 评论表集合
     */
    @Override
    public List<TbStaCommentListVo> selectTbStaCommentsList(TbStaCommentsDto tbStaCommentsDto)
    {
        // Filtering and the shaping into list rows happen in the mapper; the result is not
        // post-processed here.
        return tbStaCommentsMapper.selectTbStaCommentsList(tbStaCommentsDto);
    }

    /**
     * 新增评论表
     *
     * @param tbStaComments 评论表
     * @return 结果
     */
    @Override
    public int insertTbStaComments(TbStaComments tbStaComments)
    {
        // Set before the mapper call, so any id the caller supplied is overwritten.
        tbStaComments.setId(idWorker.nextId());
        return tbStaCommentsMapper.insertTbStaComments(tbStaComments);
    }

    /**
     * 修改评论表
     *
     * @param tbStaCommentsStatusDto dto
     * @return 结果
     */
    @Override
    public int updateTbStaCommentsStatus(TbStaCommentsStatusDto tbStaCommentsStatusDto)
    {
        // Takes a status DTO rather than a full entity, and hands it to the mapper unchanged.
        return tbStaCommentsMapper.updateTbStaCommentsStatus(tbStaCommentsStatusDto);
    }

    /**
     * 批量删除评论表
     *
     * @param tbStaCommentsIdsDto dto
     * @return 结果
     */
    @Override
    public int deleteTbStaCommentsByIds(TbStaCommentsIdsDto tbStaCommentsIdsDto)
    {
        // The ids arrive wrapped in a DTO and are passed on as is; empty input is not checked
        // here.
        return tbStaCommentsMapper.deleteTbStaCommentsByIds(tbStaCommentsIdsDto);
    }

    /**
     * 删除评论表信息
     *
     * @param id 评论表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaCommentsById(String id)
    {
        // Single delete by String id, forwarded without an existence check.
        return tbStaCommentsMapper.deleteTbStaCommentsById(id);
    }
}
