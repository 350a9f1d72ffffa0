/*
 * Thin service over TbStaWxpayMapper for merchant payment configuration records. Every method
 * except insert forwards its argument to the mapper method of the same name and returns that
 * result unchanged. Insert first stamps a new id from SnowflakeIdWorker onto the caller's entity,
 * so the passed object is mutated and the caller can read the assigned id afterwards.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaWxpay;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaWxpayMapper;
import com.fenlerio.sta.service.ITbStaWxpayService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 服务商商户号支付配置Service业务层处理
 */
@Service
public class TbStaWxpayServiceImpl implements ITbStaWxpayService
{
    @Autowired
    private TbStaWxpayMapper tbStaWxpayMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    @Override
    public TbStaWxpay selectTbStaWxpayById(Long id)
    {
        return tbStaWxpayMapper.selectTbStaWxpayById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaWxpay 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaWxpay> selectTbStaWxpayList(TbStaWxpay tbStaWxpay)
    {
        return tbStaWxpayMapper.selectTbStaWxpayList(tbStaWxpay);
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaWxpay 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int insertTbStaWxpay(TbStaWxpay tbStaWxpay)
    {
        // Any id the caller already set is replaced with the decimal string form of a freshly
        // generated snowflake id.
        tbStaWxpay.setId(idWorker.nextId());
        return tbStaWxpayMapper.insertTbStaWxpay(tbStaWxpay);
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaWxpay 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaWxpay(TbStaWxpay tbStaWxpay)
    {
        // No id is generated here; the entity's own id reaches the mapper as the caller set it.
        return tbStaWxpayMapper.updateTbStaWxpay(tbStaWxpay);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaWxpayByIds(Long[] ids)
    {
        return tbStaWxpayMapper.deleteTbStaWxpayByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaWxpayById(Long id)
    {
        return tbStaWxpayMapper.deleteTbStaWxpayById(id);
    }
}
