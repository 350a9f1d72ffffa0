package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaThemes;

import java.util.List;

/**
 * 主题Mapper接口
 * 
 *
 */
public interface TbStaThemesMapper {

	/**
	 * 查询主题
	 * 
	 * @param id
	 *            主题ID
	 * @return 主题
	 */
	TbStaThemes selectTbStaThemesById(String id);

	/**
	 * 查询主题列表
	 * 
	 * @param tbStaThemes
	 *            主题
	 * @return 主题集合
	 */
	List<TbStaThemes> selectTbStaThemesList(TbStaThemes tbStaThemes);

	/**
	 * 新增主题
	 * 
	 * @param tbStaThemes
	 *            主题
	 * @return 结果
	 */
	int insertTbStaThemes(TbStaThemes tbStaThemes);

	/**
	 * 修改主题
	 * 
	 * @param tbStaThemes
	 *            主题
	 * @return 结果
	 */
	int updateTbStaThemes(TbStaThemes tbStaThemes);

	/**
	 * 删除主题
	 * 
	 * @param id
	 *            主题ID
	 * @return 结果
	 */
	int deleteTbStaThemesById(Long id);

	/**
	 * 批量删除主题
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaThemesByIds(Long[] ids);

}
