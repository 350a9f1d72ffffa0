package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaBlacklists;

import java.util.List;

/**
 * 黑名单Mapper接口
 * 
 */
public interface TbStaBlacklistsMapper
{
    /**
     * 查询黑名单
     * 
     * @param id 黑名单主键
     * @return 黑名单
     */
    public TbStaBlacklists selectTbStaBlacklistsById(Long id);

    /**
     * 查询黑名单列表
     * 
     * @param tbStaBlacklists 黑名单
     * @return 黑名单集合
     */
    public List<TbStaBlacklists> selectTbStaBlacklistsList(TbStaBlacklists tbStaBlacklists);

    /**
     * 新增黑名单
     * 
     * @param tbStaBlacklists 黑名单
     * @return 结果
     */
    public int insertTbStaBlacklists(TbStaBlacklists tbStaBlacklists);

    /**
     * 修改黑名单
     * 
     * @param tbStaBlacklists 黑名单
     * @return 结果
     */
    public int updateTbStaBlacklists(TbStaBlacklists tbStaBlacklists);

    /**
     * 删除黑名单
     * 
     * @param id 黑名单主键
     * @return 结果
     */
    public int deleteTbStaBlacklistsById(Long id);

    /**
     * 批量删除黑名单
     * 
     * @param ids 需要删除的黑名单主键集合
     * @return 结果
     */
    public int deleteTbStaBlacklistsByIds(Long[] ids);
}
