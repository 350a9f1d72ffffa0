package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaComplaints;
import com.fenlerio.common.pojo.dto.wechat.WxStaComplaintsPageDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaComplaintsVo;

import java.util.List;

/**
 * Complaint ids are Strings. The list query takes a page DTO and returns WxStaComplaintsVo, so its
 * result columns must map onto that view type. Both deletes return the number of rows removed,
 * which is 0 when none matched.
 */
public interface WxStaComplaintsMapper {
    /**
     * 查询投诉举报管理
     * 
     * @param id 投诉举报管理主键
     * @return 投诉举报管理
     */
    public TbStaComplaints selectTbStaComplaintsById(String id);

    /**
     * 查询投诉举报管理列表
     * 
     * @param tbStaComplaints 投诉举报管理
     * @return 投诉举报管理集合
     */
    public List<WxStaComplaintsVo> selectTbStaComplaintsList(WxStaComplaintsPageDto tbStaComplaints);

    /**
     * 新增投诉举报管理
     * 
     * @param tbStaComplaints 投诉举报管理
     * @return 结果
     */
    public int insertTbStaComplaints(TbStaComplaints tbStaComplaints);

    /**
     * 修改投诉举报管理
     * 
     * @param tbStaComplaints 投诉举报管理
     * @return 结果
     */
    public int updateTbStaComplaints(TbStaComplaints tbStaComplaints);

    /**
     * 删除投诉举报管理
     * 
     * @param id 投诉举报管理主键
     * @return 结果
     */
    public int deleteTbStaComplaintsById(String id);

    /**
     * 批量删除投诉举报管理
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteTbStaComplaintsByIds(String[] ids);

}
