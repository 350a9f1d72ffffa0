/*
 * Manages activity records, their single fields record, owner links, stage codes and merge links,
 * plus pass-through queries for lists, guides and fan data. New and copied activities get a
 * snowflake ID and a six-digit code. That code is checked against the used-code table and then
 * recorded there. Writes that change an activity evict three per-activity Redis keys read by the
 * WeChat side. The transactional methods defer that eviction until commit through a
 * TransactionSynchronization, while the domain updates evict at once.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.common.entity.sta.TbStaStageUsedCodes;
import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.entity.sta.TbStaStagesUsers;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.admin.TbMergeStagesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayerFansAvatarsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayerFansGiftsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesCountDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesFieldsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesGuideDto;
import com.fenlerio.common.pojo.dto.admin.TbStageBatchDomainDto;
import com.fenlerio.common.pojo.dto.admin.TbStageDomainDto;
import com.fenlerio.common.pojo.dto.admin.TbStagesDto;
import com.fenlerio.common.pojo.vo.admin.TbStaFansAvatarVo;
import com.fenlerio.common.pojo.vo.admin.TbStaFansGiftVo;
import com.fenlerio.common.pojo.vo.admin.TbStaStagesGuideVo;
import com.fenlerio.common.pojo.vo.admin.TbStaStagesListVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.common.utils.StringUtils;
import com.fenlerio.common.utils.bean.BeanUtils;
import com.fenlerio.sta.mapper.TbStaStageUsedCodesMapper;
import com.fenlerio.sta.mapper.TbStaStagesFieldsMapper;
import com.fenlerio.sta.mapper.TbStaStagesMapper;
import com.fenlerio.sta.mapper.TbStaStagesUsersMapper;
import com.fenlerio.sta.service.ITbStaStagesService;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 活动Service业务层处理
 */
@Service
public class TbStaStagesServiceImpl implements ITbStaStagesService
{
    /**
     * Main activity table; used for existence checks, inserts, updates, deletes and every list
     * query here.
     */
    @Autowired
    private TbStaStagesMapper tbStaStagesMapper;

    /**
     * Fields rows are looked up as a single record by stage ID, then inserted or updated, copied
     * and deleted alongside their activity.
     */
    @Autowired
    private TbStaStagesFieldsMapper tbStaStagesFieldsMapper;

    /**
     * Written only when a newly created activity carries a user ID.
     */
    @Autowired
    private TbStaStagesUsersMapper tbStaStagesUsersMapper;

    /**
     * A lookup by code decides whether a code is free, and each activity insert here records its
     * code in this table.
     */
    @Autowired
    private TbStaStageUsedCodesMapper tbStaStageUsedCodesMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * Used only to evict cached keys, never to read them.
     */
    @Autowired
    private RedisCache redisCache;

    /**
     * 微信端按活动缓存的授权域名、H5 域名与公众号配置的键，后台修改后删除使其立即生效
     */
    static List<String> wechatCacheKeys(String stageId)
    {
        // Static and package-visible, so code in this package can build the same keys; ID 42 gives
        // wechat_h5_auth_domain:42, wechat_h5_domain:42 and wechat_h5_app_id:42, and every
        // eviction in this class uses this list.
        return Arrays.asList("wechat_h5_auth_domain:" + stageId, "wechat_h5_domain:" + stageId, "wechat_h5_app_id:" + stageId);
    }

