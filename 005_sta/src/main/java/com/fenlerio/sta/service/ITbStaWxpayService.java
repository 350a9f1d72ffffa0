package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaWxpay;

import java.util.List;

/**
 * Plain CRUD contract. Lookup and both deletes are keyed by Long, and writes return an int result.
 */
public interface ITbStaWxpayService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaWxpay selectTbStaWxpayById(Long id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaWxpay 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaWxpay> selectTbStaWxpayList(TbStaWxpay tbStaWxpay);

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaWxpay 【请填写功能名称】
     * @return 结果
     */
    public int insertTbStaWxpay(TbStaWxpay tbStaWxpay);

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaWxpay 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaWxpay(TbStaWxpay tbStaWxpay);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaWxpayByIds(Long[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaWxpayById(Long id);
}
