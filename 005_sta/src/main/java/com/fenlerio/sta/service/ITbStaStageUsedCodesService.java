package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaStageUsedCodes;

import java.util.List;

/**
 * Plain CRUD contract. Lookup and both deletes are keyed by Long, and writes return an int result.
 */
public interface ITbStaStageUsedCodesService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaStageUsedCodes selectTbStaStageUsedCodesById(Long id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaStageUsedCodes 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaStageUsedCodes> selectTbStaStageUsedCodesList(TbStaStageUsedCodes tbStaStageUsedCodes);

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaStageUsedCodes 【请填写功能名称】
     * @return 结果
     */
    public int insertTbStaStageUsedCodes(TbStaStageUsedCodes tbStaStageUsedCodes);

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaStageUsedCodes 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaStageUsedCodes(TbStaStageUsedCodes tbStaStageUsedCodes);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaStageUsedCodesByIds(Long[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaStageUsedCodesById(Long id);
}
