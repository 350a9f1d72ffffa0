package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGeneratePosters;

import java.util.List;

/**
 * 推广海报Mapper接口
 * 
 */
public interface TbStaGeneratePostersMapper
{
    /**
     * 查询推广海报
     * 
     * @param id 推广海报主键
     * @return 推广海报
     */
    public TbStaGeneratePosters selectTbStaGeneratePostersById(Long id);

    /**
     * 查询推广海报列表
     * 
     * @param tbStaGeneratePosters 推广海报
     * @return 推广海报集合
     */
    public List<TbStaGeneratePosters> selectTbStaGeneratePostersList(TbStaGeneratePosters tbStaGeneratePosters);

    /**
     * 新增推广海报
     * 
     * @param tbStaGeneratePosters 推广海报
     * @return 结果
     */
    public int insertTbStaGeneratePosters(TbStaGeneratePosters tbStaGeneratePosters);

    /**
     * 修改推广海报
     * 
     * @param tbStaGeneratePosters 推广海报
     * @return 结果
     */
    public int updateTbStaGeneratePosters(TbStaGeneratePosters tbStaGeneratePosters);

    /**
     * 删除推广海报
     * 
     * @param id 推广海报主键
     * @return 结果
     */
    public int deleteTbStaGeneratePostersById(Long id);

    /**
     * 批量删除推广海报
     * 
     * @param ids 需要删除的推广海报主键集合
     * @return 结果
     */
    public int deleteTbStaGeneratePostersByIds(Long[] ids);
}
