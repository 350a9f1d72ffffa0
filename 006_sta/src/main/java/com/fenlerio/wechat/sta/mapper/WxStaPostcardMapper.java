package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPostcard;

import java.util.List;

/**
 * Postcard ids are Strings. Insert and update return affected row counts.
 */
public interface WxStaPostcardMapper {
    /**
     * 查询明星明信片配置列
     * 
     * @param id 明星明信片配置列主键
     * @return 明星明信片配置列
     */
    public TbStaPostcard selectTbStaPostcardById(String id);

    /**
     * Returns a list for one id. The lookup above returns a single row and throws when several
     * match.
     */
    public List<TbStaPostcard> selectTbStaPostcardListById(String id);

    /**
     * 查询明星明信片配置列列表
     * 
     * @param tbStaPostcard 明星明信片配置列
     * @return 明星明信片配置列集合
     */
    public List<TbStaPostcard> selectTbStaPostcardList(TbStaPostcard tbStaPostcard);

    /**
     * 新增明星明信片配置列
     * 
     * @param tbStaPostcard 明星明信片配置列
     * @return 结果
     */
    public int insertTbStaPostcard(TbStaPostcard tbStaPostcard);

    /**
     * 修改明星明信片配置列
     * 
     * @param tbStaPostcard 明星明信片配置列
     * @return 结果
     */
    public int updateTbStaPostcard(TbStaPostcard tbStaPostcard);

}
