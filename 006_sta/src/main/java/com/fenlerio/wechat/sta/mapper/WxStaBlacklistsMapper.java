package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaBlacklists;

import java.util.List;

/**
 * Mapper for list entries with Long keys. The by-id select gives null when nothing matches. Insert
 * and update return affected row counts, and no delete is declared.
 */
public interface WxStaBlacklistsMapper {
    /**
     * 查询名单
     * 
     * @param id 名单主键
     * @return 名单
     */
    public TbStaBlacklists selectTbStaBlacklistsById(Long id);

    /**
     * 查询名单列表
     * 
     * @param tbStaBlacklists 名单
     * @return 名单集合
     */
    public List<TbStaBlacklists> selectTbStaBlacklistsList(TbStaBlacklists tbStaBlacklists);

    /**
     * 新增名单
     * 
     * @param tbStaBlacklists 名单
     * @return 结果
     */
    public int insertTbStaBlacklists(TbStaBlacklists tbStaBlacklists);

    /**
     * 修改名单
     * 
     * @param tbStaBlacklists 名单
     * @return 结果
     */
    public int updateTbStaBlacklists(TbStaBlacklists tbStaBlacklists);

}
