/*
 * Handles bless text records through TbStaBlessesMapper: lookup by id, a filtered list returned as
 * TbStaBlessesListVo, insert, a status change and two kinds of delete. The list, status change and
 * batch delete take DTOs instead of the entity or a Long array. Insert is the only method that
 * changes its input, by setting a fresh id from idWorker; the others return the mapper's result
 * unchanged.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaBlesses;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesStatusDto;
import com.fenlerio.common.pojo.vo.admin.TbStaBlessesListVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaBlessesMapper;
import com.fenlerio.sta.service.ITbStaBlessesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 祝福语表Service业务层处理
 */
@Service
public class TbStaBlessesServiceImpl implements ITbStaBlessesService
{
    @Autowired
    private TbStaBlessesMapper tbStaBlessesMapper;

    /**
     * Used by insert only, so callers need not supply an id.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询祝福语表
     *
     * @param id 祝福语表ID
     * @return 祝福语表
     */
    @Override
    public TbStaBlesses selectTbStaBlessesById(Long id)
    {
        return tbStaBlessesMapper.selectTbStaBlessesById(id);
    }

    /**
     * 查询祝福语表列表
     *
     * @param tbStaBlessesDto dto
     * @return 祝福语表集合
     */
    @Override
    public List<TbStaBlessesListVo> selectTbStaBlessesList(TbStaBlessesDto tbStaBlessesDto)
    {
        // Filters come in as TbStaBlessesDto, and rows come back as list views, not entities.
        return tbStaBlessesMapper.selectTbStaBlessesList(tbStaBlessesDto);
    }

    /**
     * 新增祝福语表
     *
     * @param tbStaBlesses 祝福语表
     * @return 结果
     */
    @Override
    public int insertTbStaBlesses(TbStaBlesses tbStaBlesses)
    {
        // Overwrites any caller-set id; after the call the passed object carries the id that was
        // written.
        tbStaBlesses.setId(idWorker.nextId());
        return tbStaBlessesMapper.insertTbStaBlesses(tbStaBlesses);
    }

    /**
     * 修改祝福语表
     *
     * @param tbStaBlessesStatusDto dto
     * @return 结果
     */
    @Override
    public int updateTbStaBlessesStatus(TbStaBlessesStatusDto tbStaBlessesStatusDto)
    {
        // This class has only a status change and no general update, so other fields cannot be
        // edited through it.
        return tbStaBlessesMapper.updateTbStaBlessesStatus(tbStaBlessesStatusDto);
    }

    /**
     * 批量删除祝福语表
     *
     * @param tbStaBlessesIdsDto dto
     * @return 结果
     */
    @Override
    public int deleteTbStaBlessesByIds(TbStaBlessesIdsDto tbStaBlessesIdsDto)
    {
        // Batch delete takes a DTO that wraps the ids, not the Long array the other services take.
        return tbStaBlessesMapper.deleteTbStaBlessesByIds(tbStaBlessesIdsDto);
    }

    /**
     * 删除祝福语表信息
     *
     * @param id 祝福语表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaBlessesById(Long id)
    {
        // Single delete still takes a plain Long id, unlike the batch method above.
        return tbStaBlessesMapper.deleteTbStaBlessesById(id);
    }
}
