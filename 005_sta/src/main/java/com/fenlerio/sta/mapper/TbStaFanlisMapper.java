package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaFanlis;

import java.util.List;

/**
 * 投票活动选手关注粉丝关系记录Mapper接口
 * 
 */
public interface TbStaFanlisMapper
{
    /**
     * 查询投票活动选手关注粉丝关系记录
     * 
     * @param id 投票活动选手关注粉丝关系记录主键
     * @return 投票活动选手关注粉丝关系记录
     */
    public TbStaFanlis selectTbStaFanlisById(Long id);

    /**
     * 查询投票活动选手关注粉丝关系记录列表
     * 
     * @param tbStaFanlis 投票活动选手关注粉丝关系记录
     * @return 投票活动选手关注粉丝关系记录集合
     */
    public List<TbStaFanlis> selectTbStaFanlisList(TbStaFanlis tbStaFanlis);

    /**
     * 新增投票活动选手关注粉丝关系记录
     * 
     * @param tbStaFanlis 投票活动选手关注粉丝关系记录
     * @return 结果
     */
    public int insertTbStaFanlis(TbStaFanlis tbStaFanlis);

    /**
     * 修改投票活动选手关注粉丝关系记录
     * 
     * @param tbStaFanlis 投票活动选手关注粉丝关系记录
     * @return 结果
     */
    public int updateTbStaFanlis(TbStaFanlis tbStaFanlis);

    /**
     * 删除投票活动选手关注粉丝关系记录
     * 
     * @param id 投票活动选手关注粉丝关系记录主键
     * @return 结果
     */
    public int deleteTbStaFanlisById(Long id);

    /**
     * 批量删除投票活动选手关注粉丝关系记录
     * 
     * @param ids 需要删除的投票活动选手关注粉丝关系记录主键集合
     * @return 结果
     */
    public int deleteTbStaFanlisByIds(Long[] ids);
}
