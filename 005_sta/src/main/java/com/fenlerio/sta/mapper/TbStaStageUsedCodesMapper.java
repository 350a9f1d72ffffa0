package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaStageUsedCodes;

import java.util.List;

/**
 * 分配随机码Mapper接口
 * 
 */
public interface TbStaStageUsedCodesMapper {

	/**
	 * 查询分配随机码
	 * 
	 * @param id
	 *            分配随机码ID
	 * @return 分配随机码
	 */
	TbStaStageUsedCodes selectTbStaStageUsedCodesById(Long id);

	/**
	 * 查询分配随机码列表
	 * 
	 * @param tbStaStageUsedCodes
	 *            分配随机码
	 * @return 分配随机码集合
	 */
	List<TbStaStageUsedCodes> selectTbStaStageUsedCodesList(TbStaStageUsedCodes tbStaStageUsedCodes);

	/**
	 * 新增分配随机码
	 * 
	 * @param tbStaStageUsedCodes
	 *            分配随机码
	 * @return 结果
	 */
	int insertTbStaStageUsedCodes(TbStaStageUsedCodes tbStaStageUsedCodes);

	/**
	 * 修改分配随机码
	 * 
	 * @param tbStaStageUsedCodes
	 *            分配随机码
	 * @return 结果
	 */
	int updateTbStaStageUsedCodes(TbStaStageUsedCodes tbStaStageUsedCodes);

	/**
	 * 删除分配随机码
	 * 
	 * @param id
	 *            分配随机码ID
	 * @return 结果
	 */
	int deleteTbStaStageUsedCodesById(Long id);

	/**
	 * 批量删除分配随机码
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaStageUsedCodesByIds(Long[] ids);
}
