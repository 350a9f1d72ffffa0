package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPlatformsWxpay;

import java.util.List;

/**
 * 平台商户Mapper接口
 * 
 */
public interface TbStaPlatformsWxpayMapper
{
    /**
     * 查询平台商户
     * 
     * @param id 平台商户主键
     * @return 平台商户
     */
    public TbStaPlatformsWxpay selectTbStaPlatformsWxpayById(Long id);

    /**
     * 查询平台商户列表
     * 
     * @param tbStaPlatformsWxpay 平台商户
     * @return 平台商户集合
     */
    public List<TbStaPlatformsWxpay> selectTbStaPlatformsWxpayList(TbStaPlatformsWxpay tbStaPlatformsWxpay);

    /**
     * 新增平台商户
     * 
     * @param tbStaPlatformsWxpay 平台商户
     * @return 结果
     */
    public int insertTbStaPlatformsWxpay(TbStaPlatformsWxpay tbStaPlatformsWxpay);

    /**
     * 修改平台商户
     * 
     * @param tbStaPlatformsWxpay 平台商户
     * @return 结果
     */
    public int updateTbStaPlatformsWxpay(TbStaPlatformsWxpay tbStaPlatformsWxpay);

    /**
     * 删除平台商户
     * 
     * @param id 平台商户主键
     * @return 结果
     */
    public int deleteTbStaPlatformsWxpayById(Long id);

    /**
     * 批量删除平台商户
     * 
     * @param ids 需要删除的平台商户主键集合
     * @return 结果
     */
    public int deleteTbStaPlatformsWxpayByIds(Long[] ids);
}
