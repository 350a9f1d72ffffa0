package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGrid9Prizes;

import java.util.List;

/**
 * 九宫格抽奖配置Mapper接口
 * 
 */
public interface TbStaGrid9PrizesMapper
{
    /**
     * 查询九宫格抽奖配置
     * 
     * @param id 九宫格抽奖配置主键
     * @return 九宫格抽奖配置
     */
    public TbStaGrid9Prizes selectTbStaGrid9PrizesById(Long id);

    /**
     * 查询九宫格抽奖配置列表
     * 
     * @param tbStaGrid9Prizes 九宫格抽奖配置
     * @return 九宫格抽奖配置集合
     */
    public List<TbStaGrid9Prizes> selectTbStaGrid9PrizesList(TbStaGrid9Prizes tbStaGrid9Prizes);

    /**
     * 新增九宫格抽奖配置
     * 
     * @param tbStaGrid9Prizes 九宫格抽奖配置
     * @return 结果
     */
    public int insertTbStaGrid9Prizes(TbStaGrid9Prizes tbStaGrid9Prizes);

    /**
     * 修改九宫格抽奖配置
     * 
     * @param tbStaGrid9Prizes 九宫格抽奖配置
     * @return 结果
     */
    public int updateTbStaGrid9Prizes(TbStaGrid9Prizes tbStaGrid9Prizes);

    /**
     * 删除九宫格抽奖配置
     * 
     * @param id 九宫格抽奖配置主键
     * @return 结果
     */
    public int deleteTbStaGrid9PrizesById(Long id);

    /**
     * 批量删除九宫格抽奖配置
     * 
     * @param ids 需要删除的九宫格抽奖配置主键集合
     * @return 结果
     */
    public int deleteTbStaGrid9PrizesByIds(Long[] ids);
}
