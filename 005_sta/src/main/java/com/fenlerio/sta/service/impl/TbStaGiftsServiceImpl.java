/*
 * Admin service for gift configurations: one gift row plus a list of priced detail rows kept in a
 * separate table by gift id. Every write that touches both tables runs in one transaction, so a
 * failure on the details also rolls back the gift row. A plain update keeps existing detail ids by
 * diffing against the stored rows, while a copy gets fresh ids for the gift and every detail.
 * toGifts validates the DTO and builds the gift row; insertGiftDetails stamps new ids and the gift
 * id on details before one batch insert.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGiftDetails;
import com.fenlerio.common.entity.sta.TbStaGifts;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaGiftAndDetailsDto;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftAndStageListVo;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftsVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.common.utils.StringUtils;
import com.fenlerio.common.utils.bean.BeanUtils;
import com.fenlerio.sta.mapper.TbStaGiftDetailsMapper;
import com.fenlerio.sta.mapper.TbStaGiftsMapper;
import com.fenlerio.sta.service.ITbStaGiftsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 礼物管理Service业务层处理
 */
@Service
public class TbStaGiftsServiceImpl implements ITbStaGiftsService
{
    @Autowired
    private TbStaGiftsMapper tbStaGiftsMapper;

    @Autowired
    private TbStaGiftDetailsMapper tbStaGiftDetailsMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询礼物列表 通过标题
     *
     * @param tbStaCommonDto tbStaCommonDto
     * @return 礼物集合
     */
    @Override
    public List<TbStaGiftAndStageListVo> selectTbStaGiftsListByTitle(TbStaCommonDto tbStaCommonDto)
    {
        return tbStaGiftsMapper.selectTbStaGiftsListByTitle(tbStaCommonDto);
    }

    /**
     * 查询礼物管理
     *
     * @param id 礼物管理ID
     * @return 礼物管理
     */
    @Override
    public TbStaGifts selectTbStaGiftsById(String id)
    {
        return tbStaGiftsMapper.selectTbStaGiftsById(id);
    }

    /**
     * 查询礼物管理列表
     *
     * @param tbStaGifts 礼物管理
     * @return 礼物管理集合
     */
    @Override
    public List<TbStaGifts> selectTbStaGiftsList(TbStaGifts tbStaGifts)
    {
        return tbStaGiftsMapper.selectTbStaGiftsList(tbStaGifts);
    }

    /**
     * 新增礼物管理
     *
     * @param tbStaGiftDto tbStaGiftDto
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int insertTbStaGifts(TbStaGiftAndDetailsDto tbStaGiftDto)
    {
        // The new row gets a fresh snowflake id, and the details below are linked to it.
        TbStaGifts gifts = toGifts(tbStaGiftDto);
        gifts.setId(idWorker.nextId());
        int rows = tbStaGiftsMapper.insertTbStaGifts(gifts);
        insertGiftDetails(gifts.getId(), tbStaGiftDto.getStaGiftDetailList());
        return rows;
    }

    /**
     * 修改礼物管理
     *
     * @param tbStaGiftDto tbStaGiftDto
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int updateTbStaGifts(TbStaGiftAndDetailsDto tbStaGiftDto)
    {
        // toGifts throws first when the DTO or its gift part is missing.
        TbStaGifts gifts = toGifts(tbStaGiftDto);
        if (StringUtils.isEmpty(gifts.getId()))
        {
            throw new ServiceException("礼物配置ID不能为空");
        }
        int rows = tbStaGiftsMapper.updateTbStaGifts(gifts);
        List<TbStaGiftDetails> detailList = tbStaGiftDto.getStaGiftDetailList();
        // Zero rows means no gift had this id, so its details are left alone; a null list also
        // keeps the stored details, while an empty list leads to all of them being deleted below.
        if (rows == 0 || detailList == null)
        {
            return rows;
        }
        // 明细保留原ID(订单按明细ID关联)：有ID的修改，无ID的新增，不再出现的删除
        TbStaGiftDetails query = new TbStaGiftDetails();
        query.setGiftId(gifts.getId());
        // Stored detail ids for this gift; each id matched below is removed from the set, so what
        // is left at the end is the set to delete.
        Set<String> oldIds = tbStaGiftDetailsMapper.selectTbStaGiftDetailsList(query).stream()
                .map(TbStaGiftDetails::getId).collect(Collectors.toSet());
        List<TbStaGiftDetails> updateList = new ArrayList<>();
        List<TbStaGiftDetails> insertList = new ArrayList<>();
        for (TbStaGiftDetails detail : detailList)
        {
            // Example: stored {d1, d2, d3} and incoming [d1, no id, d9] give an update of d1, two
            // inserts with new ids, and deletion of d2 and d3. An id listed twice matches only
            // once, so its second copy is inserted as a new row.
            if (StringUtils.isNotEmpty(detail.getId()) && oldIds.remove(detail.getId()))
            {
                updateList.add(detail);
            }
            else
            {
                insertList.add(detail);
            }
        }
        if (!oldIds.isEmpty())
        {
            // New rows always get fresh ids, so they are never in this set.
            tbStaGiftDetailsMapper.deleteTbStaGiftDetailsByIds(new ArrayList<>(oldIds));
        }
        if (!updateList.isEmpty())
        {
            // Only details whose ids were found under this gift reach the update; an id from
            // another gift goes to the insert list and gets a new id instead.
            tbStaGiftDetailsMapper.batchUpdateTbStaGiftDetails(updateList);
        }
        insertGiftDetails(gifts.getId(), insertList);
        return rows;
    }

    /**
     * 批量删除礼物管理
     *
     * @param ids 需要删除的礼物管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGiftsByIds(String[] ids)
    {
        return tbStaGiftsMapper.deleteTbStaGiftsByIds(ids);
    }

    /**
     * 删除礼物管理信息
     *
     * @param id 礼物管理ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGiftsById(String id)
    {
        return tbStaGiftsMapper.deleteTbStaGiftsById(id);
    }

    /**
     * 查询是自定义礼物的数据
     *
     * @param id 礼物管理ID
     * @return 礼物管理
     */
    @Override
    public TbStaGiftsVo selectTbStaGiftOneById(String id)
    {
        TbStaGifts gifts = tbStaGiftsMapper.selectTbStaGiftsById(id);
        if (gifts == null)
        {
            // Returns null rather than throwing when the gift is missing; copyTbStaGifts turns
            // that into an error.
            return null;
        }
        TbStaGiftDetails query = new TbStaGiftDetails();
        query.setGiftId(id);
        TbStaGiftsVo vo = new TbStaGiftsVo();
        vo.setStaGifts(gifts);
        // The details are all rows stored with this gift id.
        vo.setStaGiftDetailList(tbStaGiftDetailsMapper.selectTbStaGiftDetailsList(query));
        return vo;
    }

