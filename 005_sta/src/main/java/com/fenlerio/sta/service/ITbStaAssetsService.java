package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaAssets;

import java.util.List;

/**
 * 资源管理Service接口
 */
public interface ITbStaAssetsService 
{
    /**
     * 查询资源管理
     * 
     * @param id 资源管理ID
     * @return 资源管理
     */
    public TbStaAssets selectTbStaAssetsById(Long id) ;

    /**
     * 查询资源管理列表
     * 
     * @param tbStaAssets 资源管理
     * @return 资源管理集合
     */
    public List<TbStaAssets> selectTbStaAssetsList(TbStaAssets tbStaAssets) ;

    /**
     * 新增资源管理
     * 
     * @param tbStaAssets 资源管理
     * @return 结果
     */
    public int insertTbStaAssets(TbStaAssets tbStaAssets) ;

    /**
     * 修改资源管理
     * 
     * @param tbStaAssets 资源管理
     * @return 结果
     */
    public int updateTbStaAssets(TbStaAssets tbStaAssets) ;

    /**
     * 批量删除资源管理
     * 
     * @param ids 需要删除的资源管理ID
     * @return 结果
     */
    public int deleteTbStaAssetsByIds(Long[] ids) ;

    /**
     * 删除资源管理信息
     * 
     * @param id 资源管理ID
     * @return 结果
     */
    public int deleteTbStaAssetsById(Long id) ;
}
