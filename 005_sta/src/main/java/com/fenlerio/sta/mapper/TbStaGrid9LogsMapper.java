package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGrid9Logs;

import java.util.List;

/**
 * 九宫格抽奖记录Mapper接口
 * 
 */
public interface TbStaGrid9LogsMapper
{
    /**
     * 查询九宫格抽奖记录
     * 
     * @param id 九宫格抽奖记录主键
     * @return 九宫格抽奖记录
     */
    public TbStaGrid9Logs selectTbStaGrid9LogsById(Long id);

    /**
     * 查询九宫格抽奖记录列表
     * 
     * @param tbStaGrid9Logs 九宫格抽奖记录
     * @return 九宫格抽奖记录集合
     */
    public List<TbStaGrid9Logs> selectTbStaGrid9LogsList(TbStaGrid9Logs tbStaGrid9Logs);

    /**
     * 新增九宫格抽奖记录
     * 
     * @param tbStaGrid9Logs 九宫格抽奖记录
     * @return 结果
     */
    public int insertTbStaGrid9Logs(TbStaGrid9Logs tbStaGrid9Logs);

    /**
     * 修改九宫格抽奖记录
     * 
     * @param tbStaGrid9Logs 九宫格抽奖记录
     * @return 结果
     */
    public int updateTbStaGrid9Logs(TbStaGrid9Logs tbStaGrid9Logs);

    /**
     * 删除九宫格抽奖记录
     * 
     * @param id 九宫格抽奖记录主键
     * @return 结果
     */
    public int deleteTbStaGrid9LogsById(Long id);

    /**
     * 批量删除九宫格抽奖记录
     * 
     * @param ids 需要删除的九宫格抽奖记录主键集合
     * @return 结果
     */
    public int deleteTbStaGrid9LogsByIds(Long[] ids);
}
