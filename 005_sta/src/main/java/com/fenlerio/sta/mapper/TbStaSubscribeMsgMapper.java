package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaSubscribeMsg;

import java.util.List;

/**
 * 第三方推送给每位粉丝的openid【通知】Mapper接口
 * 
 */
public interface TbStaSubscribeMsgMapper {

	/**
	 * 查询第三方推送给每位粉丝的openid【通知】
	 * 
	 * @param id
	 *            第三方推送给每位粉丝的openid【通知】ID
	 * @return 第三方推送给每位粉丝的openid【通知】
	 */
	TbStaSubscribeMsg selectTbStaSubscribeMsgById(Long id);

	/**
	 * 查询第三方推送给每位粉丝的openid【通知】列表
	 * 
	 * @param tbStaSubscribeMsg
	 *            第三方推送给每位粉丝的openid【通知】
	 * @return 第三方推送给每位粉丝的openid【通知】集合
	 */
	List<TbStaSubscribeMsg> selectTbStaSubscribeMsgList(TbStaSubscribeMsg tbStaSubscribeMsg);

	/**
	 * 新增第三方推送给每位粉丝的openid【通知】
	 * 
	 * @param tbStaSubscribeMsg
	 *            第三方推送给每位粉丝的openid【通知】
	 * @return 结果
	 */
	int insertTbStaSubscribeMsg(TbStaSubscribeMsg tbStaSubscribeMsg);

	/**
	 * 修改第三方推送给每位粉丝的openid【通知】
	 * 
	 * @param tbStaSubscribeMsg
	 *            第三方推送给每位粉丝的openid【通知】
	 * @return 结果
	 */
	int updateTbStaSubscribeMsg(TbStaSubscribeMsg tbStaSubscribeMsg);

	/**
	 * 删除第三方推送给每位粉丝的openid【通知】
	 * 
	 * @param id
	 *            第三方推送给每位粉丝的openid【通知】ID
	 * @return 结果
	 */
	int deleteTbStaSubscribeMsgById(Long id);

	/**
	 * 批量删除第三方推送给每位粉丝的openid【通知】
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaSubscribeMsgByIds(Long[] ids);
}
