/*
 * Manages blacklist entries keyed by openid, device number, or both. Insert is the one method with
 * logic. It requires at least one of the two keys, asks the mapper for a count of existing entries
 * for each key that is present, and refuses duplicates before assigning an id and writing. It
 * reports each outcome as an AjaxResult message instead of a row count, while the other methods
 * forward to the mapper.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaFansBlack;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaFansBlackDeleteDto;
import com.fenlerio.common.pojo.vo.admin.TbStaBlackListCountVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaFansBlackMapper;
import com.fenlerio.sta.service.ITbStaFansBlackService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 粉丝榜黑名单列Service业务层处理
 */
@Service
public class TbStaFansBlackServiceImpl implements ITbStaFansBlackService
{
    /**
     * Mapper for the blacklist table, including the per-key count lookups used on insert.
     */
    @Autowired
    private TbStaFansBlackMapper tbStaFansBlackMapper;

    /**
     * Supplies the id for new entries, used only on insert.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询粉丝榜黑名单列
     *
     * @param id 粉丝榜黑名单列ID
     * @return 粉丝榜黑名单列
     */
    @Override
    public TbStaFansBlack selectTbStaFansBlackById(String id)
    {
        return tbStaFansBlackMapper.selectTbStaFansBlackById(id);
    }

    /**
     * 查询粉丝榜黑名单列列表
     *
     * @param tbStaCommonDto dto
     * @return 粉丝榜黑名单列集合
     */
    @Override
    public List<TbStaFansBlack> selectTbStaFansBlackList(TbStaCommonDto tbStaCommonDto)
    {
        return tbStaFansBlackMapper.selectTbStaFansBlackList(tbStaCommonDto);
    }

    /**
     * 新增粉丝榜黑名单列
     *
     * @param tbStaFansBlack 粉丝榜黑名单列
     * @return 结果
     */
    @Override
    public AjaxResult insertTbStaFansBlack(TbStaFansBlack tbStaFansBlack)
    {
        String openid = tbStaFansBlack.getOpenid();
        String deviceNo = tbStaFansBlack.getDeviceNo();
        // isAllBlank is true when both keys are null, empty or whitespace only; for example,
        // openid null with deviceNo " " is rejected.
        if (StringUtils.isAllBlank(openid, deviceNo))
        {
            return AjaxResult.error("openid和设备编号不能同时为空");
        }
        // openid 或设备编号已在黑名单中则不重复添加
        if (StringUtils.isNotBlank(openid) && isBlack(tbStaFansBlackMapper.getTbStaFansBlackOpenidIndex(openid)))
        {
            // The openid is checked before the device number, so when both are already listed this
            // is the message returned.
            return AjaxResult.error("该openid已在黑名单中");
        }
        // A blank key skips its lookup: openid "" with deviceNo "D1" goes straight to this device
        // check.
        if (StringUtils.isNotBlank(deviceNo) && isBlack(tbStaFansBlackMapper.getTbStaFansBlackDeviceNoIndex(deviceNo)))
        {
            return AjaxResult.error("该设备编号已在黑名单中");
        }
        // The id is assigned only after every check passes, so a rejected request consumes no id.
        tbStaFansBlack.setId(idWorker.nextId());
        // A mapper result of zero or less becomes an error result rather than an exception.
        return tbStaFansBlackMapper.insertTbStaFansBlack(tbStaFansBlack) > 0 ? AjaxResult.success("添加黑名单成功") : AjaxResult.error("添加黑名单失败");
    }

    /**
     * Treats a missing count object or a null count as not listed; only a count above zero counts
     * as already blacklisted.
     */
    private boolean isBlack(TbStaBlackListCountVo countVo)
    {
        return countVo != null && countVo.getNum() != null && countVo.getNum() > 0;
    }

    /**
     * 修改粉丝榜黑名单列
     *
     * @param tbStaFansBlack 粉丝榜黑名单列
     * @return 结果
     */
    @Override
    public int updateTbStaFansBlack(TbStaFansBlack tbStaFansBlack)
    {
        return tbStaFansBlackMapper.updateTbStaFansBlack(tbStaFansBlack);
    }

    /**
     * 批量删除粉丝榜黑名单列
     *
     * @param ids 需要删除的粉丝榜黑名单列ID
     * @return 结果
     */
    @Override
    public int deleteTbStaFansBlackByIds(String[] ids)
    {
        // Array forwarded in one call; emptiness is not checked here.
        return tbStaFansBlackMapper.deleteTbStaFansBlackByIds(ids);
    }

    /**
     * 删除粉丝榜黑名单列信息
     *
     * @param tbStaFansBlackDeleteDto deleteDto
     * @return 结果
     */
    @Override
    public int deleteTbStaFansBlackById(TbStaFansBlackDeleteDto tbStaFansBlackDeleteDto)
    {
        // Deletion criteria come from the DTO and are handed to the mapper unchanged.
        return tbStaFansBlackMapper.deleteTbStaFansBlackById(tbStaFansBlackDeleteDto);
    }
}
