package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaPraises;

import java.util.List;

/**
 * Plain CRUD contract whose lookup and deletes are all keyed by Long, so callers holding String
 * ids must convert them first.
 */
public interface ITbStaPraisesService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaPraises selectTbStaPraisesById(Long id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaPraises 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaPraises> selectTbStaPraisesList(TbStaPraises tbStaPraises);

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaPraises 【请填写功能名称】
     * @return 结果
     */
    public int insertTbStaPraises(TbStaPraises tbStaPraises);

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaPraises 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaPraises(TbStaPraises tbStaPraises);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaPraisesByIds(Long[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaPraisesById(Long id);
}
