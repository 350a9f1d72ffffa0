package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaWxacode;

import java.util.List;

/**
 * 小程序二维码,appid由原来一个改为关联
 * 
 */
public interface TbStaWxacodeMapper {

	/**
	 * 查询小程序二维码,appid由原来一个改为关联
	 * 
	 * @param id
	 *            小程序二维码,appid由原来一个改为关联ID
	 * @return 小程序二维码,appid由原来一个改为关联
	 */
	TbStaWxacode selectTbStaWxacodeById(String id);

	/**
	 * 查询小程序二维码,appid由原来一个改为关联列表
	 * 
	 * @param tbStaWxacode
	 *            小程序二维码,appid由原来一个改为关联
	 * @return 小程序二维码,appid由原来一个改为关联集合
	 */
	List<TbStaWxacode> selectTbStaWxacodeList(TbStaWxacode tbStaWxacode);

	/**
	 * 新增小程序二维码,appid由原来一个改为关联
	 * 
	 * @param tbStaWxacode
	 *            小程序二维码,appid由原来一个改为关联
	 * @return 结果
	 */
	int insertTbStaWxacode(TbStaWxacode tbStaWxacode);

	/**
	 * 修改小程序二维码,appid由原来一个改为关联
	 * 
	 * @param tbStaWxacode
	 *            小程序二维码,appid由原来一个改为关联
	 * @return 结果
	 */
	int updateTbStaWxacode(TbStaWxacode tbStaWxacode);

	/**
	 * 删除小程序二维码,appid由原来一个改为关联
	 * 
	 * @param id
	 *            小程序二维码,appid由原来一个改为关联ID
	 * @return 结果
	 */
	int deleteTbStaWxacodeById(String id);

	/**
	 * 批量删除小程序二维码,appid由原来一个改为关联
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaWxacodeByIds(String[] ids);

	/**
	 * 根据stage，domain查找二维码信息
	 * 
	 * @param stageId
	 * @param staDomain
	 * @return 二维码信息
	 */
	TbStaWxacode selectTbStaWxacode(String stageId, String staDomain);

}
