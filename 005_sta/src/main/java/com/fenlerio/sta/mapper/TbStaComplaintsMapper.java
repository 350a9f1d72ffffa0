package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaComplaints;
import com.fenlerio.common.pojo.dto.admin.TbStaComplaintsPageDto;
import com.fenlerio.common.pojo.vo.admin.TbStaComplaintsVo;

import java.util.List;

/**
 * 平台投诉Mapper接口
 * 
 */
public interface TbStaComplaintsMapper
{
    /**
     * 查询平台投诉
     * 
     * @param id 平台投诉主键
     * @return 平台投诉
     */
    public TbStaComplaints selectTbStaComplaintsById(String id);

    /**
     * 查询平台投诉列表
     * 
     * @param tbStaComplaintsPageDto 平台投诉
     * @return 平台投诉集合
     */
    public List<TbStaComplaintsVo> selectTbStaComplaintsList(TbStaComplaintsPageDto tbStaComplaintsPageDto);

    /**
     * 新增平台投诉
     * 
     * @param tbStaComplaints 平台投诉
     * @return 结果
     */
    public int insertTbStaComplaints(TbStaComplaints tbStaComplaints);

    /**
     * 修改平台投诉
     * 
     * @param tbStaComplaints 平台投诉
     * @return 结果
     */
    public int updateTbStaComplaints(TbStaComplaints tbStaComplaints);

    /**
     * 删除平台投诉
     * 
     * @param id 平台投诉主键
     * @return 结果
     */
    public int deleteTbStaComplaintsById(String id);

    /**
     * 批量删除平台投诉
     * 
     * @param ids 需要删除的平台投诉主键集合
     * @return 结果
     */
    public int deleteTbStaComplaintsByIds(String[] ids);
}
