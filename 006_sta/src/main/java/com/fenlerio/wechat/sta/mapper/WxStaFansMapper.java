package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaFans;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansVo;

/**
 * There are two lookups by id. selectTbStaFansById returns WxStaFansVo and selectStaFansById
 * returns the entity.
 */
public interface WxStaFansMapper {
    /**
     * 查询明星微信用户表
     *
     * @param id 明星微信用户表主键
     * @return 明星微信用户表
     */
    public WxStaFansVo selectTbStaFansById(String id);

    /**
     * 插入
     *
     * @param staFansAddParam 配置
     * @return 结果
     */
    public int insertTbStaFans(WxStaFansVo staFansAddParam);

    /**
     * Returns a single row. It is null when no fan has this openid, and MyBatis throws if several
     * match.
     */
    public WxStaFansVo selectStaFansByopenid(String openid);

    /**
     * 查询明星微信用户表
     *
     * @param id 明星微信用户表主键
     * @return 明星微信用户表
     */
    public TbStaFans selectStaFansById(String id);

    public int updateTbStaFans(String openId, String nickname, String avatar);

}
