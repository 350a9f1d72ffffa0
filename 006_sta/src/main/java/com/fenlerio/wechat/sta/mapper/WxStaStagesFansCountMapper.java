package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaStagesFansCount;

import java.util.List;

/**
 * Vote count ids are Strings. Deletes return rows removed, which is 0 when none matched.
 */
public interface WxStaStagesFansCountMapper {
    /**
     * 查询明星舞台用户投票统计
     *
     * @param id 明星舞台用户投票统计主键
     * @return 明星舞台用户投票统计
     */
    public TbStaStagesFansCount selectStaStagesFansCountById(String id);

    /**
     * 查询明星舞台用户投票统计列表
     *
     * @param tbStaStagesFansCount 明星舞台用户投票统计
     * @return 明星舞台用户投票统计集合
     */
    public List<TbStaStagesFansCount> selectStaStagesFansCountList(TbStaStagesFansCount tbStaStagesFansCount);

    /**
     * 新增明星舞台用户投票统计
     *
     * @param tbStaStagesFansCount 明星舞台用户投票统计
     * @return 结果
     */
    public int insertStaStagesFansCount(TbStaStagesFansCount tbStaStagesFansCount);

    /**
     * 修改明星舞台用户投票统计
     *
     * @param tbStaStagesFansCount 明星舞台用户投票统计
     * @return 结果
     */
    public int updateStaStagesFansCount(TbStaStagesFansCount tbStaStagesFansCount);

    /**
     * 删除明星舞台用户投票统计
     *
     * @param id 明星舞台用户投票统计主键
     * @return 结果
     */
    public int deleteStaStagesFansCountById(String id);

    /**
     * 批量删除明星舞台用户投票统计
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteStaStagesFansCountByIds(String[] ids);

    public TbStaStagesFansCount selectTbStaStagesFansCountByOpenid(String openid, String platformId);

    /**
     * Same binding and single-row rules as the openid lookup above, keyed by device number
     * instead.
     */
    public TbStaStagesFansCount selectTbStaStagesFansCountByDeviceNo(String deviceNo, String platformId);

}
