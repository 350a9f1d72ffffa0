package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaAssetsAttr;

import java.util.List;

/**
 * MyBatis mapper for asset attribute links, keyed by Long. Insert and update return the affected
 * row count, so 0 means nothing was written. No delete is declared.
 */
public interface WxStaAssetsAttrMapper {
    /**
     * 查询明星资源扩展属性关联
     * 
     * @param id 明星资源扩展属性关联主键
     * @return 明星资源扩展属性关联
     */
    public TbStaAssetsAttr selectStaAssetsAttrById(Long id);

    /**
     * 查询明星资源扩展属性关联列表
     * 
     * @param tbStaAssetsAttr 明星资源扩展属性关联
     * @return 明星资源扩展属性关联集合
     */
    public List<TbStaAssetsAttr> selectStaAssetsAttrList(TbStaAssetsAttr tbStaAssetsAttr);

    /**
     * 新增明星资源扩展属性关联
     * 
     * @param tbStaAssetsAttr 明星资源扩展属性关联
     * @return 结果
     */
    public int insertStaAssetsAttr(TbStaAssetsAttr tbStaAssetsAttr);

    /**
     * 修改明星资源扩展属性关联
     * 
     * @param tbStaAssetsAttr 明星资源扩展属性关联
     * @return 结果
     */
    public int updateStaAssetsAttr(TbStaAssetsAttr tbStaAssetsAttr);

}
