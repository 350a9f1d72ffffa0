/*
 * Maintains per-stage field records, including a stage's domain, and keeps a Redis-backed cache in
 * step with them. Writes that change field data evict the cache keys that the stages service
 * builds for the affected stage id. The evictions happen after the database write, so a read that
 * reloads the cache picks up the new values. Insert stamps a new id from the id worker. The
 * remaining methods pass straight through to the mapper.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.pojo.vo.DomainVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaStagesFieldsMapper;
import com.fenlerio.sta.service.ITbStaStagesFieldsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 【请填写功能名称】Service业务层处理
 */
@Service
public class TbStaStagesFieldsServiceImpl implements ITbStaStagesFieldsService
{
    /**
     * Mapper for field rows, domain lookups and the domain update.
     */
    @Autowired
    private TbStaStagesFieldsMapper tbStaStagesFieldsMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * Cache whose stage entries are evicted after updates in this service.
     */
    @Autowired
    private RedisCache redisCache;

    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    @Override
    public TbStaStagesFields selectTbStaStagesFieldsById(String id)
    {
        return tbStaStagesFieldsMapper.selectTbStaStagesFieldsById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaStagesFields 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaStagesFields> selectTbStaStagesFieldsList(TbStaStagesFields tbStaStagesFields)
    {
        return tbStaStagesFieldsMapper.selectTbStaStagesFieldsList(tbStaStagesFields);
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaStagesFields 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int insertTbStaStagesFields(TbStaStagesFields tbStaStagesFields)
    {
        // Assigns a new id to the caller's object before the insert, replacing any earlier value.
        tbStaStagesFields.setId(idWorker.nextId());
        return tbStaStagesFieldsMapper.insertTbStaStagesFields(tbStaStagesFields);
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaStagesFields 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaStagesFields(TbStaStagesFields tbStaStagesFields)
    {
        // The update runs first, so the row read back below already holds the new values.
        int rows = tbStaStagesFieldsMapper.updateTbStaStagesFields(tbStaStagesFields);
        // Reads the stored row because the caller's object may not carry a stage id, and the
        // eviction needs the stage id of the saved row.
        TbStaStagesFields saved = tbStaStagesFieldsMapper.selectTbStaStagesFieldsById(tbStaStagesFields.getId());
        // If no row exists for the id, there is no stage to evict, and only the update count is
        // returned.
        if (saved != null)
        {
            // Removes every key that the stages service derives for this stage id, so the next
            // read rebuilds them from the database.
            redisCache.deleteObject(TbStaStagesServiceImpl.wechatCacheKeys(saved.getStageId()));
        }
        return rows;
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaStagesFieldsByIds(Long[] ids)
    {
        return tbStaStagesFieldsMapper.deleteTbStaStagesFieldsByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaStagesFieldsById(Long id)
    {
        return tbStaStagesFieldsMapper.deleteTbStaStagesFieldsById(id);
    }

    /**
     * 根据stage_id查询选手的关注数和访问数
     * @param stageId
     * @return
     */
    @Override
    public DomainVo selectTbDomainInfo(String stageId)
    {
        return tbStaStagesFieldsMapper.selectTbDomainInfo(stageId);
    }

    /**
     * 修改选手的域名
     * @param tbStaStagesFields
     * @return
     */
    @Override
    public int updateDomainByStageId(TbStaStagesFields tbStaStagesFields)
    {
        // Updates by the stage id carried in the argument, not by the row id.
        int rows = tbStaStagesFieldsMapper.updateDomainByStageId(tbStaStagesFields);
        // Evicts using the caller's stage id even when the update matched no rows. The key set for
        // that id is cleared either way.
        redisCache.deleteObject(TbStaStagesServiceImpl.wechatCacheKeys(tbStaStagesFields.getStageId()));
        return rows;
    }

    /**
     * Plain lookup that returns the mapper's domain value for the stage id without touching the
     * cache.
     */
    @Override
    public String getStaDomainByStageId(String stageId)
    {
        return tbStaStagesFieldsMapper.getStaDomainByStageId(stageId);
    }
}
