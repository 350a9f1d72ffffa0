package com.fenlerio.sta.service.impl;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaPlayers;
import com.fenlerio.common.entity.sta.TbStaPlayersDowload;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersAuditDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersExportDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersInfoDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersLockDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersRecycledDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersVoteDto;
import com.fenlerio.common.pojo.vo.admin.TbStaPlayersVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaPlayersMapper;
import com.fenlerio.sta.service.ITbStaPlayersService;

import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 选手管理Service业务层处理
 */
@Service
public class TbStaPlayersServiceImpl implements ITbStaPlayersService
{
    @Autowired
    private TbStaPlayersMapper tbStaPlayersMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询选手管理
     * 
     * @param tbStaPlayersDto 选手查询dto
     * @return 选手管理
     */
    @Override
    public TbStaPlayersVo selectTbStaPlayersById(TbStaPlayersInfoDto tbStaPlayersDto)
    {
        throw new UnsupportedOperationException("TODO selectTbStaPlayersById");
    }

    /**
     * 查询选手管理列表
     * 
     * @param tbStaPlayersDto 选手管理
     * @return 选手管理集合
     */
    @Override
    public List<TbStaPlayers> selectTbStaPlayersList(TbStaPlayersDto tbStaPlayersDto)
    {
        return tbStaPlayersMapper.selectTbStaPlayersList(tbStaPlayersDto);
    }

    /**
     * 查询选手管理列表
     *
     * @param tbStaPlayersExportDto 选手管理
     * @return 选手管理集合
     */
    @Override
    public List<TbStaPlayers> exportAllTbStaPlayersList(TbStaPlayersExportDto tbStaPlayersExportDto)
    {
        return tbStaPlayersMapper.exportAllTbStaPlayersList(tbStaPlayersExportDto);
    }

    /**
     * 导出选手管理列表
     *
     * @param tbStaPlayersExportDto 选手管理
     * @param userId 用户ID
     * @throws Exception
     */
    @Override
    public void exportPlayerLists(TbStaPlayersExportDto tbStaPlayersExportDto, String userId) throws Exception
    {
        throw new UnsupportedOperationException("TODO exportPlayerLists");
    }

    /**
     * 新增选手管理
     * 
     * @param tbStaPlayers 选手管理
     * @return 结果
     */
    @Override
    public int insertTbStaPlayers(TbStaPlayers tbStaPlayers)
    {
        tbStaPlayers.setId(idWorker.nextId());
        return tbStaPlayersMapper.insertTbStaPlayers(tbStaPlayers);
    }

    /**
     * 修改选手管理
     * 
     * @param tbStaPlayers 选手管理
     * @return 结果
     */
    @Override
    public int updateTbStaPlayers(TbStaPlayers tbStaPlayers)
    {
        return tbStaPlayersMapper.updateTbStaPlayers(tbStaPlayers);
    }

    /**
     * 修改选手管理审核信息
     *
     * @param tbStaPlayersAuditDto 选手管理
     * @return 结果
     */
    @Override
    public int updateTbStaPlayersAudit(TbStaPlayersAuditDto tbStaPlayersAuditDto)
    {
        return tbStaPlayersMapper.updateTbStaPlayersAudit(tbStaPlayersAuditDto);
    }

    /**
     * 修改选手管理信息
     *
     * @param tbStaPlayersRecycledDto 选手管理
     * @return 结果
     */
    @Override
    public int updateTbStaPlayersRecycled(TbStaPlayersRecycledDto tbStaPlayersRecycledDto)
    {
        return tbStaPlayersMapper.updateTbStaPlayersRecycled(tbStaPlayersRecycledDto);
    }

    /**
     * 修改选手管理锁定状态信息
     *
     * @param tbStaPlayersLockDto 选手管理锁定信息dto
     * @return 结果
     */
    @Override
    public int updateTbStaPlayersLock(TbStaPlayersLockDto tbStaPlayersLockDto)
    {
        return tbStaPlayersMapper.updateTbStaPlayersLock(tbStaPlayersLockDto);
    }

    /**
     * 修改选手管理投票状态信息
     *
     * @param tbStaPlayersVoteDto 选手管理状态信息dto
     * @return 结果
     */
    @Override
    public int updateTbStaPlayersVote(TbStaPlayersVoteDto tbStaPlayersVoteDto)
    {
        return tbStaPlayersMapper.updateTbStaPlayersVote(tbStaPlayersVoteDto);
    }

    /**
     * 批量删除选手管理
     * 
     * @param tbStaPlayersIdsDto 需要删除的选手管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlayersByIds(TbStaPlayersIdsDto tbStaPlayersIdsDto)
    {
        return tbStaPlayersMapper.deleteTbStaPlayersByIds(tbStaPlayersIdsDto);
    }

    /**
     * 删除选手管理信息
     * 
     * @param id 选手管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlayersById(String id)
    {
        return tbStaPlayersMapper.deleteTbStaPlayersById(id);
    }

    /**
     * 上传文件并解压到指定目录
     */
    @Override
    public void uploadAndExtractZip(MultipartFile file, String extractPath, String activityId) throws IOException
    {
        throw new UnsupportedOperationException("TODO uploadAndExtractZip");
    }

    /**
     * 批量注册选手
     * @param file file
     * @param activityId activityId
     * @param reason reason
     * @param groupId groupId
     * @param category category
     * @throws IOException e
     */
    @Override
    public void batchRegistration(MultipartFile file, String activityId, String reason, String groupId, Integer category) throws IOException
    {
        throw new UnsupportedOperationException("TODO batchRegistration");
    }

    /**
     * 查询下载检查
     *
     * @param id 下载检查ID
     * @return 下载检查
     */
    @Override
    public TbStaPlayersDowload selectTbStaPlayersDowloadById(String id)
    {
        throw new UnsupportedOperationException("TODO selectTbStaPlayersDowloadById");
    }

    /**
     * 查询下载检查列表
     *
     * @param tbStaCommonDto 下载检查
     * @return 下载检查集合
     */
    @Override
    public List<TbStaPlayersDowload> selectTbStaPlayersDowloadList(TbStaCommonDto tbStaCommonDto)
    {
        throw new UnsupportedOperationException("TODO selectTbStaPlayersDowloadList");
    }

    /**
     * 修改下载检查
     *
     * @param tbStaPlayersDowload 下载检查
     * @return 结果
     */
    @Override
    public AjaxResult updateTbStaPlayersDowload(TbStaPlayersDowload tbStaPlayersDowload)
    {
        throw new UnsupportedOperationException("TODO updateTbStaPlayersDowload");
    }

    /**
     * 批量删除下载检查
     *
     * @param ids 需要删除的下载检查ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlayersDowloadByIds(String[] ids)
    {
        throw new UnsupportedOperationException("TODO deleteTbStaPlayersDowloadByIds");
    }

    /**
     * 删除下载检查信息
     *
     * @param id 下载检查ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlayersDowloadById(String id)
    {
        throw new UnsupportedOperationException("TODO deleteTbStaPlayersDowloadById");
    }

    /**
     * 删除指定时间点之前的数据
     *
     * @param time 时间点
     * @return 结果
     */
    @Override
    public int deleteBeforeEarlyMorning(String time)
    {
        throw new UnsupportedOperationException("TODO deleteBeforeEarlyMorning");
    }
}
