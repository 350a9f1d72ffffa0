package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaSubscribeMsg;

import java.util.List;

/**
 * Plain CRUD contract. Lookup and both deletes are keyed by Long, and writes return an int result.
 */
public interface ITbStaSubscribeMsgService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaSubscribeMsg selectTbStaSubscribeMsgById(Long id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaSubscribeMsg 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaSubscribeMsg> selectTbStaSubscribeMsgList(TbStaSubscribeMsg tbStaSubscribeMsg);

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaSubscribeMsg 【请填写功能名称】
     * @return 结果
     */
    public int insertTbStaSubscribeMsg(TbStaSubscribeMsg tbStaSubscribeMsg);

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaSubscribeMsg 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaSubscribeMsg(TbStaSubscribeMsg tbStaSubscribeMsg);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaSubscribeMsgByIds(Long[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaSubscribeMsgById(Long id);
}
