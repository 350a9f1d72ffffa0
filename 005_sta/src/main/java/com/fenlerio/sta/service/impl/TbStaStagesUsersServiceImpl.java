/*
 * Keeps the records that link stages to users, passing each operation to its mapper. Insert gives
 * the record a new id from the injected id worker before writing it. Lookups and deletes take Long
 * ids. Updates use the id already on the record. Results come from the mapper and are returned
 * unchanged, with no checks added here.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaStagesUsers;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaStagesUsersMapper;
import com.fenlerio.sta.service.ITbStaStagesUsersService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 活动与创建用户关系Service业务层处理
 */
@Service
public class TbStaStagesUsersServiceImpl implements ITbStaStagesUsersService
{
    /**
     * Mapper for every read and write of link records.
     */
    @Autowired
    private TbStaStagesUsersMapper tbStaStagesUsersMapper;

    /**
     * Used by insert to give each new link row its id.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    @Override
    public TbStaStagesUsers selectTbStaStagesUsersById(Long id)
    {
        return tbStaStagesUsersMapper.selectTbStaStagesUsersById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaStagesUsers 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaStagesUsers> selectTbStaStagesUsersList(TbStaStagesUsers tbStaStagesUsers)
    {
        // Query-by-example. The mapper decides which non-empty fields of the passed object filter
        // the results.
        return tbStaStagesUsersMapper.selectTbStaStagesUsersList(tbStaStagesUsers);
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaStagesUsers 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int insertTbStaStagesUsers(TbStaStagesUsers tbStaStagesUsers)
    {
        // Overwrites the caller's id, so inserting the same object twice produces two rows with
        // different ids.
        tbStaStagesUsers.setId(idWorker.nextId());
        return tbStaStagesUsersMapper.insertTbStaStagesUsers(tbStaStagesUsers);
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaStagesUsers 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaStagesUsers(TbStaStagesUsers tbStaStagesUsers)
    {
        // Returns the mapper's result unchanged.
        return tbStaStagesUsersMapper.updateTbStaStagesUsers(tbStaStagesUsers);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaStagesUsersByIds(Long[] ids)
    {
        // Passes the full id array to a single delete statement.
        return tbStaStagesUsersMapper.deleteTbStaStagesUsersByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaStagesUsersById(Long id)
    {
        // Deletes one link row by its id.
        return tbStaStagesUsersMapper.deleteTbStaStagesUsersById(id);
    }
}
