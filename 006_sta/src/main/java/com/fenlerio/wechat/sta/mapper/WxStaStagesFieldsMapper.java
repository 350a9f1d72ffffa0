package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaStagesFields;

import java.util.List;

/**
 * Ids are Strings. selectTbStaStagesFieldsByStageId and selectStaStagesFieldsByStageId have
 * near-identical names. Each returns one row, so more than one match per stage makes MyBatis
 * throw.
 */
public interface WxStaStagesFieldsMapper {
    /**
     * 查询明星舞台配置字段
     * @param id 明星舞台配置字段主键
     * @return 明星舞台配置字段
     */
    public TbStaStagesFields selectTbStaStagesFieldsById(String id);

    /**
     * 查询明星舞台配置字段
     * @param stageId 明星舞台id
     */
    public TbStaStagesFields selectTbStaStagesFieldsByStageId(String stageId);

    /**
     * 查询明星舞台配置字段列表
     *
     * @param tbStaStagesFields 明星舞台配置字段
     * @return 明星舞台配置字段集合
     */
    public List<TbStaStagesFields> selectTbStaStagesFieldsList(TbStaStagesFields tbStaStagesFields);

    /**
     * 新增明星舞台配置字段
     *
     * @param tbStaStagesFields 明星舞台配置字段
     * @return 结果
     */
    public int insertTbStaStagesFields(TbStaStagesFields tbStaStagesFields);

    /**
     * 修改明星舞台配置字段
     *
     * @param tbStaStagesFields 明星舞台配置字段
     * @return 结果
     */
    public int updateTbStaStagesFields(TbStaStagesFields tbStaStagesFields);

    /**
     * 查询舞台配置字段
     * @param stageId   舞台id
     *
     * @return 返回结果
     */
    public TbStaStagesFields selectStaStagesFieldsByStageId(String stageId);

    /**
     * 根据域名获取域名_Id
     * @param stageId
     * @return
     */
    public String selectDomainInfo(String stageId);

    /**
     * 根据wxappid获取wxId
     * @param wxappid
     * @return
     */
    public String selectWxIdByWxappid(String wxappid);

    /**
     * Returns a single String, which is null when the stage yields no row.
     */
    String selectStageAuthDomain(String stageId);
}
