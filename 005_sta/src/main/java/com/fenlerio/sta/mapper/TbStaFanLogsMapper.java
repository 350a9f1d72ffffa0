package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaFanLogs;

import java.util.List;

/**
 * 粉丝登录日志Mapper接口
 * 
 */
public interface TbStaFanLogsMapper
{
    /**
     * 查询粉丝登录日志
     * 
     * @param id 粉丝登录日志主键
     * @return 粉丝登录日志
     */
    public TbStaFanLogs selectTbStaFanLogsById(Long id);

    /**
     * 查询粉丝登录日志列表
     * 
     * @param tbStaFanLogs 粉丝登录日志
     * @return 粉丝登录日志集合
     */
    public List<TbStaFanLogs> selectTbStaFanLogsList(TbStaFanLogs tbStaFanLogs);

    /**
     * 新增粉丝登录日志
     * 
     * @param tbStaFanLogs 粉丝登录日志
     * @return 结果
     */
    public int insertTbStaFanLogs(TbStaFanLogs tbStaFanLogs);

    /**
     * 修改粉丝登录日志
     * 
     * @param tbStaFanLogs 粉丝登录日志
     * @return 结果
     */
    public int updateTbStaFanLogs(TbStaFanLogs tbStaFanLogs);

    /**
     * 删除粉丝登录日志
     * 
     * @param id 粉丝登录日志主键
     * @return 结果
     */
    public int deleteTbStaFanLogsById(Long id);

    /**
     * 批量删除粉丝登录日志
     * 
     * @param ids 需要删除的粉丝登录日志主键集合
     * @return 结果
     */
    public int deleteTbStaFanLogsByIds(Long[] ids);
}
