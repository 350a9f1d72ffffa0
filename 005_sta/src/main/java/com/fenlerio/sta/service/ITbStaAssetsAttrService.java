package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaAssetsAttr;

import java.util.List;

/**
 * 资源属性Service接口
 */
public interface ITbStaAssetsAttrService 
{
    /**
     * 查询资源属性
     * 
     * @param id 资源属性ID
     * @return 资源属性
     */
    public TbStaAssetsAttr selectTbStaAssetsAttrById(Long id) ;

    /**
     * 查询资源属性列表
     * 
     * @param tbStaAssetsAttr 资源属性
     * @return 资源属性集合
     */
    public List<TbStaAssetsAttr> selectTbStaAssetsAttrList(TbStaAssetsAttr tbStaAssetsAttr) ;

    /**
     * 新增资源属性
     * 
     * @param tbStaAssetsAttr 资源属性
     * @return 结果
     */
    public int insertTbStaAssetsAttr(TbStaAssetsAttr tbStaAssetsAttr) ;

    /**
     * 修改资源属性
     * 
     * @param tbStaAssetsAttr 资源属性
     * @return 结果
     */
    public int updateTbStaAssetsAttr(TbStaAssetsAttr tbStaAssetsAttr) ;

    /**
     * 批量删除资源属性
     * 
     * @param ids 需要删除的资源属性ID
     * @return 结果
     */
    public int deleteTbStaAssetsAttrByIds(Long[] ids) ;

    /**
     * 删除资源属性信息
     * 
     * @param id 资源属性ID
     * @return 结果
     */
    public int deleteTbStaAssetsAttrById(Long id) ;
}
