package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaAssets;

import java.util.List;

/**
 * This mapper only reads and inserts assets and declares no update or delete. The single-row
 * select returns null when the id has no row.
 */
public interface WxStaAssetsMapper {
    /**
     * 查询明星资源表
     * 
     * @param id 明星资源表主键
     * @return 明星资源表
     */
    public TbStaAssets selectStaAssetsById(Long id);

    /**
     * 查询明星资源表列表
     * 
     * @param tbStaAssets 明星资源表
     * @return 明星资源表集合
     */
    public List<TbStaAssets> selectStaAssetsList(TbStaAssets tbStaAssets);

    /**
     * 新增明星资源表
     * 
     * @param tbStaAssets 明星资源表
     * @return 结果
     */
    public int insertStaAssets(TbStaAssets tbStaAssets);

}
