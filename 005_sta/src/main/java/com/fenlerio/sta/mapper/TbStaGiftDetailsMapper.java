package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGiftDetails;

import java.util.List;

/**
 * 赠送礼物明细Mapper接口
 * 
 */
public interface TbStaGiftDetailsMapper
{
    /**
     * 查询赠送礼物明细
     * 
     * @param id 赠送礼物明细主键
     * @return 赠送礼物明细
     */
    public TbStaGiftDetails selectTbStaGiftDetailsById(String id);

    /**
     * 查询赠送礼物明细列表
     * 
     * @param tbStaGiftDetails 赠送礼物明细
     * @return 赠送礼物明细集合
     */
    public List<TbStaGiftDetails> selectTbStaGiftDetailsList(TbStaGiftDetails tbStaGiftDetails);

    /**
     * 新增赠送礼物明细
     * 
     * @param tbStaGiftDetails 赠送礼物明细
     * @return 结果
     */
    public int insertTbStaGiftDetails(TbStaGiftDetails tbStaGiftDetails);

    /**
     * 修改赠送礼物明细
     * 
     * @param tbStaGiftDetails 赠送礼物明细
     * @return 结果
     */
    public int updateTbStaGiftDetails(TbStaGiftDetails tbStaGiftDetails);

    /**
     * 删除赠送礼物明细
     * 
     * @param id 赠送礼物明细主键
     * @return 结果
     */
    public int deleteTbStaGiftDetailsById(String id);

    /**
     * 根据礼物id删除所有赠送礼物明细
     *
     * @param id 礼物id
     * @return 结果
     */
    public int deleteTbStaGiftDetailsByGiftId(String id);


    /**
     * 批量新增赠送礼物明细
     *
     * @param tbStaGiftDetails 赠送礼物明细
     * @return 结果
     */
    public int batchInsertTbStaGiftDetails(List<TbStaGiftDetails> tbStaGiftDetails);


    /**
     * 批量修改赠送礼物明细
     *
     * @param tbStaGiftDetails 赠送礼物明细
     * @return 结果
     */
    public int batchUpdateTbStaGiftDetails(List<TbStaGiftDetails> tbStaGiftDetails);


    /**
     * 批量删除赠送礼物明细
     *
     * @param ids 需要删除的赠送礼物明细主键集合
     * @return 结果
     */
    public int deleteTbStaGiftDetailsByIds(List<String> ids);
}
