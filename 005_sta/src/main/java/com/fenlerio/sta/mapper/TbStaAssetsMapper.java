package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaAssets;

import java.math.BigDecimal;
import java.util.List;

/**
 * 资产管理Mapper接口
 * 
 */
public interface TbStaAssetsMapper
{
    /**
     * 查询资产管理
     * 
     * @param id 资产管理主键
     * @return 资产管理
     */
    public TbStaAssets selectTbStaAssetsById(Long id);

    /**
     * 查询资产管理列表
     * 
     * @param tbStaAssets 资产管理
     * @return 资产管理集合
     */
    public List<TbStaAssets> selectTbStaAssetsList(TbStaAssets tbStaAssets);

    /**
     * 新增资产管理
     * 
     * @param tbStaAssets 资产管理
     * @return 结果
     */
    public int insertTbStaAssets(TbStaAssets tbStaAssets);

    /**
     * 修改资产管理
     * 
     * @param tbStaAssets 资产管理
     * @return 结果
     */
    public int updateTbStaAssets(TbStaAssets tbStaAssets);

    /**
     * 删除资产管理
     * 
     * @param id 资产管理主键
     * @return 结果
     */
    public int deleteTbStaAssetsById(Long id);

    /**
     * 批量删除资产管理
     * 
     * @param ids 需要删除的资产管理主键集合
     * @return 结果
     */
    public int deleteTbStaAssetsByIds(Long[] ids);

    //查询资产是否被订单分配
    public BigDecimal selectStaAssetsCount(String assetId);

    //修改资产的订单id
    public int updateAssetIdByStageId(String stageId, String orderId);


    int deleteTbStaAsset(String stageId, String liabilitiesId, String assetName, String purchaseTime);
}