    /**
     * 事务提交后再删除微信端缓存，免得提交前被读回旧值重新缓存
     */
    private void clearWechatCacheAfterCommit(String stageId)
    {
        // Spring's registerSynchronization requires active transaction synchronization, and each
        // caller in this class is @Transactional; on rollback afterCommit does not run, so the
        // cache is left alone.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization()
        {
            @Override
            public void afterCommit()
            {
                // Running after commit means a reader that repopulates the key sees the committed
                // row.
                redisCache.deleteObject(wechatCacheKeys(stageId));
            }
        });
    }

    /**
     * Shared by nextStageCode to draw candidate codes.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 查询选手管理
     * 
     * @param id 选手管理主键
     * @return 选手管理
     */
    @Override
    public TbStagesDto selectTbStaStagesById(String id)
    {
        // A missing activity yields null rather than an exception, so callers must check the
        // result.
        TbStaStages stages = tbStaStagesMapper.selectTbStaStagesById(id);
        if (stages == null)
        {
            return null;
        }
        TbStagesDto tbStagesDto = new TbStagesDto();
        TbStaStagesDto stagesDto = new TbStaStagesDto();
        BeanUtils.copyProperties(stages, stagesDto);
        tbStagesDto.setTbStaStagesDto(stagesDto);
        // The fields part is optional: with no fields row, the returned wrapper holds only the
        // activity DTO.
        TbStaStagesFields fields = tbStaStagesFieldsMapper.selectTbStaStagesFieldsByStageId(id);
        if (fields != null)
        {
            TbStaStagesFieldsDto fieldsDto = new TbStaStagesFieldsDto();
            BeanUtils.copyProperties(fields, fieldsDto);
            tbStagesDto.setTbStaStagesFieldsDto(fieldsDto);
        }
        return tbStagesDto;
    }

    /**
     * 根据活动ID查询选手列表（带上场顺序），排序
     * 
     * @param countDto
     * @return 选手管理集合
     */
    @Override
    public List<TbStaStagesListVo> selectTbStaStagesList(TbStaStagesCountDto countDto)
    {
        return tbStaStagesMapper.selectTbStaStagesList(countDto);
    }

    @Override
    public List<TbStaStagesGuideVo> selectTbStaStagesGuide(TbStaStagesGuideDto dto)
    {
        return tbStaStagesMapper.selectTbStaStagesGuide(dto);
    }

    /**
     * 新增选手管理
     * 
     * @param tbStaStagesDto 选手管理
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean addOrUpdateStages(TbStagesDto tbStaStagesDto)
    {
        // The activity part is mandatory; a null fields part further down is simply skipped.
        TbStaStagesDto stagesDto = tbStaStagesDto.getTbStaStagesDto();
        if (stagesDto == null)
        {
            throw new ServiceException("活动信息不能为空");
        }
        TbStaStages stages = new TbStaStages();
        BeanUtils.copyProperties(stagesDto, stages);
        // A blank ID selects the insert path; any other ID must name an existing activity and
        // selects the update path.
        if (StringUtils.isBlank(stages.getId()))
        {
            // 新增：生成编号，记录用过的编号和创建用户
            stages.setId(idWorker.nextId());
            // A blank code is drawn by nextStageCode; a supplied code is accepted only when the
            // used-code table has no row for it.
            if (StringUtils.isBlank(stages.getCode()))
            {
                stages.setCode(nextStageCode());
            }
            else if (isCodeUsed(stages.getCode()))
            {
                throw new ServiceException("活动编号已被使用");
            }
            if (stages.getStatus() == null)
            {
                stages.setStatus(1);
            }
            tbStaStagesMapper.insertTbStaStages(stages);
            // Recorded in the same transaction as the insert, so a rollback also drops the code
            // reservation.
            saveUsedCode(stages.getId(), stages.getCode());
            // The owner link is written only on creation; the update path writes no users row.
            if (StringUtils.isNotBlank(stages.getUserId()))
            {
                TbStaStagesUsers stagesUsers = new TbStaStagesUsers();
                stagesUsers.setId(idWorker.nextId());
                stagesUsers.setStageId(stages.getId());
                stagesUsers.setUserId(stages.getUserId());
                tbStaStagesUsersMapper.insertTbStaStagesUsers(stagesUsers);
            }
        }
        else
        {
            if (tbStaStagesMapper.selectTbStaStagesById(stages.getId()) == null)
            {
                throw new ServiceException("活动不存在");
            }
            tbStaStagesMapper.updateTbStaStages(stages);
        }
        // Fields are upserted by stage ID: an existing row keeps its own ID and is overwritten,
        // otherwise a new row gets a fresh ID. The stage ID is forced from the activity, so the
        // DTO cannot attach fields to another activity.
        TbStaStagesFieldsDto fieldsDto = tbStaStagesDto.getTbStaStagesFieldsDto();
        if (fieldsDto != null)
        {
            TbStaStagesFields fields = new TbStaStagesFields();
            BeanUtils.copyProperties(fieldsDto, fields);
            fields.setStageId(stages.getId());
            TbStaStagesFields old = tbStaStagesFieldsMapper.selectTbStaStagesFieldsByStageId(stages.getId());
            if (old == null)
            {
                fields.setId(idWorker.nextId());
                tbStaStagesFieldsMapper.insertTbStaStagesFields(fields);
            }
            else
            {
                fields.setId(old.getId());
                tbStaStagesFieldsMapper.updateTbStaStagesFields(fields);
            }
        }
        // Registered for both the insert and the update path. It fires only if everything above
        // commits; an earlier exception rolls back and skips registration.
        clearWechatCacheAfterCommit(stages.getId());
        return true;
    }

    /**
     * 批量删除选手管理
     * 
     * @param ids 需要删除的选手管理主键集合
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int deleteTbStaStagesByIds(String[] ids)
    {
        // Fields rows, eviction hooks and activity rows share one transaction, so a failure rolls
        // back both deletes. Owner links and used-code rows are not deleted by this method.
        tbStaStagesFieldsMapper.deleteTbStaStagesFieldsByStageId(ids);
        for (String id : ids)
        {
            clearWechatCacheAfterCommit(id);
        }
        return tbStaStagesMapper.deleteTbStaStagesByIds(ids);
    }

    /**
     * 删除选手管理信息
     * 
     * @param id 选手管理主键
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int deleteTbStaStagesById(Long id)
    {
        // The fields mapper takes a String array, so the Long ID is wrapped as one decimal string;
        // 42 becomes {"42"}.
        tbStaStagesFieldsMapper.deleteTbStaStagesFieldsByStageId(new String[] { String.valueOf(id) });
        clearWechatCacheAfterCommit(String.valueOf(id));
        return tbStaStagesMapper.deleteTbStaStagesById(id);
    }

    /**
     * 根据sta_stage_id查询talent_code
     * @param id
     * @return
     */
    @Override
    public String selectTbStaStageCodeById(String id)
    {
        return tbStaStagesMapper.selectTbStaStageCodeById(id);
    }

    /**
     * 修改选手状态
     * @param stageId
     * @return
     */
    @Override
    public int updateStatus(String stageId)
    {
        // The current row is read first because the new status is derived from it.
        // Integer.valueOf(1).equals avoids unboxing, so a null status turns into 1, and a missing
        // row raises ServiceException.
        TbStaStages stages = tbStaStagesMapper.selectTbStaStagesById(stageId);
        if (stages == null)
        {
            throw new ServiceException("活动不存在");
        }
        // 开关切换：1开 -> 0关，其余 -> 1开
        int status = Integer.valueOf(1).equals(stages.getStatus()) ? 0 : 1;
        return tbStaStagesMapper.updateStatus(stageId, status);
    }

    /**
     * 复制选手管理
     * @param stageId
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int copyStages(String stageId)
    {
        TbStaStages stages = tbStaStagesMapper.selectTbStaStagesById(stageId);
        if (stages == null)
        {
            throw new ServiceException("活动不存在");
        }
        // 复制活动主表：新ID、新编号，计数与合并关系清空
        TbStaStages copy = new TbStaStages();
        BeanUtils.copyProperties(stages, copy);
        copy.setId(idWorker.nextId());
        // A fresh code is needed because the source's code is already recorded as used; the title
        // gains a suffix, so 'Spring' becomes 'Spring-副本'.
        copy.setCode(nextStageCode());
        copy.setTitle(stages.getTitle() + "-副本");
        copy.setPrimaryStageId(null);
        copy.setMergeId(null);
        copy.setViewnum(0);
        copy.setSharenum(0);
        copy.setMsgSendTotal(0);
        copy.setMsgClickTotal(0);
        // The timestamps are nulled so the source's values are not carried into the insert.
        copy.setCreatedAt(null);
        copy.setUpdatedAt(null);
        copy.setDeletedAt(null);
        // The returned count reflects only the activity insert, not the fields copy.
        int rows = tbStaStagesMapper.insertTbStaStages(copy);
        saveUsedCode(copy.getId(), copy.getCode());
        // 复制活动属性
        TbStaStagesFields fields = tbStaStagesFieldsMapper.selectTbStaStagesFieldsByStageId(stageId);
        if (fields != null)
        {
            fields.setId(idWorker.nextId());
            fields.setStageId(copy.getId());
            tbStaStagesFieldsMapper.insertTbStaStagesFields(fields);
        }
        return rows;
    }

    /**
     * 通过stageId修改选手备注
     * @param stageId
     * @param remark
     * @return
     */
    @Override
    public int updateRemarkById(String stageId, String remark)
    {
        return tbStaStagesMapper.updateRemarkById(stageId, remark);
    }

    /**
     * 批量为选手配置域名
     * @param dto
     * @return
     */
    @Override
    public int updateBatchDomain(TbStageBatchDomainDto dto)
    {
        // This method is not transactional, so keys are evicted right after the update instead of
        // after commit. Eviction covers each activity the list query returns for the DTO's
        // platform ID.
        int rows = tbStaStagesMapper.updateBatchDomain(dto);
        TbStaStagesCountDto platformStages = new TbStaStagesCountDto();
        platformStages.setPlatformId(dto.getPlatformId());
        for (TbStaStagesListVo stage : tbStaStagesMapper.selectTbStaStagesList(platformStages))
        {
            redisCache.deleteObject(wechatCacheKeys(stage.getId()));
        }
        return rows;
    }

    /**
     * 手动配置域名
     * @param tbStageDomainDto
     * @return
     */
    @Override
    public int updateDomain(TbStageDomainDto tbStageDomainDto)
    {
        int rows = tbStaStagesMapper.updateDomain(tbStageDomainDto);
        // Evicts immediately after the update, whatever row count it returned.
        redisCache.deleteObject(wechatCacheKeys(tbStageDomainDto.getStageId()));
        return rows;
    }

    /**
     * 获取选手的粉丝头像
     * @param dto
     * @return
     */
    @Override
    public List<TbStaFansAvatarVo> getPlayerFansAvatars(TbStaPlayerFansAvatarsDto dto)
    {
        return tbStaStagesMapper.selectPlayerFansAvatars(dto);
    }

    /**
     * 获取选手的粉丝对选手赠送礼物的详情
     * @param dto
     * @return
     */
    @Override
    public List<TbStaFansGiftVo> getPlayerFansGifts(TbStaPlayerFansGiftsDto dto)
    {
        return tbStaStagesMapper.getPlayerFansGifts(dto);
    }

    /**
     * 合并活动：被合并活动记主链接ID，主链接活动记被合并活动ID
     * @param dto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int mergeStages(TbMergeStagesDto dto)
    {
        // A self-merge is refused before any lookup.
        if (dto.getPrimaryStageId().equals(dto.getMergeId()))
        {
            throw new ServiceException("不能与自身合并");
        }
        // Both activities must exist before either link is written.
        if (tbStaStagesMapper.selectTbStaStagesById(dto.getPrimaryStageId()) == null
                || tbStaStagesMapper.selectTbStaStagesById(dto.getMergeId()) == null)
        {
            throw new ServiceException("活动不存在");
        }
        // The general update receives two entities that each hold only an ID and one link field:
        // the primary gets mergeId and the merged gets primaryStageId.
        TbStaStages primary = new TbStaStages();
        primary.setId(dto.getPrimaryStageId());
        primary.setMergeId(dto.getMergeId());
        TbStaStages merged = new TbStaStages();
        merged.setId(dto.getMergeId());
        merged.setPrimaryStageId(dto.getPrimaryStageId());
        // Returns the sum of both update counts, so 2 means each side changed one row.
        return tbStaStagesMapper.updateTbStaStages(primary) + tbStaStagesMapper.updateTbStaStages(merged);
    }

    /**
     * 生成未用过的活动编号（6位数字）
     */
    private String nextStageCode()
    {
        // 100000 + nextInt(900000) spans 100000 to 999999, so codes are six digits with no leading
        // zero; a draw of 23456 yields '123456'. The loop repeats until the used-code table has no
        // match.
        String code;
        do
        {
            code = String.valueOf(100000 + RANDOM.nextInt(900000));
        }
        while (isCodeUsed(code));
        return code;
    }

    /**
     * Any row with this code counts as used, whichever activity recorded it.
     */
    private boolean isCodeUsed(String code)
    {
        TbStaStageUsedCodes query = new TbStaStageUsedCodes();
        query.setCode(code);
        return !tbStaStageUsedCodesMapper.selectTbStaStageUsedCodesList(query).isEmpty();
    }

    /**
     * Reserves the code for the given activity under a new ID; called after every activity insert
     * in this class.
     */
    private void saveUsedCode(String stageId, String code)
    {
        TbStaStageUsedCodes usedCodes = new TbStaStageUsedCodes();
        usedCodes.setId(idWorker.nextId());
        usedCodes.setStageId(stageId);
        usedCodes.setCode(code);
        tbStaStageUsedCodesMapper.insertTbStaStageUsedCodes(usedCodes);
    }
}
