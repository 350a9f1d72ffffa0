package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGrid9Prizes;

import java.util.List;

/**
 * Mapper for nine-grid prizes with Long keys. The by-id select yields null when absent. Insert and
 * update return counts, and no delete is declared.
 */
public interface WxStaGrid9PrizesMapper {
    /**
     * 查询天天九宫格奖品
     * 
     * @param id 天天九宫格奖品主键
     * @return 天天九宫格奖品
     */
    public TbStaGrid9Prizes selectTbStaGrid9PrizesById(Long id);

    /**
     * 查询天天九宫格奖品列表
     * 
     * @param tbStaGrid9Prizes 天天九宫格奖品
     * @return 天天九宫格奖品集合
     */
    public List<TbStaGrid9Prizes> selectTbStaGrid9PrizesList(TbStaGrid9Prizes tbStaGrid9Prizes);

    /**
     * 新增天天九宫格奖品
     * 
     * @param tbStaGrid9Prizes 天天九宫格奖品
     * @return 结果
     */
    public int insertTbStaGrid9Prizes(TbStaGrid9Prizes tbStaGrid9Prizes);

    /**
     * 修改天天九宫格奖品
     * 
     * @param tbStaGrid9Prizes 天天九宫格奖品
     * @return 结果
     */
    public int updateTbStaGrid9Prizes(TbStaGrid9Prizes tbStaGrid9Prizes);

}
