package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaSystems;
import com.fenlerio.common.pojo.dto.admin.TbStaSystemsDto;

import java.util.List;

/**
 * Reads and insert work on TbStaSystemsDto, while update takes the TbStaSystems entity, so callers
 * need different types for insert and update. Lookup and both deletes use String keys.
 */
public interface ITbStaSystemsService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaSystemsDto selectTbStaSystemsById(String id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaSystemsDto 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaSystemsDto> selectTbStaSystemsList(TbStaSystemsDto tbStaSystemsDto);

    /**
     * 获取系统参数配置
     *
     * @return
     */
    public TbStaSystemsDto getSystemConfig();

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaSystemsDto 【请填写功能名称】
     * @return 结果
     */
    public int insertTbStaSystems(TbStaSystemsDto tbStaSystemsDto);

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaSystems 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaSystems(TbStaSystems tbStaSystems);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaSystemsByIds(String[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaSystemsById(String id);
}
