/*
 * Data access for bless messages: one list query filtered by a comments DTO, and one insert.
 */
package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaBlesses;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;

import java.util.List;

public interface WxStaBlessesMapper {
    /**
     * 查询第三方自有平台-首页的祝福语
     *
     * @param staCommonDto 明星参数
     * @return 明星祝福语数据集合
     */
    public List<TbStaBlesses> selectIndexUserBlessesList(WxStaCommentsDto staCommonDto);


    /**
     * Returns the affected row count from the insert.
     */
    public int insertTbStaBlesses(TbStaBlesses tbStaBlesses);
}
