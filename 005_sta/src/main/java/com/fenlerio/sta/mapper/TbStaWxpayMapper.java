package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaWxpay;

import java.util.List;

/**
 * 微信支付Mapper接口
 * 
 */
public interface TbStaWxpayMapper {

	/**
	 * 查询微信支付
	 * 
	 * @param id
	 *            微信支付ID
	 * @return 微信支付
	 */
	TbStaWxpay selectTbStaWxpayById(Long id);

	/**
	 * 查询微信支付列表
	 * 
	 * @param tbStaWxpay
	 *            微信支付
	 * @return 微信支付集合
	 */
	List<TbStaWxpay> selectTbStaWxpayList(TbStaWxpay tbStaWxpay);

	/**
	 * 新增微信支付
	 * 
	 * @param tbStaWxpay
	 *            微信支付
	 * @return 结果
	 */
	int insertTbStaWxpay(TbStaWxpay tbStaWxpay);

	/**
	 * 修改微信支付
	 * 
	 * @param tbStaWxpay
	 *            微信支付
	 * @return 结果
	 */
	int updateTbStaWxpay(TbStaWxpay tbStaWxpay);

	/**
	 * 删除微信支付
	 * 
	 * @param id
	 *            微信支付ID
	 * @return 结果
	 */
	int deleteTbStaWxpayById(Long id);

	/**
	 * 批量删除微信支付
	 * 
	 * @param ids
	 *            需要删除的数据ID
	 * @return 结果
	 */
	int deleteTbStaWxpayByIds(Long[] ids);
}
