package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaPostcardRes;
import com.fenlerio.common.pojo.dto.admin.TbStaPostcardResPageDto;

import java.util.List;

/**
 * 竖版卡片资源Service接口
 */
public interface ITbStaPostcardResService 
{
    /**
     * 查询竖版卡片资源
     * 
     * @param id 竖版卡片资源ID
     * @return 竖版卡片资源
     */
    public TbStaPostcardRes selectTbStaPostcardResById(String id) ;

    /**
     * 查询竖版卡片资源列表
     * 
     * @param tbStaPostcardRes 竖版卡片资源
     * @return 竖版卡片资源集合
     */
    public List<TbStaPostcardRes> selectTbStaPostcardResList(TbStaPostcardRes tbStaPostcardRes) ;

    /**
     * 新增竖版卡片资源
     * 
     * @param tbStaPostcardRes 竖版卡片资源
     * @return 结果
     */
    public int insertTbStaPostcardRes(TbStaPostcardRes tbStaPostcardRes) ;

    /**
     * 修改竖版卡片资源
     * 
     * @param tbStaPostcardRes 竖版卡片资源
     * @return 结果
     */
    public int updateTbStaPostcardRes(TbStaPostcardRes tbStaPostcardRes) ;

    /**
     * 批量删除竖版卡片资源
     * 
     * @param ids 需要删除的竖版卡片资源ID
     * @return 结果
     */
    public int deleteTbStaPostcardResByIds(String[] ids) ;

    /**
     * 删除竖版卡片资源信息
     * 
     * @param id 竖版卡片资源ID
     * @return 结果
     */
    public int deleteTbStaPostcardResById(String id) ;

    /**
     * 查询资源配置列表
     * @param tbStaPostcardResPageDto 形象风格模板资源配置与分组组合查询合并dto
     * @return 竖卡片资源集合
     */
    public List<TbStaPostcardRes> selectTbStaPostcardResWebList(TbStaPostcardResPageDto tbStaPostcardResPageDto) ;

    /**
     * 批量添加
     * @param tbStaPostcardResList list
     * @return int
     */
    public int batchAddTbStaPostcardRes(List<TbStaPostcardRes> tbStaPostcardResList) ;

    /**
     * 修改排序
     * @param id 明信片素材ID
     * @param displayorder 排序
     * @return int
     */
    public int updateDisplayorder(String id,Integer displayorder);
}
