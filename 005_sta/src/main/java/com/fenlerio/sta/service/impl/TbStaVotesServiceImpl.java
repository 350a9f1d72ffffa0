/*
 * Serves vote records. Lookup and writes use the entity, and two list queries use a shared dto.
 * One list returns only plain votes and the other returns only gift votes, each with its own view
 * type. Insert stamps a new id from the injected id worker before writing. All methods pass
 * straight through to the mapper.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaVotes;
import com.fenlerio.common.pojo.dto.admin.TbStaVotesDto;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftVotesVo;
import com.fenlerio.common.pojo.vo.admin.TbStaVotesVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaVotesMapper;
import com.fenlerio.sta.service.ITbStaVotesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 投票Service业务层处理
 */
@Service
public class TbStaVotesServiceImpl implements ITbStaVotesService
{
    /**
     * Mapper holding the separate plain-vote and gift-vote list statements.
     */
    @Autowired
    private TbStaVotesMapper tbStaVotesMapper;

    /**
     * Gives new vote rows their ids on insert.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询投票
     * 
     * @param id 投票主键
     * @return 投票
     */
    @Override
    public TbStaVotes selectTbStaVotesById(Long id)
    {
        return tbStaVotesMapper.selectTbStaVotesById(id);
    }

    /**
     * 粉丝投票列表 (只查投票)
     * 
     * @return 投票集合
     */
    @Override
    public List<TbStaVotesVo> selectTbStaVotesList(TbStaVotesDto tbStaVotesDto)
    {
        // Same dto as the gift query, but this statement returns plain-vote view objects only.
        return tbStaVotesMapper.selectTbStaVotesList(tbStaVotesDto);
    }

    /**
     * 粉丝投票列表(只查礼物投票)
     * 
     * @return 投票集合
     */
    @Override
    public List<TbStaGiftVotesVo> selectTbStaGiftVotesList(TbStaVotesDto tbStaVotesDto)
    {
        // Returns gift-vote view objects, a different type from the plain list, for the same kind
        // of filter.
        return tbStaVotesMapper.selectTbStaGiftVotesList(tbStaVotesDto);
    }

    /**
     * 新增投票
     * 
     * @param tbStaVotes 投票
     * @return 结果
     */
    @Override
    public int insertTbStaVotes(TbStaVotes tbStaVotes)
    {
        // Sets a new id on the caller's object before the insert, replacing any earlier id.
        tbStaVotes.setId(idWorker.nextId());
        return tbStaVotesMapper.insertTbStaVotes(tbStaVotes);
    }

    /**
     * 修改投票
     * 
     * @param tbStaVotes 投票
     * @return 结果
     */
    @Override
    public int updateTbStaVotes(TbStaVotes tbStaVotes)
    {
        return tbStaVotesMapper.updateTbStaVotes(tbStaVotes);
    }

    /**
     * 批量删除投票
     * 
     * @param ids 需要删除的投票主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaVotesByIds(Long[] ids)
    {
        // Deletes all given ids through one mapper statement.
        return tbStaVotesMapper.deleteTbStaVotesByIds(ids);
    }

    /**
     * 删除投票信息
     * 
     * @param id 投票主键
     * @return 结果
     */
    @Override
    public int deleteTbStaVotesById(Long id)
    {
        return tbStaVotesMapper.deleteTbStaVotesById(id);
    }
}
