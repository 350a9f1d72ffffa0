package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaGifts;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaGiftAndDetailsDto;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftAndStageListVo;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftsVo;

import java.util.List;

/**
 * 礼物管理Service接口
 */
public interface ITbStaGiftsService
{

    /**
     * 查询礼物列表 通过标题
     *
     * @param tbStaCommonDto tbStaCommonDto
     * @return 礼物集合
     */
    public List<TbStaGiftAndStageListVo> selectTbStaGiftsListByTitle(TbStaCommonDto tbStaCommonDto) ;

    /**
     * 查询礼物管理
     *
     * @param id 礼物管理ID
     * @return 礼物管理
     */
    public TbStaGifts selectTbStaGiftsById(String id) ;

    /**
     * 查询礼物管理列表
     *
     * @param tbStaGifts 礼物管理
     * @return 礼物管理集合
     */
    public List<TbStaGifts> selectTbStaGiftsList(TbStaGifts tbStaGifts) ;

    /**
     * 新增礼物管理
     *
     * @param tbStaGiftDto tbStaGiftDto
     * @return 结果
     */
    public int insertTbStaGifts(TbStaGiftAndDetailsDto tbStaGiftDto) ;

    /**
     * 修改礼物管理
     *
     * @param tbStaGiftDto tbStaGiftDto
     * @return 结果
     */
    public int updateTbStaGifts(TbStaGiftAndDetailsDto tbStaGiftDto) ;

    /**
     * 批量删除礼物管理
     *
     * @param ids 需要删除的礼物管理ID
     * @return 结果
     */
    public int deleteTbStaGiftsByIds(String[] ids) ;

    /**
     * 删除礼物管理信息
     *
     * @param id 礼物管理ID
     * @return 结果
     */
    public int deleteTbStaGiftsById(String id) ;

    /**
     * 查询是自定义礼物的数据
     *
     * @param id 礼物管理ID
     * @return 礼物管理
     */
    public TbStaGiftsVo selectTbStaGiftOneById(String id);


    /**
     * 复制礼物到指定平台
     *
     * @param id 礼物管理ID
     * @param platformId 平台ID
     * @return 结果
     */
    String copyTbStaGifts(String id, String platformId) ;

    /**
     * 修改复制的礼物管理
     *
     * @param tbStaGiftDto tbStaGiftDto
     * @return 结果
     */
    public int copyUpdateTbStaGifts(TbStaGiftAndDetailsDto tbStaGiftDto) ;
}
