package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaGrid9Logs;

import java.util.List;

/**
 * 九宫格日志Service接口
 */
public interface ITbStaGrid9LogsService 
{
    /**
     * 查询九宫格日志
     * 
     * @param id 九宫格日志ID
     * @return 九宫格日志
     */
    public TbStaGrid9Logs selectTbStaGrid9LogsById(Long id) ;

    /**
     * 查询九宫格日志列表
     * 
     * @param tbStaGrid9Logs 九宫格日志
     * @return 九宫格日志集合
     */
    public List<TbStaGrid9Logs> selectTbStaGrid9LogsList(TbStaGrid9Logs tbStaGrid9Logs) ;

    /**
     * 新增九宫格日志
     * 
     * @param tbStaGrid9Logs 九宫格日志
     * @return 结果
     */
    public int insertTbStaGrid9Logs(TbStaGrid9Logs tbStaGrid9Logs) ;

    /**
     * 修改九宫格日志
     * 
     * @param tbStaGrid9Logs 九宫格日志
     * @return 结果
     */
    public int updateTbStaGrid9Logs(TbStaGrid9Logs tbStaGrid9Logs) ;

    /**
     * 批量删除九宫格日志
     * 
     * @param ids 需要删除的九宫格日志ID
     * @return 结果
     */
    public int deleteTbStaGrid9LogsByIds(Long[] ids) ;

    /**
     * 删除九宫格日志信息
     * 
     * @param id 九宫格日志ID
     * @return 结果
     */
    public int deleteTbStaGrid9LogsById(Long id) ;
}
