package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGifts;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaGiftAndDetailsDto;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftAndStageListVo;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftsVo;
import com.fenlerio.sta.mapper.TbStaGiftsMapper;
import com.fenlerio.sta.service.ITbStaGiftsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 礼物管理Service业务层处理
 */
@Service
public class TbStaGiftsServiceImpl implements ITbStaGiftsService
{
    @Autowired
    private TbStaGiftsMapper tbStaGiftsMapper;

    /**
     * 查询礼物列表 通过标题
     *
     * @param tbStaCommonDto tbStaCommonDto
     * @return 礼物集合
     */
    @Override
    public List<TbStaGiftAndStageListVo> selectTbStaGiftsListByTitle(TbStaCommonDto tbStaCommonDto)
    {
        return tbStaGiftsMapper.selectTbStaGiftsListByTitle(tbStaCommonDto);
    }

    /**
     * 查询礼物管理
     *
     * @param id 礼物管理ID
     * @return 礼物管理
     */
    @Override
    public TbStaGifts selectTbStaGiftsById(String id)
    {
        return tbStaGiftsMapper.selectTbStaGiftsById(id);
    }

    /**
     * 查询礼物管理列表
     *
     * @param tbStaGifts 礼物管理
     * @return 礼物管理集合
     */
    @Override
    public List<TbStaGifts> selectTbStaGiftsList(TbStaGifts tbStaGifts)
    {
        return tbStaGiftsMapper.selectTbStaGiftsList(tbStaGifts);
    }

    /**
     * 新增礼物管理
     *
     * @param tbStaGiftDto tbStaGiftDto
     * @return 结果
     */
    @Override
    public int insertTbStaGifts(TbStaGiftAndDetailsDto tbStaGiftDto)
    {
        throw new UnsupportedOperationException("TODO insertTbStaGifts");
    }

    /**
     * 修改礼物管理
     *
     * @param tbStaGiftDto tbStaGiftDto
     * @return 结果
     */
    @Override
    public int updateTbStaGifts(TbStaGiftAndDetailsDto tbStaGiftDto)
    {
        throw new UnsupportedOperationException("TODO updateTbStaGifts");
    }

    /**
     * 批量删除礼物管理
     *
     * @param ids 需要删除的礼物管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGiftsByIds(String[] ids)
    {
        return tbStaGiftsMapper.deleteTbStaGiftsByIds(ids);
    }

    /**
     * 删除礼物管理信息
     *
     * @param id 礼物管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGiftsById(String id)
    {
        return tbStaGiftsMapper.deleteTbStaGiftsById(id);
    }

    /**
     * 查询是自定义礼物的数据
     *
     * @param id 礼物管理ID
     * @return 礼物管理
     */
    @Override
    public TbStaGiftsVo selectTbStaGiftOneById(String id)
    {
        throw new UnsupportedOperationException("TODO selectTbStaGiftOneById");
    }

    /**
     * 复制礼物到指定阶段
     *
     * @param id 礼物管理ID
     * @param stageId 阶段ID
     * @return 结果
     */
    @Override
    public String copyTbStaGifts(String id, String stageId)
    {
        throw new UnsupportedOperationException("TODO copyTbStaGifts");
    }

    /**
     * 修改复制的礼物管理
     *
     * @param tbStaGiftDto tbStaGiftDto
     * @return 结果
     */
    @Override
    public int copyUpdateTbStaGifts(TbStaGiftAndDetailsDto tbStaGiftDto)
    {
        throw new UnsupportedOperationException("TODO copyUpdateTbStaGifts");
    }
}
