package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaVotes;
import com.fenlerio.common.pojo.dto.admin.TbStaVotesDto;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftVotesVo;
import com.fenlerio.common.pojo.vo.admin.TbStaVotesVo;

import java.util.List;

/**
 * Both list queries share TbStaVotesDto but return different view types, one for plain votes and
 * one for gift votes. Lookup and deletes use Long keys.
 */
public interface ITbStaVotesService
{
    /**
     * 查询投票
     * 
     * @param id 投票主键
     * @return 投票
     */
    public TbStaVotes selectTbStaVotesById(Long id);

    /**
     * 粉丝投票列表 (只查投票)
     * 
     * @return 投票集合
     */
    public List<TbStaVotesVo> selectTbStaVotesList(TbStaVotesDto tbStaVotesDto);

    /**
     * 粉丝投票列表(只查礼物投票)
     * 
     * @return 投票集合
     */
    public List<TbStaGiftVotesVo> selectTbStaGiftVotesList(TbStaVotesDto tbStaVotesDto);

    /**
     * 新增投票
     * 
     * @param tbStaVotes 投票
     * @return 结果
     */
    public int insertTbStaVotes(TbStaVotes tbStaVotes);

    /**
     * 修改投票
     * 
     * @param tbStaVotes 投票
     * @return 结果
     */
    public int updateTbStaVotes(TbStaVotes tbStaVotes);

    /**
     * 批量删除投票
     * 
     * @param ids 需要删除的投票主键集合
     * @return 结果
     */
    public int deleteTbStaVotesByIds(Long[] ids);

    /**
     * 删除投票信息
     * 
     * @param id 投票主键
     * @return 结果
     */
    public int deleteTbStaVotesById(Long id);
}
