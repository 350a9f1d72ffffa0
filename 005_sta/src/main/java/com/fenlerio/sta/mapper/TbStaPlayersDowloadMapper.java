package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPlayersDowload;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;

import java.util.List;

/**
 * 选手下载记录Mapper接口
 * 
 */
public interface TbStaPlayersDowloadMapper
{
    /**
     * 查询选手下载记录
     * 
     * @param id 选手下载记录主键
     * @return 选手下载记录
     */
    public TbStaPlayersDowload selectTbStaPlayersDowloadById(String id);

    /**
     * 查询选手下载记录列表
     * 
     * @param tbStaCommonDto 选手下载记录
     * @return 选手下载记录集合
     */
    public List<TbStaPlayersDowload> selectTbStaPlayersDowloadList(TbStaCommonDto tbStaCommonDto);

    /**
     * 新增选手下载记录
     * 
     * @param tbStaPlayersDowload 选手下载记录
     * @return 结果
     */
    public int insertTbStaPlayersDowload(TbStaPlayersDowload tbStaPlayersDowload);

    /**
     * 修改选手下载记录
     * 
     * @param tbStaPlayersDowload 选手下载记录
     * @return 结果
     */
    public int updateTbStaPlayersDowload(TbStaPlayersDowload tbStaPlayersDowload);

    /**
     * 删除选手下载记录
     * 
     * @param id 选手下载记录主键
     * @return 结果
     */
    public int deleteTbStaPlayersDowloadById(String id);

    /**
     * 批量删除选手下载记录
     * 
     * @param ids 需要删除的选手下载记录主键集合
     * @return 结果
     */
    public int deleteTbStaPlayersDowloadByIds(String[] ids);

    /**
     * 删除凌晨之前的下载记录
     * @param time 时间点
     * @return 结果
     */

    int deleteBeforeEarlyMorning(String time);

}
