package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaSensitiveWords;

import java.util.List;

/**
 * Mapper for sensitive words with Long keys. The single-row select yields null on no match. Insert
 * and update return counts, and no delete is declared.
 */
public interface WxStaSensitiveWordsMapper {
    /**
     * 查询明星敏感词
     * 
     * @param id 明星敏感词主键
     * @return 明星敏感词
     */
    public TbStaSensitiveWords selectTbStaSensitiveWordsById(Long id);

    /**
     * 查询明星敏感词列表
     * 
     * @param tbStaSensitiveWords 明星敏感词
     * @return 明星敏感词集合
     */
    public List<TbStaSensitiveWords> selectTbStaSensitiveWordsList(TbStaSensitiveWords tbStaSensitiveWords);

    /**
     * 新增明星敏感词
     * 
     * @param tbStaSensitiveWords 明星敏感词
     * @return 结果
     */
    public int insertTbStaSensitiveWords(TbStaSensitiveWords tbStaSensitiveWords);

    /**
     * 修改明星敏感词
     * 
     * @param tbStaSensitiveWords 明星敏感词
     * @return 结果
     */
    public int updateTbStaSensitiveWords(TbStaSensitiveWords tbStaSensitiveWords);

}
