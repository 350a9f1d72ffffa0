package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaVotes;

import java.util.List;

/**
 * 明星选手投票 Mapper 接口
 */
public interface WxStaVotesMapper {

    /**
     * 根据主键查询
     */
    public TbStaVotes selectTbStaVotesById(String id);

    /**
     * 根据列表查询
     */
    public List<TbStaVotes> selectTbStaVotesList(TbStaVotes tbStaVotes);

    /**
     * 新增
     */
    public int insertTbStaVotes(TbStaVotes tbStaVotes);

    /**
     * 修改
     */
    public int updateTbStaVotes(TbStaVotes tbStaVotes);

    /**
     * 投票数量
     *
     * @param stageId
     * @param platformid
     * @return
     */
    Long selectStaVoteCount(String stageId, String platformid);

    public int countRecentVotes(String playerId, String stageId, String unit, int interval);

    /**
     * 锁定指定用户的投票记录并返回投票次数
     *
     * @param stageId    舞台ID
     * @param platformId 平台ID
     * @param openid     用户openid
     * @param votes      投票次数
     * @return 结果
     */
    int lockPlayersVotes(String playerId,
                         String stageId,
                         String unit,
                         int votes);

    public int countTodayVotes(String playerId, String stageId);

    /**
     * 统计用户所有的投票次数
     * @param stageId 舞台ID
     * @param openid 用户openid
     * @return 投票总数
     * */
    Integer countFanIdTodayVotes(String fanId,  String stageId);

    /**
     * Argument order is stage, device, openid, unlike the fan-id methods nearby. Swapping the
     * Strings still compiles.
     */
    Integer countFanIdTotalVotes(String stageId, String deviceNo,String openid);
    /**
     * Boxed Integer: null when no row comes back, so check it before unboxing.
     */
    Integer countUserFreeVotesToday(String platformId, String stageId, String fanId);

    int updateTbStaVoteStatus(String stageId,String playerId, String fanId, String ordersn, Integer status);
}
