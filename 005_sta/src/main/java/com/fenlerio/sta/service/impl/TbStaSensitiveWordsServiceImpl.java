package com.fenlerio.sta.service.impl;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaSensitiveWords;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsStatusDto;
import com.fenlerio.sta.mapper.TbStaSensitiveWordsMapper;
import com.fenlerio.sta.service.ITbStaSensitiveWordsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 敏感词Service业务层处理
 */
@Service
public class TbStaSensitiveWordsServiceImpl implements ITbStaSensitiveWordsService
{
    @Autowired
    private TbStaSensitiveWordsMapper tbStaSensitiveWordsMapper;

    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    @Override
    public TbStaSensitiveWords selectTbStaSensitiveWordsById(String id)
    {
        return tbStaSensitiveWordsMapper.selectTbStaSensitiveWordsById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param Dto 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaSensitiveWords> selectTbStaSensitiveWordsList(TbStaSensitiveWordsDto Dto)
    {
        return tbStaSensitiveWordsMapper.selectTbStaSensitiveWordsList(Dto);
    }

    /**
     * 新增【请填写功能名称】
     *
     * @param tbStaSensitiveWords 【请填写功能名称】
     * @return 结果
     */
    @Override
    public AjaxResult insertTbStaSensitiveWords(TbStaSensitiveWords tbStaSensitiveWords)
    {
        throw new UnsupportedOperationException("TODO insertTbStaSensitiveWords");
    }

    /**
     * 修改敏感词状态
     * 
     * @param tbStaSensitiveWords 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaSensitiveWordsStatus(TbStaSensitiveWordsStatusDto tbStaSensitiveWords)
    {
        return tbStaSensitiveWordsMapper.updateTbStaSensitiveWordsStatus(tbStaSensitiveWords);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaSensitiveWordsByIds(TbStaSensitiveWordsIdsDto ids)
    {
        return tbStaSensitiveWordsMapper.deleteTbStaSensitiveWordsByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaSensitiveWordsById(String id)
    {
        return tbStaSensitiveWordsMapper.deleteTbStaSensitiveWordsById(id);
    }
}
