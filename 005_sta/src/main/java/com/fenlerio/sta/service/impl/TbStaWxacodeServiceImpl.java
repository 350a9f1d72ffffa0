/*
 * Service over TbStaWxacodeMapper for wxacode records. A read by id copies the entity into a view
 * object, and insert and update copy a DTO into a new entity before calling the mapper. Lists,
 * deletes and the lookup by appId and stageId pass straight through to the mapper. New records get
 * their key from the shared SnowflakeIdWorker, so ids are decimal strings assigned here, not by
 * the caller.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaWxacode;
import com.fenlerio.common.pojo.dto.admin.TbStaWxacodeDto;
import com.fenlerio.common.pojo.vo.admin.TbStaWxacodeVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.common.utils.bean.BeanUtils;
import com.fenlerio.sta.mapper.TbStaWxacodeMapper;
import com.fenlerio.sta.service.ITbStaWxacodeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 微信小程序码Service业务层处理
 */
@Service
public class TbStaWxacodeServiceImpl implements ITbStaWxacodeService
{
    @Autowired
    private TbStaWxacodeMapper tbStaWxacodeMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    @Override
    public TbStaWxacodeVo selectTbStaWxacodeById(String id)
    {
        TbStaWxacode tbStaWxacode = tbStaWxacodeMapper.selectTbStaWxacodeById(id);
        // A missing row yields null rather than an empty view object, so callers must null-check
        // the result.
        if (tbStaWxacode == null)
        {
            return null;
        }
        TbStaWxacodeVo vo = new TbStaWxacodeVo();
        // The stored entity is the copy source and the fresh view object the target, so the
        // returned object shares no reference with the mapper's result.
        BeanUtils.copyProperties(tbStaWxacode, vo);
        return vo;
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaWxacode 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaWxacode> selectTbStaWxacodeList(TbStaWxacode tbStaWxacode)
    {
        return tbStaWxacodeMapper.selectTbStaWxacodeList(tbStaWxacode);
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param dto 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int insertTbStaWxacode(TbStaWxacodeDto dto)
    {
        TbStaWxacode tbStaWxacode = new TbStaWxacode();
        BeanUtils.copyProperties(dto, tbStaWxacode);
        // The id is set after the copy, so any id the DTO carried is overwritten with a newly
        // generated snowflake value.
        tbStaWxacode.setId(idWorker.nextId());
        return tbStaWxacodeMapper.insertTbStaWxacode(tbStaWxacode);
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param dto 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaWxacode(TbStaWxacodeDto dto)
    {
        TbStaWxacode tbStaWxacode = new TbStaWxacode();
        // No id is generated on update, so the entity carries only what the DTO supplies, its id
        // included.
        BeanUtils.copyProperties(dto, tbStaWxacode);
        return tbStaWxacodeMapper.updateTbStaWxacode(tbStaWxacode);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaWxacodeByIds(String[] ids)
    {
        return tbStaWxacodeMapper.deleteTbStaWxacodeByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaWxacodeById(String id)
    {
        return tbStaWxacodeMapper.deleteTbStaWxacodeById(id);
    }

    @Override
    public TbStaWxacode selectTbStaWxacode(String appId, String stageId)
    {
        // Both arguments are passed to the mapper unchanged, and its result comes back as an
        // entity rather than a view object.
        return tbStaWxacodeMapper.selectTbStaWxacode(appId, stageId);
    }
}
