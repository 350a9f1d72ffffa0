package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPraises;

import java.util.List;

/**
 * 直选点赞Mapper接口
 * 
 */
public interface TbStaPraisesMapper {

	/**
	 * 查询直选点赞
	 * 
	 * @param id
	 *            直选点赞ID
	 * @return 直选点赞
	 */
	TbStaPraises selectTbStaPraisesById(Long id);

	/**
	 * 查询直选点赞列表
	 * 
	 * @param tbStaPraises
	 *            直选点赞
	 * @return 直选点赞集合
	 */
	List<TbStaPraises> selectTbStaPraisesList(TbStaPraises tbStaPraises);

	/**
	 * 新增直选点赞
	 * 
	 * @param tbStaPraises
	 *            直选点赞
	 * @return 结果
	 */
	int insertTbStaPraises(TbStaPraises tbStaPraises);

	/**
	 * 修改直选点赞
	 * 
	 * @param tbStaPraises
	 *            直选点赞
	 * @return 结果
	 */
	int updateTbStaPraises(TbStaPraises tbStaPraises);

	/**
	 * 删除直选点赞
	 * 
	 * @param id
	 *            直选点赞ID
	 * @return 结果
	 */
	int deleteTbStaPraisesById(Long id);

	/**
	 * 批量删除直选点赞
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaPraisesByIds(Long[] ids);
}
