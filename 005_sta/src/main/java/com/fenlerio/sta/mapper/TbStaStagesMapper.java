package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayerFansAvatarsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayerFansGiftsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesCountDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesGuideDto;
import com.fenlerio.common.pojo.dto.admin.TbStageBatchDomainDto;
import com.fenlerio.common.pojo.dto.admin.TbStageDomainDto;
import com.fenlerio.common.pojo.vo.admin.TbStaFansAvatarVo;
import com.fenlerio.common.pojo.vo.admin.TbStaFansGiftVo;
import com.fenlerio.common.pojo.vo.admin.TbStaStagesGuideVo;
import com.fenlerio.common.pojo.vo.admin.TbStaStagesListVo;

import java.util.List;

/**
 * 活动场次Mapper接口
 * 
 */
public interface TbStaStagesMapper {

	/**
	 * 查询活动场次
	 * 
	 * @param id
	 *            活动场次ID
	 * @return 活动场次
	 */
	TbStaStages selectTbStaStagesById(String id);

	/**
	 * 查询活动场次列表
	 * 
	 * @param tbStaStagesCountDto
	 *            活动场次
	 * @return 活动场次集合
	 */
	List<TbStaStagesListVo> selectTbStaStagesList(TbStaStagesCountDto tbStaStagesCountDto);

	/**
	 * 查询活动场次指南列表
	 * 
	 * @param tbStaStagesGuideDto
	 *            活动场次指南
	 * @return 活动场次指南集合
	 */
	List<TbStaStagesGuideVo> selectTbStaStagesGuide(TbStaStagesGuideDto tbStaStagesGuideDto);

	/**
	 * 新增活动场次
	 * 
	 * @param tbStaStages
	 *            活动场次
	 * @return 结果
	 */
	int insertTbStaStages(TbStaStages tbStaStages);

	/**
	 * 修改活动场次
	 * 
	 * @param tbStaStages
	 *            活动场次
	 * @return 结果
	 */
	int updateTbStaStages(TbStaStages tbStaStages);

	/**
	 * 删除活动场次
	 * 
	 * @param id
	 *            活动场次ID
	 * @return 结果
	 */
	int deleteTbStaStagesById(Long id);

	/**
	 * 批量删除活动场次
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaStagesByIds(String[] ids);

	/**
	 * 通过场次id获取场次code
	 * 
	 * @param id
	 * @return 场次code
	 */
	String selectTbStaStageCodeById(String id);

	/**
	 * 修改场次状态
	 * 
	 * @param id
	 * @param status
	 * @return int
	 */
	int updateStatus(String id, Integer status);

	/**
	 * 修改场次备注
	 * 
	 * @param id
	 * @param remark
	 * @return int
	 */
	int updateRemarkById(String id, String remark);

	/**
	 * 批量更新场次域名
	 * 
	 * @param tbStageBatchDomainDto
	 * @return 结果
	 */
	int updateBatchDomain(TbStageBatchDomainDto tbStageBatchDomainDto);

	/**
	 * 单个更新场次域名
	 * 
	 * @param tbStageDomainDto
	 * @return 结果
	 */
	int updateDomain(TbStageDomainDto tbStageDomainDto);

	/**
	 * 根据club信息查询用户粉丝端头像
	 * @param req
	 * @return 粉丝头像集合
	 */
	List<TbStaFansAvatarVo> selectPlayerFansAvatars(TbStaPlayerFansAvatarsDto req);

	/**
	 * 根据club信息查询用户粉丝端礼物
	 * @param req
	 * @return 粉丝礼物集合
	 */
	List<TbStaFansGiftVo> getPlayerFansGifts(TbStaPlayerFansGiftsDto req);

}
