package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.pojo.vo.DomainVo;

import java.util.List;

/**
 * 活动场次相关字段Mapper接口
 * 
 */
public interface TbStaStagesFieldsMapper {
    
	/**
	 * 查询活动场次相关字段
	 * 
	 * @param id
	 *            活动场次相关字段ID
	 * @return 活动场次相关字段
	 */
	TbStaStagesFields selectTbStaStagesFieldsById(String id);

	/**
	 * 查询活动场次相关字段列表
	 * 
	 * @param tbStaStagesFields
	 *            活动场次相关字段
	 * @return 活动场次相关字段集合
	 */
	List<TbStaStagesFields> selectTbStaStagesFieldsList(TbStaStagesFields tbStaStagesFields);

	/**
	 * 新增活动场次相关字段
	 * 
	 * @param tbStaStagesFields
	 *            活动场次相关字段
	 * @return 结果
	 */
	int insertTbStaStagesFields(TbStaStagesFields tbStaStagesFields);

	/**
	 * 修改活动场次相关字段
	 * 
	 * @param tbStaStagesFields
	 *            活动场次相关字段
	 * @return 结果
	 */
	int updateTbStaStagesFields(TbStaStagesFields tbStaStagesFields);

	/**
	 * 删除活动场次相关字段
	 * 
	 * @param id
	 *            活动场次相关字段ID
	 * @return 结果
	 */
	int deleteTbStaStagesFieldsById(Long id);

	/**
	 * 批量删除活动场次相关字段
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaStagesFieldsByIds(Long[] ids);

	/**
	 * 根据活动场次id查询活动场次相关字段
	 *
	 * @param stageId
	 *            场次id
	 * @return 活动场次相关字段
	 */
	TbStaStagesFields selectTbStaStagesFieldsByStageId(String stageId);

	/**
	 * 根据活动ID查询域名信息
	 *
	 * @param stageId
	 *            活动ID
	 * @return 域名信息
	 */
	DomainVo selectTbDomainInfo(String stageId);


	/**
	 * 查询活动场次域名
	 *
	 * @param id
	 *            活动场次ID
	 * @return 活动场次域名
	 */
	String getStaDomainByStageId(String id);


	/**
	 * 修改场次专属域名
	 * @param tbStaStagesFields
	 * @return 结果
	 */
	int updateDomainByStageId (TbStaStagesFields tbStaStagesFields);

	/**
	 * 删除活动场次字段
	 *
	 * @param stageIds
	 *         需要删除的场次ID
	 * @return 结果
	 */
	int deleteTbStaStagesFieldsByStageId(String[] stageIds);
}
