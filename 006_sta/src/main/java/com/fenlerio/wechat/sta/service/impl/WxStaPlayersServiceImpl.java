/*
 * Serves the mini-program side of player data for a voting stage: reading one player with its rank
 * and vote gap to the player above, listing and ranking players, registering and editing a player,
 * and per-stage totals. Registration and editing both confirm that the fan and stage exist, then
 * run checkStageOpen, which enforces the stage's status and join window, before anything is
 * written. Registration gives each new player the stage's highest stored code plus one, inside a
 * lock on the interned stage id. playersCodeByStageIdAndFanId combines a fan's existing
 * registration with the votes left today, derived from the stage's vote config JSON.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.alibaba.fastjson2.JSON;
import com.fenlerio.common.entity.sta.TbStaFans;
import com.fenlerio.common.entity.sta.TbStaPlayers;
import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.StaCommonDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayersDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaRankDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaPlayersCodeVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaPlayersListVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaPlayersVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.common.utils.bean.BeanUtils;
import com.fenlerio.wechat.sta.mapper.WxStaFansMapper;
import com.fenlerio.wechat.sta.mapper.WxStaPlayersMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesFieldsMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesMapper;
import com.fenlerio.wechat.sta.mapper.WxStaVotesMapper;
import com.fenlerio.wechat.sta.service.IWxStaPlayersService;
import com.fenlerio.wechat.sta.service.IWxStaStagesService;

import jakarta.annotation.Resource;

import java.time.LocalDateTime;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class WxStaPlayersServiceImpl implements IWxStaPlayersService {

    /**
     * Source of the string ids given to new player rows in insertTbStaPlayers.
     */
    @Resource
    private SnowflakeIdWorker idWorker;

    @Resource
    private WxStaPlayersMapper wxStaPlayersMapper;
    @Resource
    private WxStaVotesMapper wxStaVotesMapper;

    @Resource
    private WxStaStagesFieldsMapper wxStaStagesFieldsMapper;
    @Resource
    private IWxStaStagesService wxStaStagesService;
    @Resource
    private WxStaFansMapper wxStaFansMapper;
    @Resource
    private WxStaStagesMapper wxStaStagesMapper;

    /**
     * 查询选手
     *
     * @param staCommentsDto id
     * @return 选手
     */
    @Override
    public WxStaPlayersVo selectTbStaPlayersById(WxStaCommentsDto staCommentsDto) {
        WxStaPlayersVo staPlayersVo = new WxStaPlayersVo();
        // 查询选手
        TbStaPlayers staPlayers = wxStaPlayersMapper.selectTbStaPlayersById(staCommentsDto);

        // 查询选手排行
        Integer indexRank = wxStaPlayersMapper.selectTbStaIndexPlayersRank(staCommentsDto);

        // The rank is queried before this check but only reaches the result when the player
        // exists; a missing player yields null rather than an empty object.
        if (staPlayers != null) {
            BeanUtils.copyProperties(staPlayers, staPlayersVo);

            // 查询上一位
            staCommentsDto.setPageSize(1);
            // The page size of 1 is written onto the caller's dto before this query, so the object
            // passed in leaves the method modified.
            TbStaPlayers staPrevPlayers = wxStaPlayersMapper.selectTbStaPrevPlayersById(staCommentsDto);
            // Gap in votes to the player directly above. For example, 120 votes above and 100 here
            // gives 20; when no player is above, such as for the leader, the gap is 0.
            Integer differenceNum;
            if (staPrevPlayers != null) {
                differenceNum = staPrevPlayers.getVotenum().intValue() - staPlayers.getVotenum().intValue();
            } else {
                differenceNum = 0;
            }

            // 保存差值
            staPlayersVo.setDifferenceNum(differenceNum);

            staPlayersVo.setRank(indexRank);
            
            // 手机号脱敏处理
            if (StringUtils.isNotBlank(staPlayers.getContact())) {
                // Keeps the first three characters and everything from index 7 on, and replaces
                // the four in between, so an 11-character value abcdefghijk becomes abc****hijk;
                // substring tolerates values shorter than 7.
                staPlayersVo.setContact(StringUtils.substring(staPlayers.getContact(), 0, 3) + "****" + StringUtils.substring(staPlayers.getContact(), 7));
            }
            return staPlayersVo;
        }

        return null;
    }

    /**
     * 查询选手列表
     *
     * @param staRankDto
     * @return 选手
     */
    @Override
    public List<WxStaPlayersListVo> selectTbStaPlayersList(WxStaRankDto staRankDto) {
        // keyType is true only when the keywords are non-blank and made entirely of digits: "1024"
        // gives true, while "a12", "12 3" or an empty value give false. The flag is passed to the
        // mapper along with the dto.
        boolean keyType = false;
        if (staRankDto.getKeyWords() != null && !staRankDto.getKeyWords().trim().isEmpty()) {
            keyType = staRankDto.getKeyWords().matches("\\d+");
        }
        // 首先从数据库查询选手列表
        List<TbStaPlayers> tbStaPlayers = wxStaPlayersMapper.selectTbStaPlayersList(staRankDto, keyType);

        // 将TbStaPlayers转换为WxStaPlayersListVo
        return tbStaPlayers.stream()
                .map(tbStaPlayer -> {
                    WxStaPlayersListVo staPlayersListVo = new WxStaPlayersListVo();
                    BeanUtils.copyProperties(tbStaPlayer, staPlayersListVo);
                    return staPlayersListVo;
                })
                .toList();
    }

    /**
     * 查询选手列表排行
     *
     * @param staCommonDto 选手个人信息
     * @return 选手
     */
    @Override
    public List<TbStaPlayers> selectTbStaPlayersRank(StaCommonDto staCommonDto) {
        return wxStaPlayersMapper.selectTbStaPlayersRank(staCommonDto);
    }

    /**
     * 新增选手
     *
     * @param staPlayersDto 选手
     * @return 结果
     */
    @Override
    public String insertTbStaPlayers(WxStaPlayersDto staPlayersDto) {

        // The fan and the stage must both exist before anything else runs; if either is missing,
        // registration stops with a ServiceException.
        TbStaFans tbStaFans = wxStaFansMapper.selectStaFansById(staPlayersDto.getFanId());
        if (ObjectUtils.isEmpty(tbStaFans)) {
            throw new ServiceException("未查询到用户");
        }
        TbStaStages tbStaStages = wxStaStagesMapper.selectTbStaStagesById(staPlayersDto.getStageId());
        if (ObjectUtils.isEmpty(tbStaStages)) {
            throw new ServiceException("未查询到活动");
        }

        TbStaPlayers tbStaPlayers = new TbStaPlayers();
        // 判断活动是否已经开启
        checkStageOpen(staPlayersDto.getStageId());
        // 设置参数
        BeanUtils.copyProperties(staPlayersDto,tbStaPlayers);

        // The id is drawn before the lock and before the duplicate check, so a fan who is already
        // registered still uses up one generated id that is never stored.
        String playerId = idWorker.nextId();
        tbStaPlayers.setId(playerId);

        // 校验平台id，再生成选手编码
        String platformId = tbStaPlayers.getPlatformId();
        // A blank platform id stops registration; it is checked after the dto values are copied
        // onto the entity.
        if (StringUtils.isBlank(platformId)) {
            throw new ServiceException("报名：platformId" + platformId);
        }
        // Interned strings are one shared object per distinct value in the JVM. Concurrent
        // registrations for the same stage on this instance therefore take turns reading the
        // maximum code and inserting, while other stages proceed in parallel.
        synchronized (tbStaPlayers.getStageId().intern()) { // 按活动加锁，同一活动的选手编号依次生成
            Integer maxCode = wxStaPlayersMapper.selectPlayersCode(tbStaPlayers);
            Integer newCode = generateNextCode(maxCode);
            tbStaPlayers.setCode(newCode);

            // 判断粉丝是否已报名过
            TbStaPlayers staPlayers = wxStaPlayersMapper.selectStaPlayersByStageIdAndFanId(tbStaPlayers);
            // A fan who already has a player row in this stage gets that row's id back; the
            // freshly computed code is discarded and nothing is inserted.
            if (staPlayers != null) {
                return staPlayers.getId();
            }
            tbStaPlayers.setCreatedAt(LocalDateTime.now());
            wxStaPlayersMapper.insertTbStaPlayers(tbStaPlayers);
            return playerId;
        }
    }

    /**
     * 判断活动是否已经开启
     *
     * @param stageId 活动id
     */
    private void checkStageOpen(String stageId) {
        // 活动是否存在
        TbStaStages tbStaStages = wxStaStagesService.selectTbStaStagesById(stageId);
        if (org.springframework.util.ObjectUtils.isEmpty(tbStaStages)) {
            throw new ServiceException("活动不存在");
        }

        // Checks run in the order closed, not yet started, ended, so the first failing condition
        // decides the message.
        if (tbStaStages.getStatus() == 0) {
            throw new ServiceException("活动已关闭");
        }

        // Joining is allowed from joinstartAt through joinendAt inclusive: a start equal to now
        // passes here, and an end equal to now passes the next check.
        if (tbStaStages.getJoinstartAt().compareTo(LocalDateTime.now()) > 0) {
            throw new ServiceException("活动未开始");
        }

        if (tbStaStages.getJoinendAt().compareTo(LocalDateTime.now()) < 0) {
            throw new ServiceException("活动已结束");
        }
    }

    /**
     * 生成选手code
     *
     * @param maxCode 最大编码
     * @return 结果
     */
    private Integer generateNextCode(Integer maxCode) {
        // Codes start at 1 when the stage has no stored maximum and otherwise continue from it, so
        // a maximum of 7 gives 8.
        int codeNum = 1;
        if (maxCode != null) {
            try {
                codeNum = maxCode + 1;
            } catch (NumberFormatException e) {
                System.out.println("====maxCode===" + maxCode);
            }
        }
        return codeNum;
    }


    /**
     * 修改选手
     *
     * @param staPlayersDto 选手
     * @return 结果
     */
    @Override
    public int updateTbStaPlayers(WxStaPlayersDto staPlayersDto) {

        // 验证参数
        TbStaFans tbStaFans = wxStaFansMapper.selectStaFansById(staPlayersDto.getFanId());
        // Editing requires the fan, the stage and the player row to exist, then applies the same
        // open-stage check as registration.
        if (ObjectUtils.isEmpty(tbStaFans)) {
            throw new ServiceException("未查询到用户");
        }
        TbStaStages tbStaStages = wxStaStagesMapper.selectTbStaStagesById(staPlayersDto.getStageId());
        if (ObjectUtils.isEmpty(tbStaStages)) {
            throw new ServiceException("未查询到活动");
        }
        TbStaPlayers tbStaPlayers = wxStaPlayersMapper.selectTbStaPlayerById(staPlayersDto.getId());
        if (ObjectUtils.isEmpty(tbStaPlayers)) {
            throw new ServiceException("选手不存在");
        }

        // 判断活动是否已经开启
        checkStageOpen(staPlayersDto.getStageId());
        // 设置参数
        BeanUtils.copyProperties(staPlayersDto,tbStaPlayers);

        // Stamped after the dto values are copied onto the loaded row, so the copy cannot replace
        // this time.
        tbStaPlayers.setUpdatedAt(LocalDateTime.now());

        // 更新选手
        return wxStaPlayersMapper.updateTbStaPlayers(tbStaPlayers);
    }

    /**
     * 选手投票总数
     *
     * @param platformId 平台id
     * @param stageId    活动id
     * @return 结果
     */
    @Override
    public Long selectStaVotesNum(String platformId, String stageId) {
        // The mapper takes the stage id first and the platform id second, the reverse of this
        // method's parameters. A null sum, such as for a stage with no players, is reported as 0.
        Long num = wxStaPlayersMapper.selectStaVotesNum(stageId, platformId);
        if (num != null) {
            return num;
        }
        return 0L;
    }

    /**
     * 选手查看总数量
     *
     * @param platformId 平台id
     * @param stageId    活动id
     * @return 结果
     */
    @Override
    public Long selectStaViewNum(String platformId, String stageId) {
        // Same null-to-zero handling and argument order as the vote total.
        Long num = wxStaPlayersMapper.selectStaViewNum(stageId, platformId);
        if (num != null) {
            return num;
        }
        return 0L;
    }

    /**
     * 活动选手总数量
     *
     * @param platformId 平台Id
     * @param stageId    活动id
     * @return 结果
     */
    @Override
    public Long selectStaPlayersCount(String platformId, String stageId) {
        Long num = wxStaPlayersMapper.selectStaPlayersCount(stageId, platformId);
        if (num != null) {
            return num;
        }
        return 0L;
    }

    /**
     * Looks up the fan's registration in the stage and how many votes the fan may still cast
     * today. playersCode carries the player row's id and stays unset when the fan has not
     * registered.
     */
    @Override
    public WxStaPlayersCodeVo playersCodeByStageIdAndFanId(String platformId, String stageId, String fanId) {
        WxStaPlayersCodeVo vo = new WxStaPlayersCodeVo();
        TbStaPlayers staPlayersDto = new TbStaPlayers();
        staPlayersDto.setPlatformId(platformId);
        staPlayersDto.setStageId(stageId);
        staPlayersDto.setFanId(fanId);
        TbStaPlayers staPlayers = wxStaPlayersMapper.selectStaPlayersByStageIdAndFanId(staPlayersDto);
        if (ObjectUtils.isNotEmpty(staPlayers)) {
            vo.setPlayersCode(staPlayers.getId());
        }
        //查询粉丝今日已投票数
        Integer numTotal = wxStaVotesMapper.countFanIdTodayVotes(fanId, stageId);
        //查询每日投票限制
        TbStaStagesFields staStagesFields = wxStaStagesFieldsMapper.selectStaStagesFieldsByStageId(stageId);
        // The daily limit is the NumberOfVotes integer inside the stage fields' vote JSON; a
        // missing key yields null.
        Integer numberOfVotes = JSON.parseObject(staStagesFields.getVote()).getInteger("NumberOfVotes");
        log.info("numberOfVotes:{}", numberOfVotes);
        Integer leaveVote = 0;
        // Remaining votes are the limit minus today's count when under the limit, so a limit of 5
        // with 3 cast leaves 2. Reaching the limit, exceeding it or having no limit all leave 0.
        if (numTotal.equals(numberOfVotes)) {
            leaveVote = numTotal - numberOfVotes;

        }
        if (numberOfVotes != null && numTotal < numberOfVotes) {
            leaveVote = numberOfVotes - numTotal;
        }
        vo.setLeaveVote(leaveVote);
        return vo;
    }

}
