package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGrid9;

import java.util.List;

/**
 * 九宫格Mapper接口
 * 
 */
public interface TbStaGrid9Mapper
{
    /**
     * 查询九宫格
     * 
     * @param id 九宫格主键
     * @return 九宫格
     */
    public TbStaGrid9 selectTbStaGrid9ById(Long id);

    /**
     * 查询九宫格列表
     * 
     * @param tbStaGrid9 九宫格
     * @return 九宫格集合
     */
    public List<TbStaGrid9> selectTbStaGrid9List(TbStaGrid9 tbStaGrid9);

    /**
     * 新增九宫格
     * 
     * @param tbStaGrid9 九宫格
     * @return 结果
     */
    public int insertTbStaGrid9(TbStaGrid9 tbStaGrid9);

    /**
     * 修改九宫格
     * 
     * @param tbStaGrid9 九宫格
     * @return 结果
     */
    public int updateTbStaGrid9(TbStaGrid9 tbStaGrid9);

    /**
     * 删除九宫格
     * 
     * @param id 九宫格主键
     * @return 结果
     */
    public int deleteTbStaGrid9ById(Long id);

    /**
     * 批量删除九宫格
     * 
     * @param ids 需要删除的九宫格主键集合
     * @return 结果
     */
    public int deleteTbStaGrid9ByIds(Long[] ids);
}
