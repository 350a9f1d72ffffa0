package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaThemes;

import java.util.List;

/**
 * Lookup takes a String id but both deletes take Long ids.
 */
public interface ITbStaThemesService
{
    /**
     * 查询主题
     * 
     * @param id 主题主键
     * @return 主题
     */
    public TbStaThemes selectTbStaThemesById(String id);

    /**
     * 查询主题列表
     * 
     * @param tbStaThemes 主题
     * @return 主题集合
     */
    public List<TbStaThemes> selectTbStaThemesList(TbStaThemes tbStaThemes);

    /**
     * 新增主题
     * 
     * @param tbStaThemes 主题
     * @return 结果
     */
    public int insertTbStaThemes(TbStaThemes tbStaThemes);

    /**
     * 修改主题
     * 
     * @param tbStaThemes 主题
     * @return 结果
     */
    public int updateTbStaThemes(TbStaThemes tbStaThemes);

    /**
     * 批量删除主题
     * 
     * @param ids 需要删除的主题主键集合
     * @return 结果
     */
    public int deleteTbStaThemesByIds(Long[] ids);

    /**
     * 删除主题信息
     * 
     * @param id 主题主键
     * @return 结果
     */
    public int deleteTbStaThemesById(Long id);
}
