package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPlatforms;

import java.util.List;

/**
 * Mapper for platform records with Long keys. The single-row select gives null on no match. Insert
 * and update return affected row counts.
 */
public interface WxStaPlatformsMapper {
    /**
     * 查询投票平台表
     * 
     * @param id 投票平台表主键
     * @return 投票平台表
     */
    public TbStaPlatforms selectTbStaPlatformsById(Long id);

    /**
     * 查询投票平台表列表
     * 
     * @param tbStaPlatforms 投票平台表
     * @return 投票平台表集合
     */
    public List<TbStaPlatforms> selectTbStaPlatformsList(TbStaPlatforms tbStaPlatforms);

    /**
     * 新增投票平台表
     * 
     * @param tbStaPlatforms 投票平台表
     * @return 结果
     */
    public int insertTbStaPlatforms(TbStaPlatforms tbStaPlatforms);

    /**
     * 修改投票平台表
     * 
     * @param tbStaPlatforms 投票平台表
     * @return 结果
     */
    public int updateTbStaPlatforms(TbStaPlatforms tbStaPlatforms);

}
