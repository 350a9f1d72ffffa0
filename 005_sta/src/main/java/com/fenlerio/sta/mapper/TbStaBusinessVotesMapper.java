package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaBusinessVotes;

import java.util.List;

/**
 * 商家投票Mapper接口
 * 
 */
public interface TbStaBusinessVotesMapper
{
    /**
     * 查询商家投票
     * 
     * @param id 商家投票主键
     * @return 商家投票
     */
    public TbStaBusinessVotes selectTbStaBusinessVotesById(Long id);

    /**
     * 查询商家投票列表
     * 
     * @param tbStaBusinessVotes 商家投票
     * @return 商家投票集合
     */
    public List<TbStaBusinessVotes> selectTbStaBusinessVotesList(TbStaBusinessVotes tbStaBusinessVotes);

    /**
     * 新增商家投票
     * 
     * @param tbStaBusinessVotes 商家投票
     * @return 结果
     */
    public int insertTbStaBusinessVotes(TbStaBusinessVotes tbStaBusinessVotes);

    /**
     * 修改商家投票
     * 
     * @param tbStaBusinessVotes 商家投票
     * @return 结果
     */
    public int updateTbStaBusinessVotes(TbStaBusinessVotes tbStaBusinessVotes);

    /**
     * 删除商家投票
     * 
     * @param id 商家投票主键
     * @return 结果
     */
    public int deleteTbStaBusinessVotesById(Long id);

    /**
     * 批量删除商家投票
     * 
     * @param ids 需要删除的商家投票主键集合
     * @return 结果
     */
    public int deleteTbStaBusinessVotesByIds(Long[] ids);
}
