package com.fenlerio.sta.service;

import com.fenlerio.common.pojo.dto.admin.TbMergeStagesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayerFansAvatarsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayerFansGiftsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesCountDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesGuideDto;
import com.fenlerio.common.pojo.dto.admin.TbStageBatchDomainDto;
import com.fenlerio.common.pojo.dto.admin.TbStageDomainDto;
import com.fenlerio.common.pojo.dto.admin.TbStagesDto;
import com.fenlerio.common.pojo.vo.admin.TbStaFansAvatarVo;
import com.fenlerio.common.pojo.vo.admin.TbStaFansGiftVo;
import com.fenlerio.common.pojo.vo.admin.TbStaStagesGuideVo;
import com.fenlerio.common.pojo.vo.admin.TbStaStagesListVo;

import java.util.List;

/**
 * Add and update share one method that returns a boolean, while the other writes return int. Batch
 * delete and the stage operations take String ids, but single delete takes a Long.
 */
public interface ITbStaStagesService
{
    /**
     * 查询选手管理
     * 
     * @param id 选手管理主键
     * @return 选手管理
     */
    public TbStagesDto selectTbStaStagesById(String id);

    /**
     * 根据活动ID查询选手列表（带上场顺序），排序
     * 
     * @param countDto
     * @return 选手管理集合
     */
    public List<TbStaStagesListVo> selectTbStaStagesList(TbStaStagesCountDto countDto);
    /**
     * Guide listing has its own DTO and view type, separate from the admin list above, so changing
     * one does not affect the other.
     */
    public List<TbStaStagesGuideVo> selectTbStaStagesGuide(TbStaStagesGuideDto dto);

    /**
     * 新增选手管理
     * 
     * @param tbStaStagesDto 选手管理
     * @return 结果
     */
    public boolean addOrUpdateStages(TbStagesDto tbStaStagesDto);

    /**
     * 批量删除选手管理
     * 
     * @param ids 需要删除的选手管理主键集合
     * @return 结果
     */
    public int deleteTbStaStagesByIds(String[] ids);

    /**
     * 删除选手管理信息
     * 
     * @param id 选手管理主键
     * @return 结果
     */
    public int deleteTbStaStagesById(Long id);

    /**
     * 根据sta_stage_id查询talent_code
     * @param id
     * @return
     */
    public String selectTbStaStageCodeById(String id);

    /**
     * 修改选手状态
     * @param stageId
     * @return
     */
    public int updateStatus(String stageId);

    /**
     * 复制选手管理
     * @param stageId
     * @return
     */
    public int copyStages(String stageId);

    /**
     * 通过stageId修改选手备注
     * @param stageId
     * @param remark
     * @return
     */
    public int updateRemarkById(String stageId, String remark);

    /**
     * 批量为选手配置域名
     * @param dto
     * @return
     */
    public int updateBatchDomain(TbStageBatchDomainDto dto);

    /**
     * 手动配置域名
     * @param tbStageDomainDto
     * @return
     */
    public int updateDomain(TbStageDomainDto tbStageDomainDto);

    /**
     * 获取选手的粉丝头像
     * @param dto
     * @return
     */
    public List<TbStaFansAvatarVo> getPlayerFansAvatars(TbStaPlayerFansAvatarsDto dto);

    /**
     * 获取选手的粉丝对选手赠送礼物的详情
     * @param dto
     * @return
     */
    public List<TbStaFansGiftVo> getPlayerFansGifts(TbStaPlayerFansGiftsDto dto);
    
    /**
     * Merges stages as described by TbMergeStagesDto and returns an int result like the other
     * writes here.
     */
    public int mergeStages(TbMergeStagesDto dto);
}
