package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaBlacklists;

import java.util.List;

/**
 * 黑名单表Service接口
 */
public interface ITbStaBlacklistsService 
{
    /**
     * 查询黑名单表
     * 
     * @param id 黑名单表ID
     * @return 黑名单表
     */
    public TbStaBlacklists selectTbStaBlacklistsById(Long id) ;

    /**
     * 查询黑名单表列表
     * 
     * @param tbStaBlacklists 黑名单表
     * @return 黑名单表集合
     */
    public List<TbStaBlacklists> selectTbStaBlacklistsList(TbStaBlacklists tbStaBlacklists) ;

    /**
     * 新增黑名单表
     * 
     * @param tbStaBlacklists 黑名单表
     * @return 结果
     */
    public int insertTbStaBlacklists(TbStaBlacklists tbStaBlacklists) ;

    /**
     * 修改黑名单表
     * 
     * @param tbStaBlacklists 黑名单表
     * @return 结果
     */
    public int updateTbStaBlacklists(TbStaBlacklists tbStaBlacklists) ;

    /**
     * 批量删除黑名单表
     * 
     * @param ids 需要删除的黑名单表ID
     * @return 结果
     */
    public int deleteTbStaBlacklistsByIds(Long[] ids) ;

    /**
     * 删除黑名单表信息
     * 
     * @param id 黑名单表ID
     * @return 结果
     */
    public int deleteTbStaBlacklistsById(Long id) ;
}
