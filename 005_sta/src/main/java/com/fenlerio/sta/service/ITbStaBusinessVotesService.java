package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaBusinessVotes;

import java.util.List;

/**
 * 投票记录表Service接口
 */
public interface ITbStaBusinessVotesService 
{
    /**
     * 查询投票记录表
     * 
     * @param id 投票记录表ID
     * @return 投票记录表
     */
    public TbStaBusinessVotes selectTbStaBusinessVotesById(Long id) ;

    /**
     * 查询投票记录表列表
     * 
     * @param tbStaBusinessVotes 投票记录表
     * @return 投票记录表集合
     */
    public List<TbStaBusinessVotes> selectTbStaBusinessVotesList(TbStaBusinessVotes tbStaBusinessVotes) ;

    /**
     * 新增投票记录表
     * 
     * @param tbStaBusinessVotes 投票记录表
     * @return 结果
     */
    public int insertTbStaBusinessVotes(TbStaBusinessVotes tbStaBusinessVotes) ;

    /**
     * 修改投票记录表
     * 
     * @param tbStaBusinessVotes 投票记录表
     * @return 结果
     */
    public int updateTbStaBusinessVotes(TbStaBusinessVotes tbStaBusinessVotes) ;

    /**
     * 批量删除投票记录表
     * 
     * @param ids 需要删除的投票记录表ID
     * @return 结果
     */
    public int deleteTbStaBusinessVotesByIds(Long[] ids) ;

    /**
     * 删除投票记录表信息
     * 
     * @param id 投票记录表ID
     * @return 结果
     */
    public int deleteTbStaBusinessVotesById(Long id) ;
}
