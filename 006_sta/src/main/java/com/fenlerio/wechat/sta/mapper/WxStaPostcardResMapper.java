package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPostcardRes;

import java.util.List;

/**
 * Mapper for postcard resources with Long keys. The by-id select gives null when absent. Insert
 * and update return affected row counts.
 */
public interface WxStaPostcardResMapper {
    /**
     * 查询明信片资源表
     * 
     * @param id 明信片资源表主键
     * @return 明信片资源表
     */
    public TbStaPostcardRes selectTbStaPostcardResById(Long id);

    /**
     * 查询明信片资源表列表
     * 
     * @param tbStaPostcardRes 明信片资源表
     * @return 明信片资源表集合
     */
    public List<TbStaPostcardRes> selectTbStaPostcardResList(TbStaPostcardRes tbStaPostcardRes);

    /**
     * 新增明信片资源表
     * 
     * @param tbStaPostcardRes 明信片资源表
     * @return 结果
     */
    public int insertTbStaPostcardRes(TbStaPostcardRes tbStaPostcardRes);

    /**
     * 修改明信片资源表
     * 
     * @param tbStaPostcardRes 明信片资源表
     * @return 结果
     */
    public int updateTbStaPostcardRes(TbStaPostcardRes tbStaPostcardRes);

}
