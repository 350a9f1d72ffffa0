package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaAssetsAttr;

import java.util.List;

/**
 * 资产折旧Mapper接口
 * 
 */
public interface TbStaAssetsAttrMapper
{
    /**
     * 查询资产折旧
     * 
     * @param id 资产折旧主键
     * @return 资产折旧
     */
    public TbStaAssetsAttr selectTbStaAssetsAttrById(Long id);

    /**
     * 查询资产折旧列表
     * 
     * @param tbStaAssetsAttr 资产折旧
     * @return 资产折旧集合
     */
    public List<TbStaAssetsAttr> selectTbStaAssetsAttrList(TbStaAssetsAttr tbStaAssetsAttr);

    /**
     * 新增资产折旧
     * 
     * @param tbStaAssetsAttr 资产折旧
     * @return 结果
     */
    public int insertTbStaAssetsAttr(TbStaAssetsAttr tbStaAssetsAttr);

    /**
     * 修改资产折旧
     * 
     * @param tbStaAssetsAttr 资产折旧
     * @return 结果
     */
    public int updateTbStaAssetsAttr(TbStaAssetsAttr tbStaAssetsAttr);

    /**
     * 删除资产折旧
     * 
     * @param id 资产折旧主键
     * @return 结果
     */
    public int deleteTbStaAssetsAttrById(Long id);

    /**
     * 批量删除资产折旧
     * 
     * @param ids 需要删除的资产折旧主键集合
     * @return 结果
     */
    public int deleteTbStaAssetsAttrByIds(Long[] ids);
}