    /**
     * 复制礼物到指定平台
     *
     * @param id 礼物管理ID
     * @param platformId 平台ID
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String copyTbStaGifts(String id, String platformId)
    {
        TbStaGiftsVo source = selectTbStaGiftOneById(id);
        if (source == null)
        {
            throw new ServiceException("礼物配置不存在");
        }
        TbStaGifts gifts = source.getStaGifts();
        // The loaded objects are reused: the gift takes a new id here and each detail a new id in
        // insertGiftDetails, so new rows are inserted and the source rows stay as they were.
        gifts.setId(idWorker.nextId());
        // An empty platformId keeps the source's platform.
        if (StringUtils.isNotEmpty(platformId))
        {
            gifts.setPlatformId(platformId);
        }
        // Cleared so the copy carries neither of the source's timestamps.
        gifts.setCreatedAt(null);
        gifts.setUpdatedAt(null);
        tbStaGiftsMapper.insertTbStaGifts(gifts);
        insertGiftDetails(gifts.getId(), source.getStaGiftDetailList());
        return gifts.getId();
    }

    /**
     * 修改复制的礼物管理
     *
     * @param tbStaGiftDto tbStaGiftDto
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int copyUpdateTbStaGifts(TbStaGiftAndDetailsDto tbStaGiftDto)
    {
        TbStaGifts gifts = toGifts(tbStaGiftDto);
        if (StringUtils.isEmpty(gifts.getId()))
        {
            throw new ServiceException("礼物配置ID不能为空");
        }
        int rows = tbStaGiftsMapper.updateTbStaGifts(gifts);
        // Same null-list rule as updateTbStaGifts, but here all details are deleted and reinserted
        // with new ids instead of being diffed.
        if (rows > 0 && tbStaGiftDto.getStaGiftDetailList() != null)
        {
            // 复制出的配置尚无订单，明细整体替换
            tbStaGiftDetailsMapper.deleteTbStaGiftDetailsByGiftId(gifts.getId());
            insertGiftDetails(gifts.getId(), tbStaGiftDto.getStaGiftDetailList());
        }
        return rows;
    }

    /**
     * 取出礼物主表
     */
    private TbStaGifts toGifts(TbStaGiftAndDetailsDto tbStaGiftDto)
    {
        if (tbStaGiftDto == null || tbStaGiftDto.getStaGifts() == null)
        {
            throw new ServiceException("礼物配置不能为空");
        }
        TbStaGifts gifts = new TbStaGifts();
        // The gift is built as a new object, so setting its id afterwards does not touch the DTO's
        // own gift.
        BeanUtils.copyProperties(tbStaGiftDto.getStaGifts(), gifts);
        return gifts;
    }

    /**
     * 新增礼物明细(生成新ID)
     */
    private void insertGiftDetails(String giftId, List<TbStaGiftDetails> detailList)
    {
        // Null and empty lists skip the batch insert.
        if (detailList == null || detailList.isEmpty())
        {
            return;
        }
        for (TbStaGiftDetails detail : detailList)
        {
            // Any incoming id is overwritten, so a stale id never reaches the insert.
            detail.setId(idWorker.nextId());
            detail.setGiftId(giftId);
        }
        tbStaGiftDetailsMapper.batchInsertTbStaGiftDetails(detailList);
    }
}
