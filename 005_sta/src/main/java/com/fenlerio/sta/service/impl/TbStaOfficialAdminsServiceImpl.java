/*
 * Offers create, read, update and delete for official administrator records with Long ids, each
 * method delegating to TbStaOfficialAdminsMapper. Insert is the only method with an extra step: it
 * gives the record an id from idWorker before writing it.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaOfficialAdmins;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaOfficialAdminsMapper;
import com.fenlerio.sta.service.ITbStaOfficialAdminsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 管理员管理Service业务层处理
 */
@Service
public class TbStaOfficialAdminsServiceImpl implements ITbStaOfficialAdminsService
{
    /**
     * Mapper that performs every query and write here.
     */
    @Autowired
    private TbStaOfficialAdminsMapper tbStaOfficialAdminsMapper;

    /**
     * Used only by insert to assign new ids.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询管理员管理
     * 
     * @param id 管理员管理ID
     * @return 管理员管理
     */
    @Override
    public TbStaOfficialAdmins selectTbStaOfficialAdminsById(Long id)
    {
        // No existence check; the caller gets whatever the mapper returns.
        return tbStaOfficialAdminsMapper.selectTbStaOfficialAdminsById(id);
    }

    /**
     * 查询管理员管理列表
     * 
     * @param tbStaOfficialAdmins 管理员管理
     * @return 管理员管理集合
     */
    @Override
    public List<TbStaOfficialAdmins> selectTbStaOfficialAdminsList(TbStaOfficialAdmins tbStaOfficialAdmins)
    {
        // Filtering by the argument's set fields is done in the mapper.
        return tbStaOfficialAdminsMapper.selectTbStaOfficialAdminsList(tbStaOfficialAdmins);
    }

    /**
     * 新增管理员管理
     * 
     * @param tbStaOfficialAdmins 管理员管理
     * @return 结果
     */
    @Override
    public int insertTbStaOfficialAdmins(TbStaOfficialAdmins tbStaOfficialAdmins)
    {
        // The id is set before the write, so any id the caller supplied is replaced and the new
        // one stays on the object.
        tbStaOfficialAdmins.setId(idWorker.nextId());
        return tbStaOfficialAdminsMapper.insertTbStaOfficialAdmins(tbStaOfficialAdmins);
    }

    /**
     * 修改管理员管理
     * 
     * @param tbStaOfficialAdmins 管理员管理
     * @return 结果
     */
    @Override
    public int updateTbStaOfficialAdmins(TbStaOfficialAdmins tbStaOfficialAdmins)
    {
        // Sent to the mapper as given, without reading the stored record first.
        return tbStaOfficialAdminsMapper.updateTbStaOfficialAdmins(tbStaOfficialAdmins);
    }

    /**
     * 批量删除管理员管理
     * 
     * @param ids 需要删除的管理员管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaOfficialAdminsByIds(Long[] ids)
    {
        // The whole array is passed in one call; empty or null input is not handled here.
        return tbStaOfficialAdminsMapper.deleteTbStaOfficialAdminsByIds(ids);
    }

    /**
     * 删除管理员管理信息
     * 
     * @param id 管理员管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaOfficialAdminsById(Long id)
    {
        // Single delete, forwarded without confirming that the id exists.
        return tbStaOfficialAdminsMapper.deleteTbStaOfficialAdminsById(id);
    }
}
