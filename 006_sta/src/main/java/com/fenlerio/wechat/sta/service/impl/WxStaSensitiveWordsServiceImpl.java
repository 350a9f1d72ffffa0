/*
 * Sensitive-word service that passes lookups, inserts and updates straight to the mapper. The only
 * logic of its own is stamping the current time on the entity, createTime before an insert and
 * updateTime before an update. The mapper's result is returned unchanged.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaSensitiveWords;
import com.fenlerio.common.utils.DateUtils;
import com.fenlerio.wechat.sta.mapper.WxStaSensitiveWordsMapper;
import com.fenlerio.wechat.sta.service.IWxStaSensitiveWordsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 敏感词Service业务层处理
 */
@Service
public class WxStaSensitiveWordsServiceImpl implements IWxStaSensitiveWordsService
{
    @Autowired
    private  WxStaSensitiveWordsMapper wxStaSensitiveWordsMapper;

    /**
     * 查询敏感词
     * 
     * @param id 敏感词主键
     * @return 敏感词
     */
    @Override
    public TbStaSensitiveWords selectTbStaSensitiveWordsById(Long id)
    {
        return wxStaSensitiveWordsMapper.selectTbStaSensitiveWordsById(id);
    }

    /**
     * 查询敏感词列表
     * 
     * @param tbStaSensitiveWords 敏感词
     * @return 敏感词
     */
    @Override
    public List<TbStaSensitiveWords> selectTbStaSensitiveWordsList(TbStaSensitiveWords tbStaSensitiveWords)
    {
        return wxStaSensitiveWordsMapper.selectTbStaSensitiveWordsList(tbStaSensitiveWords);
    }

    /**
     * 新增敏感词
     * 
     * @param tbStaSensitiveWords 敏感词
     * @return 结果
     */
    @Override
    public int insertTbStaSensitiveWords(TbStaSensitiveWords tbStaSensitiveWords)
    {
        // The timestamp is set on the caller's own object, so the caller sees it after the call as
        // well.
        tbStaSensitiveWords.setCreateTime(DateUtils.getNowDate());
        return wxStaSensitiveWordsMapper.insertTbStaSensitiveWords(tbStaSensitiveWords);
    }

    /**
     * 修改敏感词
     * 
     * @param tbStaSensitiveWords 敏感词
     * @return 结果
     */
    @Override
    public int updateTbStaSensitiveWords(TbStaSensitiveWords tbStaSensitiveWords)
    {
        // Only updateTime is touched here; createTime is left as the caller supplied it.
        tbStaSensitiveWords.setUpdateTime(DateUtils.getNowDate());
        return wxStaSensitiveWordsMapper.updateTbStaSensitiveWords(tbStaSensitiveWords);
    }
}
