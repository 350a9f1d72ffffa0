package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.pojo.vo.DomainVo;

import java.util.List;

/**
 * Key types are mixed here: lookup takes a String id but both deletes take Long. The two
 * stage-based methods take a String stageId instead of a record id.
 */
public interface ITbStaStagesFieldsService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaStagesFields selectTbStaStagesFieldsById(String id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaStagesFields 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaStagesFields> selectTbStaStagesFieldsList(TbStaStagesFields tbStaStagesFields);

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaStagesFields 【请填写功能名称】
     * @return 结果
     */
    public int insertTbStaStagesFields(TbStaStagesFields tbStaStagesFields);

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaStagesFields 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaStagesFields(TbStaStagesFields tbStaStagesFields);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaStagesFieldsByIds(Long[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaStagesFieldsById(Long id);

    /**
     * 根据stage_id查询选手的关注数和访问数
     * @param stageId
     * @return
     */
    public DomainVo selectTbDomainInfo(String stageId);

    /**
     * 修改选手的域名
     * @param tbStaStagesFields
     * @return
     */
    public int updateDomainByStageId(TbStaStagesFields tbStaStagesFields);
    
    /**
     * Returns the domain for one stage as a plain String, keyed by the same String stageId as
     * selectTbDomainInfo.
     */
    public String getStaDomainByStageId(String stageId);
}
