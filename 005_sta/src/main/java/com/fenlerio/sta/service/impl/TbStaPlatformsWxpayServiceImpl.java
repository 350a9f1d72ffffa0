/*
 * Stores per-platform payment configuration records and passes each operation to its mapper.
 * Insert is the only step with logic: it stamps a new id from the id worker onto the record and
 * then writes it. Lookup, list, update and delete pass their arguments through unchanged, with ids
 * typed as Long. Because the record object is changed during insert, the caller can read the new
 * id from it once the call returns.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaPlatformsWxpay;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaPlatformsWxpayMapper;
import com.fenlerio.sta.service.ITbStaPlatformsWxpayService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 平台（商户号）微信支付配置Service业务层处理
 */
@Service
public class TbStaPlatformsWxpayServiceImpl implements ITbStaPlatformsWxpayService
{
    /**
     * Mapper holding every statement for payment configuration records.
     */
    @Autowired
    private TbStaPlatformsWxpayMapper tbStaPlatformsWxpayMapper;

    /**
     * Generates the id for newly inserted configuration records.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询平台（商户号）微信支付配置 
     * 
     * @param id 平台（商户号）微信支付配置 
ID
     * @return 平台（商户号）微信支付配置 
     */
    @Override
    public TbStaPlatformsWxpay selectTbStaPlatformsWxpayById(Long id)
    {
        return tbStaPlatformsWxpayMapper.selectTbStaPlatformsWxpayById(id);
    }

    /**
     * 查询平台（商户号）微信支付配置 
列表
     * 
     * @param tbStaPlatformsWxpay 平台（商户号）微信支付配置 
     * @return 平台（商户号）微信支付配置 
集合
     */
    @Override
    public List<TbStaPlatformsWxpay> selectTbStaPlatformsWxpayList(TbStaPlatformsWxpay tbStaPlatformsWxpay)
    {
        // The entity acts as a query-by-example filter. Which fields the mapper honours is set by
        // the mapper statement, not here.
        return tbStaPlatformsWxpayMapper.selectTbStaPlatformsWxpayList(tbStaPlatformsWxpay);
    }

    /**
     * 新增平台（商户号）微信支付配置 
     * 
     * @param tbStaPlatformsWxpay 平台（商户号）微信支付配置 
     * @return 结果
     */
    @Override
    public int insertTbStaPlatformsWxpay(TbStaPlatformsWxpay tbStaPlatformsWxpay)
    {
        // Overwrites any id the caller supplied, so a configuration cannot be inserted under a
        // chosen key through this service.
        tbStaPlatformsWxpay.setId(idWorker.nextId());
        return tbStaPlatformsWxpayMapper.insertTbStaPlatformsWxpay(tbStaPlatformsWxpay);
    }

    /**
     * 修改平台（商户号）微信支付配置 
     * 
     * @param tbStaPlatformsWxpay 平台（商户号）微信支付配置 
     * @return 结果
     */
    @Override
    public int updateTbStaPlatformsWxpay(TbStaPlatformsWxpay tbStaPlatformsWxpay)
    {
        // Updates by the id carried inside the record, so the record must already hold a stored
        // id.
        return tbStaPlatformsWxpayMapper.updateTbStaPlatformsWxpay(tbStaPlatformsWxpay);
    }

    /**
     * 批量删除平台（商户号）微信支付配置 
     * 
     * @param ids 需要删除的平台（商户号）微信支付配置 
ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlatformsWxpayByIds(Long[] ids)
    {
        // Removes all listed ids in one mapper call.
        return tbStaPlatformsWxpayMapper.deleteTbStaPlatformsWxpayByIds(ids);
    }

    /**
     * 删除平台（商户号）微信支付配置 

信息
     * 
     * @param id 平台（商户号）微信支付配置 
ID
     * @return 结果
     */
    @Override
    public int deleteTbStaPlatformsWxpayById(Long id)
    {
        // Returns the mapper's result. A missing id is not treated as an error here.
        return tbStaPlatformsWxpayMapper.deleteTbStaPlatformsWxpayById(id);
    }
}
