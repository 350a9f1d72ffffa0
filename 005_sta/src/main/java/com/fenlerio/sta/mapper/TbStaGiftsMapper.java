package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGifts;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftAndStageListVo;

import java.util.List;

/**
 * 礼物列表Mapper接口
 * 
 */
public interface TbStaGiftsMapper
{
    /**
     * 查询礼物列表
     * 
     * @param id 礼物列表主键
     * @return 礼物列表
     */
    public TbStaGifts selectTbStaGiftsById(String id);

    /**
     * 查询礼物列表列表
     * 
     * @param tbStaGifts 礼物列表
     * @return 礼物列表集合
     */
    public List<TbStaGifts> selectTbStaGiftsList(TbStaGifts tbStaGifts);

    /**
     * 新增礼物列表
     * 
     * @param tbStaGifts 礼物列表
     * @return 结果
     */
    public int insertTbStaGifts(TbStaGifts tbStaGifts);

    /**
     * 修改礼物列表
     * 
     * @param tbStaGifts 礼物列表
     * @return 结果
     */
    public int updateTbStaGifts(TbStaGifts tbStaGifts);

    /**
     * 删除礼物列表
     * 
     * @param id 礼物列表主键
     * @return 结果
     */
    public int deleteTbStaGiftsById(String id);

    /**
     * 批量删除礼物列表
     * 
     * @param ids 需要删除的礼物列表主键集合
     * @return 结果
     */
    public int deleteTbStaGiftsByIds(String[] ids);



    /**
     * 查询礼物列表列表
     *
     * @param tbStaCommonDto 礼物列表
     * @return 礼物列表集合
     */
    public List<TbStaGiftAndStageListVo> selectTbStaGiftsListByTitle(TbStaCommonDto tbStaCommonDto);
}
