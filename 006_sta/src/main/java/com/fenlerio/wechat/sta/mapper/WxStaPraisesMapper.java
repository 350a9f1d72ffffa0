package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaPraises;

import java.util.List;

/**
 * Mapper for praise records with Long keys. The by-id select returns null when absent. Insert and
 * update report rows changed.
 */
public interface WxStaPraisesMapper {
    /**
     * 查询明星用户点赞记录表
     * 
     * @param id 明星用户点赞记录表主键
     * @return 明星用户点赞记录表
     */
    public TbStaPraises selectTbStaPraisesById(Long id);

    /**
     * 查询明星用户点赞记录表列表
     * 
     * @param tbStaPraises 明星用户点赞记录表
     * @return 明星用户点赞记录表集合
     */
    public List<TbStaPraises> selectTbStaPraisesList(TbStaPraises tbStaPraises);

    /**
     * 新增明星用户点赞记录表
     * 
     * @param tbStaPraises 明星用户点赞记录表
     * @return 结果
     */
    public int insertTbStaPraises(TbStaPraises tbStaPraises);

    /**
     * 修改明星用户点赞记录表
     * 
     * @param tbStaPraises 明星用户点赞记录表
     * @return 结果
     */
    public int updateTbStaPraises(TbStaPraises tbStaPraises);

}
