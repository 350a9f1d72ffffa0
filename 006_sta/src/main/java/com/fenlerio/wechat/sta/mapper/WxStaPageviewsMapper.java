package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPageviews;

import java.util.List;

/**
 * Mapper for page view records with Long keys. The by-id select returns null when absent. Insert
 * and update return the number of affected rows.
 */
public interface WxStaPageviewsMapper {
    /**
     * 查询页面浏览量
     * 
     * @param id 页面浏览量主键
     * @return 页面浏览量
     */
    public TbStaPageviews selectTbStaPageviewsById(Long id);

    /**
     * 查询页面浏览量列表
     * 
     * @param tbStaPageviews 页面浏览量
     * @return 页面浏览量集合
     */
    public List<TbStaPageviews> selectTbStaPageviewsList(TbStaPageviews tbStaPageviews);

    /**
     * 新增页面浏览量
     * 
     * @param tbStaPageviews 页面浏览量
     * @return 结果
     */
    public int insertTbStaPageviews(TbStaPageviews tbStaPageviews);

    /**
     * 修改页面浏览量
     * 
     * @param tbStaPageviews 页面浏览量
     * @return 结果
     */
    public int updateTbStaPageviews(TbStaPageviews tbStaPageviews);

}
