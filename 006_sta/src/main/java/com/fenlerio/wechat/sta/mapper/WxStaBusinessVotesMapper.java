package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaBusinessVotes;

import java.util.List;

/**
 * Mapper for per-player vote feature switches. Keys are Long here, while several sibling mappers
 * use String ids. Update returns rows changed, so 0 means no row matched.
 */
public interface WxStaBusinessVotesMapper {
    /**
     * 查询明星选手功能配置投票开关
     * 
     * @param id 明星选手功能配置投票开关主键
     * @return 明星选手功能配置投票开关
     */
    public TbStaBusinessVotes selectTbStaBusinessVotesById(Long id);

    /**
     * 查询明星选手功能配置投票开关列表
     * 
     * @param tbStaBusinessVotes 明星选手功能配置投票开关
     * @return 明星选手功能配置投票开关集合
     */
    public List<TbStaBusinessVotes> selectTbStaBusinessVotesList(TbStaBusinessVotes tbStaBusinessVotes);

    /**
     * 新增明星选手功能配置投票开关
     * 
     * @param tbStaBusinessVotes 明星选手功能配置投票开关
     * @return 结果
     */
    public int insertTbStaBusinessVotes(TbStaBusinessVotes tbStaBusinessVotes);

    /**
     * 修改明星选手功能配置投票开关
     * 
     * @param tbStaBusinessVotes 明星选手功能配置投票开关
     * @return 结果
     */
    public int updateTbStaBusinessVotes(TbStaBusinessVotes tbStaBusinessVotes);

}
