package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaGiftDetails;

import java.util.List;

/**
 * 赠送记录 Mapper 接口
 */
public interface WxStaGiftDetailsMapper {

    /**
     * 根据主键查询
     */
    public TbStaGiftDetails selectTbStaGiftDetailsById(String id);

    /**
     * 根据列表查询
     */
    public List<TbStaGiftDetails> selectTbStaGiftDetailsList(TbStaGiftDetails tbStaGiftDetails);

    /**
     * 新增
     */
    public int insertTbStaGiftDetails(TbStaGiftDetails tbStaGiftDetails);

    /**
     * 修改
     */
    public int updateTbStaGiftDetails(TbStaGiftDetails tbStaGiftDetails);

}
