package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaGrid9Prizes;

import java.util.List;

/**
 * 九宫格设置Service接口
 */
public interface ITbStaGrid9PrizesService 
{
    /**
     * 查询九宫格设置
     * 
     * @param id 九宫格设置ID
     * @return 九宫格设置
     */
    public TbStaGrid9Prizes selectTbStaGrid9PrizesById(Long id) ;

    /**
     * 查询九宫格设置列表
     * 
     * @param tbStaGrid9Prizes 九宫格设置
     * @return 九宫格设置集合
     */
    public List<TbStaGrid9Prizes> selectTbStaGrid9PrizesList(TbStaGrid9Prizes tbStaGrid9Prizes) ;

    /**
     * 新增九宫格设置
     * 
     * @param tbStaGrid9Prizes 九宫格设置
     * @return 结果
     */
    public int insertTbStaGrid9Prizes(TbStaGrid9Prizes tbStaGrid9Prizes) ;

    /**
     * 修改九宫格设置
     * 
     * @param tbStaGrid9Prizes 九宫格设置
     * @return 结果
     */
    public int updateTbStaGrid9Prizes(TbStaGrid9Prizes tbStaGrid9Prizes) ;

    /**
     * 批量删除九宫格设置
     * 
     * @param ids 需要删除的九宫格设置ID
     * @return 结果
     */
    public int deleteTbStaGrid9PrizesByIds(Long[] ids) ;

    /**
     * 删除九宫格设置信息
     * 
     * @param id 九宫格设置ID
     * @return 结果
     */
    public int deleteTbStaGrid9PrizesById(Long id) ;
}
