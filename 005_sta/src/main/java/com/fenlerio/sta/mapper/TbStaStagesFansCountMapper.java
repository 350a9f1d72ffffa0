package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaStagesFansCount;
import com.fenlerio.common.pojo.dto.admin.TbStaFansCountDto;

import java.util.List;

/**
 * 后台选手粉丝相关信息Mapper接口
 * 
 */
public interface TbStaStagesFansCountMapper {

	/**
	 * 查询后台选手粉丝相关信息
	 * 
	 * @param id
	 *            后台选手粉丝相关信息ID
	 * @return 后台选手粉丝相关信息
	 */
	TbStaStagesFansCount selectTbStaStagesFansCountById(String id);

	/**
	 * 查询后台选手粉丝相关信息列表
	 * 
	 * @param tbStaFansCountDto
	 *            后台选手粉丝相关信息
	 * @return 后台选手粉丝相关信息集合
	 */
	List<TbStaStagesFansCount> selectTbStaStagesFansCountListByDevice(TbStaFansCountDto tbStaFansCountDto);

	/**
	 * 查询后台选手粉丝相关信息列表
	 * 
	 * @param tbStaFansCountDto
	 *            后台选手粉丝相关信息
	 * @return 后台选手粉丝相关信息集合
	 */
	List<TbStaStagesFansCount> selectTbStaStagesFansCountListByOpenID(TbStaFansCountDto tbStaFansCountDto);

	/**
	 * 新增后台选手粉丝相关信息
	 * 
	 * @param tbStaStagesFansCount
	 *            后台选手粉丝相关信息
	 * @return 结果
	 */
	int insertTbStaStagesFansCount(TbStaStagesFansCount tbStaStagesFansCount);

	/**
	 * 修改后台选手粉丝相关信息
	 * 
	 * @param tbStaStagesFansCount
	 *            后台选手粉丝相关信息
	 * @return 结果
	 */
	int updateTbStaStagesFansCount(TbStaStagesFansCount tbStaStagesFansCount);

	/**
	 * 删除后台选手粉丝相关信息
	 * 
	 * @param id
	 *            后台选手粉丝相关信息ID
	 * @return 结果
	 */
	int deleteTbStaStagesFansCountById(String id);

	/**
	 * 批量删除后台选手粉丝相关信息
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaStagesFansCountByIds(String[] ids);
}
