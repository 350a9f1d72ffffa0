package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaFansBlack;

import java.util.List;

/**
 * Blacklist ids are Strings. Deletes return the number of rows removed.
 */
public interface WxStaFansBlackMapper {
    /**
     * 查询明星用户黑名单
     * 
     * @param id 明星用户黑名单主键
     * @return 明星用户黑名单
     */
    public TbStaFansBlack selectStaFansBlackById(String id);

    /**
     * 查询明星用户黑名单列表
     * 
     * @param tbStaFansBlack 明星用户黑名单
     * @return 明星用户黑名单集合
     */
    public List<TbStaFansBlack> selectStaFansBlackList(TbStaFansBlack tbStaFansBlack);

    /**
     * 新增明星用户黑名单
     * 
     * @param tbStaFansBlack 明星用户黑名单
     * @return 结果
     */
    public int insertStaFansBlack(TbStaFansBlack tbStaFansBlack);

    /**
     * 修改明星用户黑名单
     * 
     * @param tbStaFansBlack 明星用户黑名单
     * @return 结果
     */
    public int updateStaFansBlack(TbStaFansBlack tbStaFansBlack);

    /**
     * 删除明星用户黑名单
     * 
     * @param id 明星用户黑名单主键
     * @return 结果
     */
    public int deleteStaFansBlackById(String id);

    /**
     * 批量删除明星用户黑名单
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteStaFansBlackByIds(String[] ids);

    public int StaFansBlackStatusByOpenidOrDeviceNo(String platformId, String openid, String deviceNo);
}
