package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGrid9;

import java.util.List;

/**
 * Mapper for nine-grid configurations with Long keys. The single-row select returns null on no
 * match, and updates report rows changed.
 */
public interface WxStaGrid9Mapper {
    /**
     * 查询天天九宫格
     * 
     * @param id 天天九宫格主键
     * @return 天天九宫格
     */
    public TbStaGrid9 selectTbStaGrid9ById(Long id);

    /**
     * 查询天天九宫格列表
     * 
     * @param tbStaGrid9 天天九宫格
     * @return 天天九宫格集合
     */
    public List<TbStaGrid9> selectTbStaGrid9List(TbStaGrid9 tbStaGrid9);

    /**
     * 新增天天九宫格
     * 
     * @param tbStaGrid9 天天九宫格
     * @return 结果
     */
    public int insertTbStaGrid9(TbStaGrid9 tbStaGrid9);

    /**
     * 修改天天九宫格
     * 
     * @param tbStaGrid9 天天九宫格
     * @return 结果
     */
    public int updateTbStaGrid9(TbStaGrid9 tbStaGrid9);

}
