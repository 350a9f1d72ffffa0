package com.fenlerio.sta.service;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaSensitiveWords;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsStatusDto;

import java.util.List;

/**
 * Insert returns an AjaxResult rather than a count, so callers get a response object back. The
 * status change takes its own DTO, and batch delete takes an id DTO rather than an array. Single
 * lookup and delete use String keys.
 */
public interface ITbStaSensitiveWordsService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaSensitiveWords selectTbStaSensitiveWordsById(String id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param dto 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaSensitiveWords> selectTbStaSensitiveWordsList(TbStaSensitiveWordsDto dto);

    /**
     * 新增【请填写功能名称】
     *
     * @param tbStaSensitiveWords 【请填写功能名称】
     * @return 结果
     */
    public AjaxResult insertTbStaSensitiveWords(TbStaSensitiveWords tbStaSensitiveWords);

    /**
     * 修改敏感词状态
     * 
     * @param tbStaSensitiveWords 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaSensitiveWordsStatus(TbStaSensitiveWordsStatusDto tbStaSensitiveWords);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaSensitiveWordsByIds(TbStaSensitiveWordsIdsDto ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaSensitiveWordsById(String id);
}
