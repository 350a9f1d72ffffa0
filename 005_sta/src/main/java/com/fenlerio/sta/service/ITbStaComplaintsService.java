package com.fenlerio.sta.service;

import com.fenlerio.common.pojo.dto.admin.TbStaComplaintsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaComplaintsPageDto;
import com.fenlerio.common.pojo.vo.admin.TbStaComplaintsVo;

import java.util.List;

/**
 * 投诉表Service接口
 */
public interface ITbStaComplaintsService
{
    /**
     * 查询投诉表
     *
     * @param id 投诉表ID
     * @return 投诉表
     */
    public TbStaComplaintsVo selectTbStaComplaintsById(String id) ;

    /**
     * 查询投诉表列表
     *
     * @param tbStaComplaintsPageDto 分页
     * @return 投诉表集合
     */
    public List<TbStaComplaintsVo> selectTbStaComplaintsList(TbStaComplaintsPageDto tbStaComplaintsPageDto) ;

    /**
     * 新增投诉表
     *
     * @param tbStaComplaintsDto 投诉表
     * @return 结果
     */
    public int insertTbStaComplaints(TbStaComplaintsDto tbStaComplaintsDto) ;

    /**
     * 修改投诉表
     *
     * @param tbStaComplaintsDto 投诉表
     * @return 结果
     */
    public int updateTbStaComplaints(TbStaComplaintsDto tbStaComplaintsDto) ;

    /**
     * 批量删除投诉表
     *
     * @param ids 需要删除的投诉表ID
     * @return 结果
     */
    public int deleteTbStaComplaintsByIds(String[] ids) ;

    /**
     * 删除投诉表信息
     *
     * @param id 投诉表ID
     * @return 结果
     */
    public int deleteTbStaComplaintsById(String id) ;
}
