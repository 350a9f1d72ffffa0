package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaWxacode;
import com.fenlerio.common.pojo.dto.admin.TbStaWxacodeDto;
import com.fenlerio.common.pojo.vo.admin.TbStaWxacodeVo;

import java.util.List;

/**
 * Lookup returns a view object but the list returns entities. Insert and update take a DTO rather
 * than the entity.
 */
public interface ITbStaWxacodeService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaWxacodeVo selectTbStaWxacodeById(String id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaWxacode 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaWxacode> selectTbStaWxacodeList(TbStaWxacode tbStaWxacode);

    /**
     * 新增【请填写功能名称】
     * 
     * @param dto 【请填写功能名称】
     * @return 结果
     */
    public int insertTbStaWxacode(TbStaWxacodeDto dto);

    /**
     * 修改【请填写功能名称】
     * 
     * @param dto 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaWxacode(TbStaWxacodeDto dto);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaWxacodeByIds(String[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaWxacodeById(String id);

    /**
     * Finds one record by app id and stage id. Both are Strings, so swapping the arguments still
     * compiles.
     */
    public TbStaWxacode selectTbStaWxacode(String appId, String stageId);
}
