package com.fenlerio.sta.service.impl;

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
import com.fenlerio.sta.mapper.TbStaStagesMapper;
import com.fenlerio.sta.service.ITbStaStagesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 活动Service业务层处理
 */
@Service
public class TbStaStagesServiceImpl implements ITbStaStagesService
{
    @Autowired
    private TbStaStagesMapper tbStaStagesMapper;

    /**
     * 查询选手管理
     * 
     * @param id 选手管理主键
     * @return 选手管理
     */
    @Override
    public TbStagesDto selectTbStaStagesById(String id)
    {
        throw new UnsupportedOperationException("TODO selectTbStaStagesById");
    }

    /**
     * 根据活动ID查询选手列表（带上场顺序），排序
     * 
     * @param countDto
     * @return 选手管理集合
     */
    @Override
    public List<TbStaStagesListVo> selectTbStaStagesList(TbStaStagesCountDto countDto)
    {
        return tbStaStagesMapper.selectTbStaStagesList(countDto);
    }

    @Override
    public List<TbStaStagesGuideVo> selectTbStaStagesGuide(TbStaStagesGuideDto dto)
    {
        return tbStaStagesMapper.selectTbStaStagesGuide(dto);
    }

    /**
     * 新增选手管理
     * 
     * @param tbStaStagesDto 选手管理
     * @return 结果
     */
    @Override
    public boolean addOrUpdateStages(TbStagesDto tbStaStagesDto)
    {
        throw new UnsupportedOperationException("TODO addOrUpdateStages");
    }

    /**
     * 批量删除选手管理
     * 
     * @param ids 需要删除的选手管理主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaStagesByIds(String[] ids)
    {
        return tbStaStagesMapper.deleteTbStaStagesByIds(ids);
    }

    /**
     * 删除选手管理信息
     * 
     * @param id 选手管理主键
     * @return 结果
     */
    @Override
    public int deleteTbStaStagesById(Long id)
    {
        return tbStaStagesMapper.deleteTbStaStagesById(id);
    }

    /**
     * 根据sta_stage_id查询talent_code
     * @param id
     * @return
     */
    @Override
    public String selectTbStaStageCodeById(String id)
    {
        return tbStaStagesMapper.selectTbStaStageCodeById(id);
    }

    /**
     * 修改选手状态
     * @param stageId
     * @return
     */
    @Override
    public int updateStatus(String stageId)
    {
        throw new UnsupportedOperationException("TODO updateStatus");
    }

    /**
     * 复制选手管理
     * @param stageId
     * @return
     */
    @Override
    public int copyStages(String stageId)
    {
        throw new UnsupportedOperationException("TODO copyStages");
    }

    /**
     * 通过stageId修改选手备注
     * @param stageId
     * @param remark
     * @return
     */
    @Override
    public int updateRemarkById(String stageId, String remark)
    {
        return tbStaStagesMapper.updateRemarkById(stageId, remark);
    }

    /**
     * 批量为选手配置域名
     * @param dto
     * @return
     */
    @Override
    public int updateBatchDomain(TbStageBatchDomainDto dto)
    {
        return tbStaStagesMapper.updateBatchDomain(dto);
    }

    /**
     * 手动配置域名
     * @param tbStageDomainDto
     * @return
     */
    @Override
    public int updateDomain(TbStageDomainDto tbStageDomainDto)
    {
        return tbStaStagesMapper.updateDomain(tbStageDomainDto);
    }

    /**
     * 获取选手的粉丝头像
     * @param dto
     * @return
     */
    @Override
    public List<TbStaFansAvatarVo> getPlayerFansAvatars(TbStaPlayerFansAvatarsDto dto)
    {
        throw new UnsupportedOperationException("TODO getPlayerFansAvatars");
    }

    /**
     * 获取选手的粉丝对选手赠送礼物的详情
     * @param dto
     * @return
     */
    @Override
    public List<TbStaFansGiftVo> getPlayerFansGifts(TbStaPlayerFansGiftsDto dto)
    {
        return tbStaStagesMapper.getPlayerFansGifts(dto);
    }

    @Override
    public int mergeStages(TbMergeStagesDto dto)
    {
        throw new UnsupportedOperationException("TODO mergeStages");
    }
}
