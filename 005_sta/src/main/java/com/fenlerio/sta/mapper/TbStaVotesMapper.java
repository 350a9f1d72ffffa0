package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaVotes;
import com.fenlerio.common.pojo.dto.admin.TbStaVotesDto;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftVotesVo;
import com.fenlerio.common.pojo.vo.admin.TbStaVotesVo;

import java.util.List;

/**
 * 投票Mapper接口
 * 
 */
public interface TbStaVotesMapper {

	/**
	 * 查询投票
	 * 
	 * @param id
	 *            投票ID
	 * @return 投票
	 */
	TbStaVotes selectTbStaVotesById(Long id);

	/**
	 * 查询投票列表
	 * 
	 * @param tbStaVotesDto
	 *            投票
	 * @return 投票集合
	 */
	List<TbStaVotesVo> selectTbStaVotesList(TbStaVotesDto tbStaVotesDto);

    /**
     * 查询礼物投票列表
     *
     * @param tbStaVotesDto
     *            投票
     * @return 礼物投票集合
     */
    List<TbStaGiftVotesVo> selectTbStaGiftVotesList(TbStaVotesDto tbStaVotesDto);

    /**
	 * 新增投票
	 * 
	 * @param tbStaVotes
	 *            投票
	 * @return 结果
	 */
	int insertTbStaVotes(TbStaVotes tbStaVotes);

	/**
	 * 修改投票
	 * 
	 * @param tbStaVotes
	 *            投票
	 * @return 结果
	 */
	int updateTbStaVotes(TbStaVotes tbStaVotes);

	/**
	 * 删除投票
	 * 
	 * @param id
	 *            投票ID
	 * @return 结果
	 */
	int deleteTbStaVotesById(Long id);

	/**
	 * 批量删除投票
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaVotesByIds(Long[] ids);

	/**
	 * 修改投票
	 * @param playerIds 玩家IDs
	 * @param status 状态值
	 * @return 结果
	 */
	int updateTbStaVotesByPlayerIds(List<String> playerIds, Integer status);

	/**
	 * 批量更新投票类型
	 * @param stageId
	 * @param voteId
	 * @return 结果
	 */
	int updateVoteIdByStageId(String stageId, String voteId);

	/**
	 * 根据订单更新投票状态
	 * @param ordersn
	 * @return 更新成功的数量
	 */
	int updateTbStaVotesByOrdersn(String ordersn, String status, String statusName, String remark);
}
