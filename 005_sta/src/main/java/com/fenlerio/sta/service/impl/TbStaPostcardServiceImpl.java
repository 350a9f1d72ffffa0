/*
 * Serves postcard categories from its mapper. It offers plain entity lookups and writes, plus two
 * view queries, one for listing and one for display, that take a shared filter dto. The
 * parameterless listing method reuses the filtered web-list query with a newly built dto, so both
 * listing paths run the same SQL. Insert gives the record a new id from the injected id worker
 * before writing it. Every other method returns the mapper's result unchanged.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaPostcard;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.vo.admin.TbStaPostcardShowVo;
import com.fenlerio.common.pojo.vo.admin.TbStaPostcardVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaPostcardMapper;
import com.fenlerio.sta.service.ITbStaPostcardService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 明信片分类Service业务层处理
 */
@Service
public class TbStaPostcardServiceImpl implements ITbStaPostcardService
{
    /**
     * Mapper for both entity rows and the listing and display view objects.
     */
    @Autowired
    private TbStaPostcardMapper tbStaPostcardMapper;

    /**
     * Id source for newly inserted postcard rows.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询平台明信片参数设置列表（全部分类，含渠道名称与素材数量）
     *
     * @return 明信片分类集合
     */
    @Override
    public List<TbStaPostcardVo> selTbStaPostcardList()
    {
        // Builds a new dto instead of passing null, so the mapper statement always gets a real
        // parameter object. The filter fields are whatever the dto's constructor leaves, which
        // makes this the unfiltered form of the web list.
        return tbStaPostcardMapper.selectTbStaPostcardWebList(new TbStaCommonDto());
    }

    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    @Override
    public TbStaPostcard selectTbStaPostcardById(String id)
    {
        return tbStaPostcardMapper.selectTbStaPostcardById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaPostcard 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaPostcard> selectTbStaPostcardList(TbStaPostcard tbStaPostcard)
    {
        return tbStaPostcardMapper.selectTbStaPostcardList(tbStaPostcard);
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaPostcard 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int insertTbStaPostcard(TbStaPostcard tbStaPostcard)
    {
        // Replaces the caller's id with a new one before the insert, and the changed object keeps
        // the new id for the caller.
        tbStaPostcard.setId(idWorker.nextId());
        return tbStaPostcardMapper.insertTbStaPostcard(tbStaPostcard);
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaPostcard 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaPostcard(TbStaPostcard tbStaPostcard)
    {
        return tbStaPostcardMapper.updateTbStaPostcard(tbStaPostcard);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaPostcardByIds(String[] ids)
    {
        return tbStaPostcardMapper.deleteTbStaPostcardByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaPostcardById(String id)
    {
        return tbStaPostcardMapper.deleteTbStaPostcardById(id);
    }

    /**
     * The same query as the no-argument listing, but the caller's dto supplies the filter.
     */
    @Override
    public List<TbStaPostcardVo> selectTbStaPostcardWebList(TbStaCommonDto dto)
    {
        return tbStaPostcardMapper.selectTbStaPostcardWebList(dto);
    }

    /**
     * Returns the display view objects, a different result type from the web list, for the same
     * kind of filter dto.
     */
    @Override
    public List<TbStaPostcardShowVo> selectTbStaPostcardShowList(TbStaCommonDto dto)
    {
        return tbStaPostcardMapper.selectTbStaPostcardShowList(dto);
    }
}
