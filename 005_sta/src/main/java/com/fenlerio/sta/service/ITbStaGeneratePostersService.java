package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaGeneratePosters;

import java.util.List;

/**
 * 海报配置记录Service接口
 */
public interface ITbStaGeneratePostersService 
{
    /**
     * 查询海报配置记录
     * 
     * @param id 海报配置记录ID
     * @return 海报配置记录
     */
    public TbStaGeneratePosters selectTbStaGeneratePostersById(Long id) ;

    /**
     * 查询海报配置记录列表
     * 
     * @param tbStaGeneratePosters 海报配置记录
     * @return 海报配置记录集合
     */
    public List<TbStaGeneratePosters> selectTbStaGeneratePostersList(TbStaGeneratePosters tbStaGeneratePosters) ;

    /**
     * 新增海报配置记录
     * 
     * @param tbStaGeneratePosters 海报配置记录
     * @return 结果
     */
    public int insertTbStaGeneratePosters(TbStaGeneratePosters tbStaGeneratePosters) ;

    /**
     * 修改海报配置记录
     * 
     * @param tbStaGeneratePosters 海报配置记录
     * @return 结果
     */
    public int updateTbStaGeneratePosters(TbStaGeneratePosters tbStaGeneratePosters) ;

    /**
     * 批量删除海报配置记录
     * 
     * @param ids 需要删除的海报配置记录ID
     * @return 结果
     */
    public int deleteTbStaGeneratePostersByIds(Long[] ids) ;

    /**
     * 删除海报配置记录信息
     * 
     * @param id 海报配置记录ID
     * @return 结果
     */
    public int deleteTbStaGeneratePostersById(Long id) ;
}
