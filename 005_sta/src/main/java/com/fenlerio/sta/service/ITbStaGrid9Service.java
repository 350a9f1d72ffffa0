package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaGrid9;

import java.util.List;

/**
 * 九宫格设置Service接口
 */
public interface ITbStaGrid9Service 
{
    /**
     * 查询九宫格设置
     * 
     * @param id 九宫格设置ID
     * @return 九宫格设置
     */
    public TbStaGrid9 selectTbStaGrid9ById(Long id) ;

    /**
     * 查询九宫格设置列表
     * 
     * @param tbStaGrid9 九宫格设置
     * @return 九宫格设置集合
     */
    public List<TbStaGrid9> selectTbStaGrid9List(TbStaGrid9 tbStaGrid9) ;

    /**
     * 新增九宫格设置
     * 
     * @param tbStaGrid9 九宫格设置
     * @return 结果
     */
    public int insertTbStaGrid9(TbStaGrid9 tbStaGrid9) ;

    /**
     * 修改九宫格设置
     * 
     * @param tbStaGrid9 九宫格设置
     * @return 结果
     */
    public int updateTbStaGrid9(TbStaGrid9 tbStaGrid9) ;

    /**
     * 批量删除九宫格设置
     * 
     * @param ids 需要删除的九宫格设置ID
     * @return 结果
     */
    public int deleteTbStaGrid9ByIds(Long[] ids) ;

    /**
     * 删除九宫格设置信息
     * 
     * @param id 九宫格设置ID
     * @return 结果
     */
    public int deleteTbStaGrid9ById(Long id) ;
}
