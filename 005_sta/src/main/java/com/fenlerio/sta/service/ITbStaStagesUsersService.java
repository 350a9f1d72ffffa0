package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaStagesUsers;

import java.util.List;

/**
 * Plain CRUD contract. Lookup and both deletes are keyed by Long.
 */
public interface ITbStaStagesUsersService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaStagesUsers selectTbStaStagesUsersById(Long id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaStagesUsers 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaStagesUsers> selectTbStaStagesUsersList(TbStaStagesUsers tbStaStagesUsers);

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaStagesUsers 【请填写功能名称】
     * @return 结果
     */
    public int insertTbStaStagesUsers(TbStaStagesUsers tbStaStagesUsers);

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaStagesUsers 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaStagesUsers(TbStaStagesUsers tbStaStagesUsers);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaStagesUsersByIds(Long[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaStagesUsersById(Long id);
}
