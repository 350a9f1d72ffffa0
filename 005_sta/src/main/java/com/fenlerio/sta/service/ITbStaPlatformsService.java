package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaPlatforms;

import java.util.List;

/**
 * 平台表Service接口
 */
public interface ITbStaPlatformsService 
{
    /**
     * 查询平台表
     * 
     * @param id 平台表ID
     * @return 平台表
     */
    public TbStaPlatforms selectTbStaPlatformsById(Long id) ;

    /**
     * 查询平台表列表
     * 
     * @param tbStaPlatforms 平台表
     * @return 平台表集合
     */
    public List<TbStaPlatforms> selectTbStaPlatformsList(TbStaPlatforms tbStaPlatforms) ;

    /**
     * 新增平台表
     * 
     * @param tbStaPlatforms 平台表
     * @return 结果
     */
    public int insertTbStaPlatforms(TbStaPlatforms tbStaPlatforms) ;

    /**
     * 修改平台表
     * 
     * @param tbStaPlatforms 平台表
     * @return 结果
     */
    public int updateTbStaPlatforms(TbStaPlatforms tbStaPlatforms) ;

    /**
     * 批量删除平台表
     * 
     * @param ids 需要删除的平台表ID
     * @return 结果
     */
    public int deleteTbStaPlatformsByIds(Long[] ids) ;

    /**
     * 删除平台表信息
     * 
     * @param id 平台表ID
     * @return 结果
     */
    public int deleteTbStaPlatformsById(Long id) ;
}
