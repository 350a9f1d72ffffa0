package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaStagesFansCount;
import com.fenlerio.common.pojo.dto.admin.TbStaFansCountDto;

import java.util.List;

/**
 * Lookup and both deletes use String keys. The list is filtered by TbStaFansCountDto, not by an
 * entity as in several sibling services.
 */
public interface ITbStaStagesFansCountService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaStagesFansCount selectTbStaStagesFansCountById(String id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param dto 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaStagesFansCount> selectTbStaStagesFansCountList(TbStaFansCountDto dto);

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaStagesFansCount 【请填写功能名称】
     * @return 结果
     */
    public int insertTbStaStagesFansCount(TbStaStagesFansCount tbStaStagesFansCount);

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaStagesFansCount 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaStagesFansCount(TbStaStagesFansCount tbStaStagesFansCount);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaStagesFansCountByIds(String[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaStagesFansCountById(String id);
}
