package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPlatforms;

import java.util.List;

/**
 * 平台Mapper接口
 * 
 */
public interface TbStaPlatformsMapper
{
    /**
     * 查询平台
     * 
     * @param id 平台主键
     * @return 平台
     */
    public TbStaPlatforms selectTbStaPlatformsById(Long id);

    /**
     * 查询平台列表
     * 
     * @param tbStaPlatforms 平台
     * @return 平台集合
     */
    public List<TbStaPlatforms> selectTbStaPlatformsList(TbStaPlatforms tbStaPlatforms);

    /**
     * 新增平台
     * 
     * @param tbStaPlatforms 平台
     * @return 结果
     */
    public int insertTbStaPlatforms(TbStaPlatforms tbStaPlatforms);

    /**
     * 修改平台
     * 
     * @param tbStaPlatforms 平台
     * @return 结果
     */
    public int updateTbStaPlatforms(TbStaPlatforms tbStaPlatforms);

    /**
     * 删除平台
     * 
     * @param id 平台主键
     * @return 结果
     */
    public int deleteTbStaPlatformsById(Long id);

    /**
     * 批量删除平台
     * 
     * @param ids 需要删除的平台主键集合
     * @return 结果
     */
    public int deleteTbStaPlatformsByIds(Long[] ids);
}
