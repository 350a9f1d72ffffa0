package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPlayers;
import com.fenlerio.common.pojo.dto.StaCommonDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaRankDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 明星选手 Mapper 接口
 */
public interface WxStaPlayersMapper {

    /**
     * 根据主键查询
     */
    public TbStaPlayers selectTbStaPlayersById(WxStaCommentsDto ptbStaPlayers);

    /**
     * 选手排位
     */
    public Integer selectTbStaIndexPlayersRank(WxStaCommentsDto ptbStaPlayers);

    /**
     * 上一个
     */
    public TbStaPlayers selectTbStaPrevPlayersById(WxStaCommentsDto ptbStaPlayers);

    /**
     * 查询用户选手列表
     *
     * @param ptbStaPlayers 参数
     * @param isVotes       排序字段
     * @return 列表
     */
    public List<TbStaPlayers> selectTbStaPlayersList(@Param("staRankDto") WxStaRankDto ptbStaPlayers,
            @Param("keyType") boolean isVotes);

    /**
     * 查询用户选手排行列表
     *
     * @param ptbStaPlayers 参数
     * @return 列表
     */
    public List<TbStaPlayers> selectTbStaPlayersRank(StaCommonDto ptbStaPlayers);

    /**
     * 新增
     */
    public int insertTbStaPlayers(TbStaPlayers ptbStaPlayers);

    /**
     * 修改
     */
    public int updateTbStaPlayers(TbStaPlayers ptbStaPlayers);

    /**
     * 查询总的投票数
     *
     * @param stageId
     * @param platformId
     * @return
     */
    Long selectStaVotesNum(String stageId, String platformId);

    Long selectStaViewNum(String stageId, String platformId);

    /**
     * Same binding rule and null case as the two counts above.
     */
    Long selectStaPlayersCount(String stageId, String platformId);

    /**
     * 查询选手信息根据选手ID 和舞台id
     *
     * @return 结果
     */
    public TbStaPlayers selectStaPlayersByStageIdAndFanId(TbStaPlayers ptbStaPlayers);

    /**
     * 查询选手编号
     *
     * @return 结果
     */
    public Integer selectPlayersCode(TbStaPlayers ptbStaPlayers);

    /**
     * Returns rows updated. It is 0 when no player matches the keys set on the entity.
     */
    public int updateTbStaPlayersByPlatformIdAndStageIdAndFanId(TbStaPlayers ptbStaPlayers);

    public int incrementPlayerVotes(String platformId, String stageId, String playerId, int voteNum);

    /**
     * Same binding rule as incrementPlayerVotes. 0 means no player row was updated.
     */
    public int incrementPlayerViewNum(String platformId, String stageId, String playerId, int viewNum);

    /**
     * 查询选手的发布阶段、投票终止时间、状态
     * @param id    选手编号
     * @return
     */
    public TbStaPlayers selectTbStaPlayersSimpleById(String id);

    /**
     * 根据舞台ID和选手ID获取选手信息
     * @param stageId   舞台ID
     * @param artistId  选手ID
     * @return
     */
    public TbStaPlayers selectTbStaPlayersByStaIdAndId(String stageId, String artistId);

    /**
     * 查询选手信息
     *
     * @param id 选手编号
     * @return 选手信息
     */
    public TbStaPlayers selectTbStaPlayerById(String id);
}
