package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGrid9Logs;

import java.util.List;

/**
 * Mapper for daily nine-grid draw logs, with Long keys. The by-id select returns null when absent.
 * Insert and update return affected row counts.
 */
public interface WxStaGrid9LogsMapper {
    /**
     * 查询天天九宫格记录
     * 
     * @param id 天天九宫格记录主键
     * @return 天天九宫格记录
     */
    public TbStaGrid9Logs selectTbStaGrid9LogsById(Long id);

    /**
     * 查询天天九宫格记录列表
     * 
     * @param tbStaGrid9Logs 天天九宫格记录
     * @return 天天九宫格记录集合
     */
    public List<TbStaGrid9Logs> selectTbStaGrid9LogsList(TbStaGrid9Logs tbStaGrid9Logs);

    /**
     * 新增天天九宫格记录
     * 
     * @param tbStaGrid9Logs 天天九宫格记录
     * @return 结果
     */
    public int insertTbStaGrid9Logs(TbStaGrid9Logs tbStaGrid9Logs);

    /**
     * 修改天天九宫格记录
     * 
     * @param tbStaGrid9Logs 天天九宫格记录
     * @return 结果
     */
    public int updateTbStaGrid9Logs(TbStaGrid9Logs tbStaGrid9Logs);

}
