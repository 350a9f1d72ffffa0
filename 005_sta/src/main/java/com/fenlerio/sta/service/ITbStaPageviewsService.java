package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaPageviews;

import java.util.List;

/**
 * 浏览量Service接口
 */
public interface ITbStaPageviewsService 
{
    /**
     * 查询浏览量
     * 
     * @param id 浏览量ID
     * @return 浏览量
     */
    public TbStaPageviews selectTbStaPageviewsById(String id) ;

    /**
     * 查询浏览量列表
     * 
     * @param tbStaPageviews 浏览量
     * @return 浏览量集合
     */
    public List<TbStaPageviews> selectTbStaPageviewsList(TbStaPageviews tbStaPageviews) ;

    /**
     * 新增浏览量
     * 
     * @param tbStaPageviews 浏览量
     * @return 结果
     */
    public int insertTbStaPageviews(TbStaPageviews tbStaPageviews) ;

    /**
     * 修改浏览量
     * 
     * @param tbStaPageviews 浏览量
     * @return 结果
     */
    public int updateTbStaPageviews(TbStaPageviews tbStaPageviews) ;

    /**
     * 批量删除浏览量
     * 
     * @param ids 需要删除的浏览量ID
     * @return 结果
     */
    public int deleteTbStaPageviewsByIds(String[] ids) ;

    /**
     * 删除浏览量信息
     * 
     * @param id 浏览量ID
     * @return 结果
     */
    public int deleteTbStaPageviewsById(String id) ;
}
