/*
 * Records a fan of a stage once per identity and keeps per-platform tallies of how often each
 * openid and device number has registered. The insert path runs in one transaction. It looks for
 * an existing fan by stage, openid, device number and fan id, and if none is found it bumps the
 * tallies, assigns a snowflake id and inserts the fan. An existing fan returns 1 with nothing
 * written. Each tally row is keyed by platform, code and type and is either created with num 1 or
 * incremented. The remaining methods delegate directly to the mapper.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaStagesFans;
import com.fenlerio.common.entity.sta.TbStaStagesFansCount;
import com.fenlerio.common.pojo.dto.wechat.WxTbStaStagesFansDto;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.wechat.sta.mapper.WxStaStagesFansCountMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesFansMapper;
import com.fenlerio.wechat.sta.service.IWxStaStagesFansService;

import jakarta.annotation.Resource;

import java.util.List;

import lombok.NonNull;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 粉丝Service业务层处理
 */
@Service
public class WxStaStagesFansServiceImpl implements IWxStaStagesFansService
{
    @Autowired
    private WxStaStagesFansMapper wxStaStagesFansMapper;

    @Resource
    private SnowflakeIdWorker idWorker;

    @Autowired
    private WxStaStagesFansCountMapper staStagesFansCountMapper;

    /**
     * 查询粉丝
     * 
     * @param id 粉丝主键
     * @return 粉丝
     */
    @Override
    public TbStaStagesFans selectTbStaStagesFansById(String id)
    {
        return wxStaStagesFansMapper.selectTbStaStagesFansById(id);
    }

    /**
     * 查询粉丝列表
     * 
     * @param tbStaStagesFans 粉丝
     * @return 粉丝
     */
    @Override
    public List<TbStaStagesFans> selectTbStaStagesFansList(TbStaStagesFans tbStaStagesFans)
    {
        return wxStaStagesFansMapper.selectTbStaStagesFansList(tbStaStagesFans);
    }

    /**
     * 新增粉丝
     * 
     * @param tbStaStagesFans 粉丝
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int insertTbStaStagesFans(WxTbStaStagesFansDto tbStaStagesFans)
    {

        String openid = tbStaStagesFans.getOpenid();
        String deviceNo = tbStaStagesFans.getDeviceNo();
        String platformId = tbStaStagesFans.getPlatformId();
        // 查询openid 或者 设备号是否存在，不存在则新增，存在直接返回成功
        TbStaStagesFans existingFans = wxStaStagesFansMapper.selectTbStaStagesFans(tbStaStagesFans.getStageId(),openid,deviceNo,tbStaStagesFans.getFanId());
        // ObjectUtils.isEmpty treats null as empty, so a missing fan takes the insert branch.
        if (ObjectUtils.isEmpty(existingFans )) {
            // 更新粉丝数据统计表
            updateFansStatistics(platformId, openid, deviceNo);
            tbStaStagesFans.setId(idWorker.nextId());
            return wxStaStagesFansMapper.insertTbStaStagesFans(tbStaStagesFans);
        }
        // 粉丝已存在，直接返回
        return 1 ;
    }

    /**
     * 根据openid 或者 设备号 更新粉丝数据统计表
     * @param platformId 平台ID
     * @param openid 微信id 也称openid
     * @param deviceNo 手机设备号
     * @return 影响行数
     */
    private int  updateFansStatistics(String platformId, String openid, String deviceNo) {
        // Adds up the affected rows of each tally write. With both openid and device number
        // present and each write touching one row, the result is 2; with neither present, no tally
        // is touched and the result is 0.
        int result = 0;

        // 更新或插入 openid 使用情况
        if (!ObjectUtils.isEmpty(openid)) {
            result+= updateOrInsertFansCount(platformId, openid, "openid");
        }

        // 更新或插入 device_no 使用情况
        if (!ObjectUtils.isEmpty(deviceNo)) {
            result+= updateOrInsertFansCount(platformId, deviceNo, "device_no");
        }
        return result;
    }

    /**
     * - 根据平台id，openid 或者 device_no， 查询粉丝数据统计表：
     *   - 如果不存在，说明是新的openid 或者 device_no ；新增粉丝统计表 num 为 1
     *   - 如果存在，说明是老的openid 或者 device_no ；粉丝统计表 num + 1
     *
     * @param platformId 平台ID
     * @param code 编号
     * @param type 类型
     */
    private int updateOrInsertFansCount(String platformId, String code, String type) {
        TbStaStagesFansCount countRecord = null;

        // Only the exact string "openid" selects the openid lookup; any other type, such as
        // "device_no", uses the device-number lookup.
        if ("openid".equals(type)) {
            countRecord = staStagesFansCountMapper.selectTbStaStagesFansCountByOpenid(code,platformId);
        } else {
            countRecord = staStagesFansCountMapper.selectTbStaStagesFansCountByDeviceNo(code,platformId);
        }

        // A new code starts its tally at 1, and the snowflake id is stored as a String.
        if (ObjectUtils.isEmpty(countRecord)) {
            countRecord = new TbStaStagesFansCount();
            countRecord.setId(String.valueOf(idWorker.nextId()));
            countRecord.setPlatformId(platformId);
            countRecord.setCode(code);
            countRecord.setType(type);
            countRecord.setNum(1L);
            return staStagesFansCountMapper.insertStaStagesFansCount(countRecord);
        } else {
            // Read-then-write increment; for example, num 3 becomes 4 and the whole row is written
            // back.
            countRecord.setNum(countRecord.getNum() + 1L);
            return staStagesFansCountMapper.updateStaStagesFansCount(countRecord);
        }
    }

    /**
     * 修改粉丝
     * 
     * @param tbStaStagesFans 粉丝
     * @return 结果
     */
    @Override
    public int updateTbStaStagesFans(TbStaStagesFans tbStaStagesFans)
    {
        return wxStaStagesFansMapper.updateTbStaStagesFans(tbStaStagesFans);
    }

    /**
     * 批量删除粉丝
     * 
     * @param ids 需要删除的粉丝主键
     * @return 结果
     */
    @Override
    public int deleteTbStaStagesFansByIds(String[] ids)
    {
        return wxStaStagesFansMapper.deleteTbStaStagesFansByIds(ids);
    }

    /**
     * 删除粉丝信息
     * 
     * @param id 粉丝主键
     * @return 结果
     */
    @Override
    public int deleteTbStaStagesFansById(String id)
    {
        return wxStaStagesFansMapper.deleteTbStaStagesFansById(id);
    }

    @Override
    public TbStaStagesFans selectTbStaStagesFansByStageIdAndOpenid(@NonNull String stageId, String openid) {
        return wxStaStagesFansMapper.selectTbStaStagesFansByStageIdAndOpenid(stageId, openid);
    }
}
