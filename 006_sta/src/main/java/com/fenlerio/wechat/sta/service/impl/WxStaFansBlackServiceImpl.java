/*
 * Manages the fans blacklist keyed by openid or device number, wrapping WxStaFansBlackMapper CRUD
 * and adding a status check. Inserts get a Snowflake id, and the other CRUD methods delegate
 * unchanged. The status method fills in a default platform and collapses the mapper's result to a
 * flag.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaFansBlack;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.wechat.sta.mapper.WxStaFansBlackMapper;
import com.fenlerio.wechat.sta.service.IWxStaFansBlackService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WxStaFansBlackServiceImpl implements IWxStaFansBlackService {
    @Autowired
    private WxStaFansBlackMapper wxStaFansBlackMapper;
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询imei/openid粉丝黑
     *
     * @param id imei/openid粉丝黑主键
     * @return imei/openid粉丝黑
     */
    @Override
    public TbStaFansBlack selectStaFansBlackById(String id) {
        return wxStaFansBlackMapper.selectStaFansBlackById(id);
    }

    /**
     * 查询imei/openid粉丝黑列表
     *
     * @param staFansBlack imei/openid粉丝黑
     * @return imei/openid粉丝黑
     */
    @Override
    public List<TbStaFansBlack> selectStaFansBlackList(TbStaFansBlack staFansBlack) {
        return wxStaFansBlackMapper.selectStaFansBlackList(staFansBlack);
    }

    /**
     * 新增imei/openid粉丝黑
     *
     * @param staFansBlack imei/openid粉丝黑
     * @return 结果
     */
    @Override
    public int insertStaFansBlack(TbStaFansBlack staFansBlack) {
        // Overwrites any caller-set id with a new Snowflake value.
        staFansBlack.setId(idWorker.nextId());
        return wxStaFansBlackMapper.insertStaFansBlack(staFansBlack);
    }

    /**
     * 修改imei/openid粉丝黑
     *
     * @param staFansBlack imei/openid粉丝黑
     * @return 结果
     */
    @Override
    public int updateStaFansBlack(TbStaFansBlack staFansBlack) {
        return wxStaFansBlackMapper.updateStaFansBlack(staFansBlack);
    }

    /**
     * 批量删除imei/openid粉丝黑
     *
     * @param ids 需要删除的imei/openid粉丝黑主键
     * @return 结果
     */
    @Override
    public int deleteStaFansBlackByIds(String[] ids) {
        return wxStaFansBlackMapper.deleteStaFansBlackByIds(ids);
    }

    /**
     * 删除imei/openid粉丝黑信息
     *
     * @param id imei/openid粉丝黑主键
     * @return 结果
     */
    @Override
    public int deleteStaFansBlackById(String id) {
        return wxStaFansBlackMapper.deleteStaFansBlackById(id);
    }

    @Override
    public int StaFansBlackStatusByOpenidOrDeviceNo(String openid, String deviceNo, String platformId) {
        // A null or empty platformId falls back to "100", so the lookup always runs against a
        // concrete platform value.
        if (StringUtils.isEmpty(platformId)) {
            platformId = "100";
        }
        // The argument order differs from this method's signature: platformId comes first, then
        // openid and deviceNo.
        int status = wxStaFansBlackMapper.StaFansBlackStatusByOpenidOrDeviceNo(platformId, openid, deviceNo);
        // Any positive result becomes 1, so callers get a flag: a mapper result of 3 returns 1 and
        // 0 returns 0, while a negative value passes through unchanged.
        if(status>0){
            return 1;
        }else{
            return status;
        }
    }


}
