package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPageviews;

import java.util.List;

/**
 * 页面接口调用量Mapper接口
 * 
 */
public interface TbStaPageviewsMapper
{
    /**
     * 查询页面接口调用量
     * 
     * @param id 页面接口调用量主键
     * @return 页面接口调用量
     */
    public TbStaPageviews selectTbStaPageviewsById(String id);

    /**
     * 查询页面接口调用量列表
     * 
     * @param tbStaPageviews 页面接口调用量
     * @return 页面接口调用量集合
     */
    public List<TbStaPageviews> selectTbStaPageviewsList(TbStaPageviews tbStaPageviews);

    /**
     * 新增页面接口调用量
     * 
     * @param tbStaPageviews 页面接口调用量
     * @return 结果
     */
    public int insertTbStaPageviews(TbStaPageviews tbStaPageviews);

    /**
     * 修改页面接口调用量
     * 
     * @param tbStaPageviews 页面接口调用量
     * @return 结果
     */
    public int updateTbStaPageviews(TbStaPageviews tbStaPageviews);

    /**
     * 删除页面接口调用量
     * 
     * @param id 页面接口调用量主键
     * @return 结果
     */
    public int deleteTbStaPageviewsById(String id);

    /**
     * 批量删除页面接口调用量
     * 
     * @param ids 需要删除的页面接口调用量主键集合
     * @return 结果
     */
    public int deleteTbStaPageviewsByIds(String[] ids);
}
