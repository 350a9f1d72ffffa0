package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaStagesFans;
import com.fenlerio.common.pojo.dto.wechat.WxTbStaStagesFansDto;

import java.util.List;

import lombok.NonNull;

/**
 * Ids are Strings. Insert takes WxTbStaStagesFansDto rather than the entity that update takes.
 */
public interface WxStaStagesFansMapper {

    /**
     * 获取单条数据
     *
     * @param id id
     * @return
     */
    public TbStaStagesFans selectTbStaStagesFansById(String id);

    /**
     * 查询明星舞台微信用户列表
     *
     * @param tbStaStagesFans 明星舞台微信用户
     * @return 明星舞台微信用户集合
     */
    public List<TbStaStagesFans> selectTbStaStagesFansList(TbStaStagesFans tbStaStagesFans);

    /**
     * 插入
     *
     * @param fansDto
     * @return 结果
     */
    public int insertTbStaStagesFans(WxTbStaStagesFansDto fansDto);

    /**
     * 修改
     *
     * @param fans 参数
     */
    public int updateTbStaStagesFans(TbStaStagesFans fans);

    /**
     * Returns rows removed, which is 0 when the id has no row.
     */
    public int deleteTbStaStagesFansById(String id);

    /**
     * Returns the total rows removed for all ids.
     */
    public int deleteTbStaStagesFansByIds(String[] ids);

    /**
     * 获取单条数据
     *
     * @param stageId
     * @param openid
     * @return
     */
    public TbStaStagesFans selectTbStaStagesFansByStageIdAndOpenid(@NonNull String stageId, String openid);

    /**
     * 获取单条数据
     * @param stageId
     * @param openid
     * @param deviceNo
     * @param fansId
     * @return
     */
    public TbStaStagesFans selectTbStaStagesFans(String stageId, String openid, String deviceNo, String fansId);
}
