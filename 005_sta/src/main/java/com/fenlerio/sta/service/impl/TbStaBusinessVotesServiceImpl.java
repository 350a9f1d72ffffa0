/*
 * Exposes create, read, update and delete for vote records by forwarding each call to
 * TbStaBusinessVotesMapper, keyed by Long ids. The only logic added here is on insert, where an id
 * from idWorker is put on the record before it is written; every other method returns the mapper's
 * result unchanged.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaBusinessVotes;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaBusinessVotesMapper;
import com.fenlerio.sta.service.ITbStaBusinessVotesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 投票记录表Service业务层处理
 */
@Service
public class TbStaBusinessVotesServiceImpl implements ITbStaBusinessVotesService
{
    /**
     * Mapper that carries out every read and write made by this service.
     */
    @Autowired
    private TbStaBusinessVotesMapper tbStaBusinessVotesMapper;

    /**
     * Id source, used only when a new vote record is inserted.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询投票记录表
     * 
     * @param id 投票记录表ID
     * @return 投票记录表
     */
    @Override
    public TbStaBusinessVotes selectTbStaBusinessVotesById(Long id)
    {
        // There is no existence check here, so for an unknown id the caller gets whatever the
        // mapper returns.
        return tbStaBusinessVotesMapper.selectTbStaBusinessVotesById(id);
    }

    /**
     * 查询投票记录表列表
     * 
     * @param tbStaBusinessVotes 投票记录表
     * @return 投票记录表集合
     */
    @Override
    public List<TbStaBusinessVotes> selectTbStaBusinessVotesList(TbStaBusinessVotes tbStaBusinessVotes)
    {
        return tbStaBusinessVotesMapper.selectTbStaBusinessVotesList(tbStaBusinessVotes);
    }

    /**
     * 新增投票记录表
     * 
     * @param tbStaBusinessVotes 投票记录表
     * @return 结果
     */
    @Override
    public int insertTbStaBusinessVotes(TbStaBusinessVotes tbStaBusinessVotes)
    {
        // The id is assigned before the mapper call, so any id already on the argument is
        // replaced, and the caller's object holds the new id afterwards.
        tbStaBusinessVotes.setId(idWorker.nextId());
        return tbStaBusinessVotesMapper.insertTbStaBusinessVotes(tbStaBusinessVotes);
    }

    /**
     * 修改投票记录表
     * 
     * @param tbStaBusinessVotes 投票记录表
     * @return 结果
     */
    @Override
    public int updateTbStaBusinessVotes(TbStaBusinessVotes tbStaBusinessVotes)
    {
        // The entity is forwarded as given, without loading the stored row first.
        return tbStaBusinessVotesMapper.updateTbStaBusinessVotes(tbStaBusinessVotes);
    }

    /**
     * 批量删除投票记录表
     * 
     * @param ids 需要删除的投票记录表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaBusinessVotesByIds(Long[] ids)
    {
        // The whole array goes to the mapper in one call; an empty or null array is not checked
        // here.
        return tbStaBusinessVotesMapper.deleteTbStaBusinessVotesByIds(ids);
    }

    /**
     * 删除投票记录表信息
     * 
     * @param id 投票记录表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaBusinessVotesById(Long id)
    {
        return tbStaBusinessVotesMapper.deleteTbStaBusinessVotesById(id);
    }
}
