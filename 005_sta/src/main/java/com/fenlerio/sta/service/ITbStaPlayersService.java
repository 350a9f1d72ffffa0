package com.fenlerio.sta.service;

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

import java.io.IOException;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 选手管理Service接口
 */
public interface ITbStaPlayersService 
{
    /**
     * 查询选手管理
     * 
     * @param tbStaPlayersDto 选手查询dto
     * @return 选手管理
     */
    public TbStaPlayersVo selectTbStaPlayersById(TbStaPlayersInfoDto tbStaPlayersDto);

    /**
     * 查询选手管理列表
     * 
     * @param tbStaPlayersDto 选手管理
     * @return 选手管理集合
     */
    public List<TbStaPlayers> selectTbStaPlayersList(TbStaPlayersDto tbStaPlayersDto) ;
    /**
     * 查询选手管理列表
     *
     * @param tbStaPlayersExportDto 选手管理
     * @return 选手管理集合
     */
    public List<TbStaPlayers> exportAllTbStaPlayersList(TbStaPlayersExportDto tbStaPlayersExportDto);


    /**
     * 导出选手管理列表
     *
     * @param tbStaPlayersExportDto 选手管理
     * @param downloadUrlRoot 下载地址前缀
     * @throws Exception
     */
    public void exportPlayerLists(TbStaPlayersExportDto tbStaPlayersExportDto,String downloadUrlRoot) throws Exception;


    /**
     * 新增选手管理
     * 
     * @param tbStaPlayers 选手管理
     * @return 结果
     */
    public int insertTbStaPlayers(TbStaPlayers tbStaPlayers) ;

    /**
     * 修改选手管理
     * 
     * @param tbStaPlayers 选手管理
     * @return 结果
     */
    public int updateTbStaPlayers(TbStaPlayers tbStaPlayers) ;

    /**
     * 修改选手管理审核信息
     *
     * @param tbStaPlayersAuditDto 选手管理
     * @return 结果
     */
    public int updateTbStaPlayersAudit(TbStaPlayersAuditDto tbStaPlayersAuditDto) ;
    /**
     * 修改选手管理信息
     *
     * @param tbStaPlayersRecycledDto 选手管理
     * @return 结果
     */
    public int updateTbStaPlayersRecycled(TbStaPlayersRecycledDto tbStaPlayersRecycledDto) ;

    /**
     * 修改选手管理锁定状态信息
     *
     * @param tbStaPlayersLockDto 选手管理锁定信息dto
     * @return 结果
     */
    public int updateTbStaPlayersLock(TbStaPlayersLockDto tbStaPlayersLockDto) ;

    /**
     * 修改选手管理投票状态信息
     *
     * @param tbStaPlayersVoteDto 选手管理状态信息dto
     * @return 结果
     */
    public int updateTbStaPlayersVote(TbStaPlayersVoteDto tbStaPlayersVoteDto) ;

    /**
     * 批量删除选手管理
     * 
     * @param tbStaPlayersIdsDto 需要删除的选手管理ID
     * @return 结果
     */
    public int deleteTbStaPlayersByIds(TbStaPlayersIdsDto tbStaPlayersIdsDto) ;

    /**
     * 删除选手管理信息
     * 
     * @param id 选手管理ID
     * @return 结果
     */
    public int deleteTbStaPlayersById(String id) ;
    /**
     * 上传文件并解压到指定目录
     */
    void uploadAndExtractZip(MultipartFile file, String platformId, String stageId) throws IOException;

    /**
     * 批量注册选手
     * @param file file
     * @param fileType fileType
     * @param platformId platformId
     * @param stageId stageId
     * @param auditStatus auditStatus
     * @throws IOException e
     */
    void batchRegistration(MultipartFile file, String fileType,String platformId,
                           String stageId,Integer auditStatus) throws IOException;
    /**
     * 查询下载检查
     *
     * @param id 下载检查ID
     * @return 下载检查
     */
    public TbStaPlayersDowload selectTbStaPlayersDowloadById(String id) ;

    /**
     * 查询下载检查列表
     *
     * @param tbStaCommonDto 下载检查
     * @return 下载检查集合
     */
    public List<TbStaPlayersDowload> selectTbStaPlayersDowloadList(TbStaCommonDto tbStaCommonDto) ;

    /**
     * 修改下载检查
     *
     * @param tbStaPlayersDowload 下载检查
     * @return 结果
     */
    public AjaxResult updateTbStaPlayersDowload(TbStaPlayersDowload tbStaPlayersDowload) ;

    /**
     * 批量删除下载检查
     *
     * @param ids 需要删除的下载检查ID
     * @return 结果
     */
    public int deleteTbStaPlayersDowloadByIds(String[] ids) ;

    /**
     * 删除下载检查信息
     *
     * @param id 下载检查ID
     * @return 结果
     */
    public int deleteTbStaPlayersDowloadById(String id) ;


    /**
     * 删除指定时间点之前的数据
     *
     * @param time 时间点
     * @return 结果
     */
    public int deleteBeforeEarlyMorning(String time);
}
