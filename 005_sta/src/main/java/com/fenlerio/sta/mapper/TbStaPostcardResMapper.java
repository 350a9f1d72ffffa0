package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPostcardRes;
import com.fenlerio.common.pojo.dto.admin.TbStaPostcardResPageDto;

import java.util.List;

/**
 * 明信片素材Mapper接口
 * 
 */
public interface TbStaPostcardResMapper {

	/**
	 * 查询明信片素材
	 * 
	 * @param id
	 *            明信片素材ID
	 * @return 明信片素材
	 */
	TbStaPostcardRes selectTbStaPostcardResById(String id);

	/**
	 * 查询明信片素材列表
	 * 
	 * @param tbStaPostcardRes
	 *            明信片素材
	 * @return 明信片素材集合
	 */
	List<TbStaPostcardRes> selectTbStaPostcardResList(TbStaPostcardRes tbStaPostcardRes);

	/**
	 * 新增明信片素材
	 * 
	 * @param tbStaPostcardRes
	 *            明信片素材
	 * @return 结果
	 */
	int insertTbStaPostcardRes(TbStaPostcardRes tbStaPostcardRes);

	/**
	 * 修改明信片素材
	 * 
	 * @param tbStaPostcardRes
	 *            明信片素材
	 * @return 结果
	 */
	int updateTbStaPostcardRes(TbStaPostcardRes tbStaPostcardRes);

	/**
	 * 删除明信片素材
	 * 
	 * @param id
	 *            明信片素材ID
	 * @return 结果
	 */
	int deleteTbStaPostcardResById(String id);

	/**
	 * 批量删除明信片素材
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaPostcardResByIds(String[] ids);

	/**
	 * 获取明信片素材列表
	 * 
	 * @param resDto
	 * @return List<TbStaPostcardRes>
	 */
	List<TbStaPostcardRes> selectTbStaPostcardResWebList(TbStaPostcardResPageDto resDto);
	
	/**
	 * 通过明信片id批量删除素材
	 * @param postcardId
	 * @return 结果
	 */
	int deleteTbStaPostcardResByPostcardId(String postcardId);

	/**
	 * 批量添加明信片素材
	 * @param list
	 * @return 结果
	 */
	int batchAddTbStaPostcardRes(List<TbStaPostcardRes> list);
	
	/**
	 * 修改明信片素材排序
	 * @param id
	 * @param displayorder
	 * @return 结果
	 */
	int updateDisplayorder(String id, Integer displayorder);
}
