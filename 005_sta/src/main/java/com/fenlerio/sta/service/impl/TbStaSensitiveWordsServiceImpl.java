/*
 * Stores and manages sensitive-word records through the mapper. Lookups, listing, status changes
 * and deletes pass straight through. Insertion cleans the input before it writes anything: it
 * trims the word, rejects a blank word and rejects an exact duplicate. It then assigns a snowflake
 * ID, a first-character index and a default status. The duplicate check reuses the keyword list
 * query and then filters its rows by exact equality, so it only catches duplicates that query
 * returns.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaSensitiveWords;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsStatusDto;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaSensitiveWordsMapper;
import com.fenlerio.sta.service.ITbStaSensitiveWordsService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 敏感词Service业务层处理
 */
@Service
public class TbStaSensitiveWordsServiceImpl implements ITbStaSensitiveWordsService
{
    /**
     * Mapper behind every read and write here; insertion also reuses its list query to look for an
     * existing copy of the word.
     */
    @Autowired
    private TbStaSensitiveWordsMapper tbStaSensitiveWordsMapper;

    /**
     * Source of primary keys; only insertion draws an ID from it.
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
    public TbStaSensitiveWords selectTbStaSensitiveWordsById(String id)
    {
        return tbStaSensitiveWordsMapper.selectTbStaSensitiveWordsById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param dto 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaSensitiveWords> selectTbStaSensitiveWordsList(TbStaSensitiveWordsDto dto)
    {
        // Filtering by the DTO is left to the mapper; insertion builds a DTO holding only keyWords
        // and calls this same query.
        return tbStaSensitiveWordsMapper.selectTbStaSensitiveWordsList(dto);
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
        // Trimming first makes ' abc ' and 'abc' the same word for the blank check, the duplicate
        // check and the stored value; StringUtils.trim returns null for a null word instead of
        // throwing.
        String word = StringUtils.trim(tbStaSensitiveWords.getWord());
        // isEmpty covers both a null word and one that was only whitespace before trimming.
        if (StringUtils.isEmpty(word))
        {
            return AjaxResult.error("敏感词不能为空");
        }
        TbStaSensitiveWordsDto dto = new TbStaSensitiveWordsDto();
        dto.setKeyWords(word);
        // The keyword query's rows are filtered again, so only a stored word exactly equal to the
        // trimmed input blocks the insert; with 'abc' stored, adding 'ab' still proceeds.
        if (tbStaSensitiveWordsMapper.selectTbStaSensitiveWordsList(dto).stream().anyMatch(w -> word.equals(w.getWord())))
        {
            return AjaxResult.error("新增敏感词'" + word + "'失败，敏感词已存在");
        }
        tbStaSensitiveWords.setId(idWorker.nextId());
        // The trimmed word replaces the caller's value, so the stored word has no surrounding
        // spaces.
        tbStaSensitiveWords.setWord(word);
        // 字索引取敏感词首字，默认启用
        tbStaSensitiveWords.setIndexWord(word.substring(0, word.offsetByCodePoints(0, 1)));
        // A caller-supplied status, including 0, is kept; only a missing status becomes 1.
        if (tbStaSensitiveWords.getStatus() == null)
        {
            tbStaSensitiveWords.setStatus(1);
        }
        // A zero row count from the mapper becomes a generic error result rather than an
        // exception.
        return tbStaSensitiveWordsMapper.insertTbStaSensitiveWords(tbStaSensitiveWords) > 0 ? AjaxResult.success() : AjaxResult.error();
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
