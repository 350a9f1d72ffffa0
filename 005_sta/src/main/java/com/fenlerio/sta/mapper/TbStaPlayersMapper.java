package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPlayers;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersAuditDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersExportDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersInfoDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersLockDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersRecycledDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersVoteDto;

import java.util.List;
import java.util.Map;

/**
 * 选手Mapper接口
 * 
 */
public interface TbStaPlayersMapper {
    /**
     * 查询选手
     * 
     * @param tbStaPlayersInfoDto 选手主键
     * @return 选手
     */
    public TbStaPlayers selectTbStaPlayersById(TbStaPlayersInfoDto tbStaPlayersInfoDto);

    /**
     * 查询选手排名
     *
     * @param tbStaPlayersInfoDto 选手主键
     * @return 选手
     */
    public Integer selectTbStaIndexPlayersRank(TbStaPlayersInfoDto tbStaPlayersInfoDto);

    /**
     * 查询选手列表
     * 
     * @param tbStaPlayersDto 选手
     * @return 选手集合
     */
    public List<TbStaPlayers> selectTbStaPlayersList(TbStaPlayersDto tbStaPlayersDto);

    /**
     * Returns an empty list, never null, when no player matches the export filter.
     */
    public List<TbStaPlayers> exportAllTbStaPlayersList(TbStaPlayersExportDto tbStaPlayersExportDto);

    /**
     * Returns a single String: null when no row matches, and more than one row makes MyBatis
     * throw.
     */
    public String selectStaStagesFields(Map<String, Object> playerMap);

    /**
     * Each map is keyed by the column labels of the mapped SQL. Renaming a column alias changes
     * the keys that callers read.
     */
    public List<Map<String, Object>> exportPlayerList(TbStaPlayersExportDto tbStaPlayersExportDto);

    /**
     * 新增选手
     * 
     * @param tbStaPlayers 选手
     * @return 结果
     */
    public int insertTbStaPlayers(TbStaPlayers tbStaPlayers);

    /**
     * 修改选手
     * 
     * @param tbStaPlayers 选手
     * @return 结果
     */
    public int updateTbStaPlayers(TbStaPlayers tbStaPlayers);

    /**
     * 审核选手
     * 
     * @param tbStaPlayersAuditDto 选手Dto对象
     * @return 结果
     */
    public int updateTbStaPlayersAudit(TbStaPlayersAuditDto tbStaPlayersAuditDto);

    /**
     * 放入回收站/取消回收站选手
     * 
     * @param tbStaPlayersRecycledDto 选手Dto对象
     * @return 结果
     */
    public int updateTbStaPlayersRecycled(TbStaPlayersRecycledDto tbStaPlayersRecycledDto);

    /**
     * 锁定/解锁选手
     * 
     * @param tbStaPlayersLockDto 选手Dto对象
     * @return 结果
     */
    public int updateTbStaPlayersLock(TbStaPlayersLockDto tbStaPlayersLockDto);

    /**
     * 修改选手票数
     * 
     * @param tbStaPlayersVoteDto 选手Dto对象
     * @return 结果
     */
    public int updateTbStaPlayersVote(TbStaPlayersVoteDto tbStaPlayersVoteDto);

    /**
     * 删除选手
     * 
     * @param id 选手主键
     * @return 结果
     */
    public int deleteTbStaPlayersById(String id);

    /**
     * 批量删除选手
     * 
     * @param tbStaPlayersIdsDto 需要删除的选手Dto对象
     * @return 结果
     */
    public int deleteTbStaPlayersByIds(TbStaPlayersIdsDto tbStaPlayersIdsDto);

    /**
     * 查询后台选手是否存在
     * 
     * @param tbStaPlayers
     * @return 结果
     */
    public Integer selectTbPlayersCode(TbStaPlayers tbStaPlayers);

    /**
     * 查询后台选手是否存在指定赛事中
     *
     * @param tbStaPlayers
     * @return 结果
     */
    Integer selectPlayerConut(String tbStaPlayers);

    /**
     * Returns a boxed Integer that may be null when no row matches, so unboxing it directly can
     * throw NullPointerException.
     */
    public Integer selectPlayerVoteConut(String playerId);

    /**
     * Returns the same nullable Integer as selectPlayerVoteConut, and selectPlayerShareConut does
     * too.
     */
    public Integer selectPlayerViewConut(String tbStaPlayers);

    public Integer selectPlayerShareConut(String tbStaPlayers);

    /**
     * 查询后台选手是否存在指定赛事中通过fansId
     *
     * @param tbStaPlayers
     * @return 结果
     */
    TbStaPlayers selectTbStaPlayersByStageIdAndFanId(TbStaPlayers tbStaPlayers);

    /**
     * 查询后台选手是否存在指定赛事中通过stageId 与姓名
     *
     * @param tbStaPlayers
     * @return 结果
     */
    TbStaPlayers selectTbStaPlayersByStageIdAndName(TbStaPlayers tbStaPlayers);

    /**
     * 更新tb_sta_players表中的sort字段
     * @param stageId
     * @param playerId
     * @param sort
     * @return
     */
    Integer updatePlayerIdByStageId(String stageId, String playerId, Integer sort);

    /**
     * 根据stageId查询出最大的sort值
     * @return 最大的sort值
     */
    Integer maxPlayerByStageId(String stageId);

    public Integer updateTbStaPlayersSubtractVote(String playerId,Integer votes);
}
