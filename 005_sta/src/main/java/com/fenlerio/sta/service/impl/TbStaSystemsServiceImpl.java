/*
 * Manages system configuration. Reads return the dto form, and writes take either a dto (insert)
 * or an entity (update). Insert copies the dto's properties onto a new entity and then stamps a
 * new id from the id worker, so any id in the dto is not kept. A separate parameterless query
 * returns the configuration used as the current settings. The other methods pass straight through
 * to the mapper.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaSystems;
import com.fenlerio.common.pojo.dto.admin.TbStaSystemsDto;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.common.utils.bean.BeanUtils;
import com.fenlerio.sta.mapper.TbStaSystemsMapper;
import com.fenlerio.sta.service.ITbStaSystemsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统配置Service业务层处理
 */
@Service
public class TbStaSystemsServiceImpl implements ITbStaSystemsService
{
    /**
     * Mapper returning dto views for reads and accepting entities for writes.
     */
    @Autowired
    private TbStaSystemsMapper tbStaSystemsMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    @Override
    public TbStaSystemsDto selectTbStaSystemsById(String id)
    {
        // Returns a dto rather than the entity, so callers of this lookup get the mapper's view
        // shape.
        return tbStaSystemsMapper.selectTbStaSystemsById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaSystemsDto 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaSystemsDto> selectTbStaSystemsList(TbStaSystemsDto tbStaSystemsDto)
    {
        return tbStaSystemsMapper.selectTbStaSystemsList(tbStaSystemsDto);
    }

    /**
     * 获取系统参数配置
     *
     * @return
     */
    @Override
    public TbStaSystemsDto getSystemConfig()
    {
        // Takes no id. Which row the mapper returns as the current configuration is decided by its
        // statement.
        return tbStaSystemsMapper.getSystemConfig();
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaSystemsDto 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int insertTbStaSystems(TbStaSystemsDto tbStaSystemsDto)
    {
        // A new entity is built so that the caller's dto is left untouched by the id assignment.
        TbStaSystems tbStaSystems = new TbStaSystems();
        // Copies the dto's properties onto the entity. Property matching is decided by the
        // BeanUtils helper.
        BeanUtils.copyProperties(tbStaSystemsDto, tbStaSystems);
        // Set after the copy so the new id wins over any id copied from the dto.
        tbStaSystems.setId(idWorker.nextId());
        return tbStaSystemsMapper.insertTbStaSystems(tbStaSystems);
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaSystems 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaSystems(TbStaSystems tbStaSystems)
    {
        // Unlike insert, this takes the entity directly, and no dto conversion happens.
        return tbStaSystemsMapper.updateTbStaSystems(tbStaSystems);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaSystemsByIds(String[] ids)
    {
        return tbStaSystemsMapper.deleteTbStaSystemsByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaSystemsById(String id)
    {
        return tbStaSystemsMapper.deleteTbStaSystemsById(id);
    }
}
