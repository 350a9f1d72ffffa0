package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaPlatformsWxpay;

import java.util.List;

/**
 * 平台（商户号）微信支付配置 
服务接口
 */
public interface ITbStaPlatformsWxpayService 
{
    /**
     * 查询平台（商户号）微信支付配置 
     * 
     * @param id 平台（商户号）微信支付配置 
ID
     * @return 平台（商户号）微信支付配置 
     */
    public TbStaPlatformsWxpay selectTbStaPlatformsWxpayById(Long id) ;

    /**
     * 查询平台（商户号）微信支付配置 
列表
     * 
     * @param tbStaPlatformsWxpay 平台（商户号）微信支付配置 

     * @return 平台（商户号）微信支付配置 
集合
     */
    public List<TbStaPlatformsWxpay> selectTbStaPlatformsWxpayList(TbStaPlatformsWxpay tbStaPlatformsWxpay) ;

    /**
     * 新增平台（商户号）微信支付配置 

     * 
     * @param tbStaPlatformsWxpay 平台（商户号）微信支付配置 

     * @return 结果
     */
    public int insertTbStaPlatformsWxpay(TbStaPlatformsWxpay tbStaPlatformsWxpay) ;

    /**
     * 修改平台（商户号）微信支付配置 

     * 
     * @param tbStaPlatformsWxpay 平台（商户号）微信支付配置 

     * @return 结果
     */
    public int updateTbStaPlatformsWxpay(TbStaPlatformsWxpay tbStaPlatformsWxpay) ;

    /**
     * 批量删除平台（商户号）微信支付配置 

     * 
     * @param ids 需要删除的平台（商户号）微信支付配置 
ID
     * @return 结果
     */
    public int deleteTbStaPlatformsWxpayByIds(Long[] ids) ;

    /**
     * 删除平台（商户号）微信支付配置 

信息
     * 
     * @param id 平台（商户号）微信支付配置 
ID
     * @return 结果
     */
    public int deleteTbStaPlatformsWxpayById(Long id) ;
}
