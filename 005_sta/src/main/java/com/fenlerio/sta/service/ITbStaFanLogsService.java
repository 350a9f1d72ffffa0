package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaFanLogs;

import java.util.List;

/**
 * 明星票流水Service接口
 */
public interface ITbStaFanLogsService 
{
    /**
     * 查询明星票流水
     * 
     * @param id 明星票流水ID
     * @return 明星票流水
     */
    public TbStaFanLogs selectTbStaFanLogsById(Long id) ;

    /**
     * 查询明星票流水列表
     * 
     * @param tbStaFanLogs 明星票流水
     * @return 明星票流水集合
     */
    public List<TbStaFanLogs> selectTbStaFanLogsList(TbStaFanLogs tbStaFanLogs) ;

    /**
     * 新增明星票流水
     * 
     * @param tbStaFanLogs 明星票流水
     * @return 结果
     */
    public int insertTbStaFanLogs(TbStaFanLogs tbStaFanLogs) ;

    /**
     * 修改明星票流水
     * 
     * @param tbStaFanLogs 明星票流水
     * @return 结果
     */
    public int updateTbStaFanLogs(TbStaFanLogs tbStaFanLogs) ;

    /**
     * 批量删除明星票流水
     * 
     * @param ids 需要删除的明星票流水ID
     * @return 结果
     */
    public int deleteTbStaFanLogsByIds(Long[] ids) ;

    /**
     * 删除明星票流水信息
     * 
     * @param id 明星票流水ID
     * @return 结果
     */
    public int deleteTbStaFanLogsById(Long id) ;
}
