package com.fenlerio.sta.service.impl;

import com.fenlerio.common.pojo.dto.admin.TbStaComplaintsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaComplaintsPageDto;
import com.fenlerio.common.pojo.vo.admin.TbStaComplaintsVo;
import com.fenlerio.sta.mapper.TbStaComplaintsMapper;
import com.fenlerio.sta.service.ITbStaComplaintsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 投诉表Service业务层处理
 */
@Service
public class TbStaComplaintsServiceImpl implements ITbStaComplaintsService
{
    @Autowired
    private TbStaComplaintsMapper tbStaComplaintsMapper;

    /**
     * 查询投诉表
     *
     * @param id 投诉表ID
     * @return 投诉表
     */
    @Override
    public TbStaComplaintsVo selectTbStaComplaintsById(String id)
    {
        throw new UnsupportedOperationException("TODO selectTbStaComplaintsById");
    }

    /**
     * 查询投诉表列表
     *
     * @param tbStaComplaintsPageDto 分页
     * @return 投诉表集合
     */
    @Override
    public List<TbStaComplaintsVo> selectTbStaComplaintsList(TbStaComplaintsPageDto tbStaComplaintsPageDto)
    {
        return tbStaComplaintsMapper.selectTbStaComplaintsList(tbStaComplaintsPageDto);
    }

    /**
     * 新增投诉表
     *
     * @param tbStaComplaintsDto 投诉表
     * @return 结果
     */
    @Override
    public int insertTbStaComplaints(TbStaComplaintsDto tbStaComplaintsDto)
    {
        throw new UnsupportedOperationException("TODO insertTbStaComplaints");
    }

    /**
     * 修改投诉表
     *
     * @param tbStaComplaintsDto 投诉表
     * @return 结果
     */
    @Override
    public int updateTbStaComplaints(TbStaComplaintsDto tbStaComplaintsDto)
    {
        throw new UnsupportedOperationException("TODO updateTbStaComplaints");
    }

    /**
     * 批量删除投诉表
     *
     * @param ids 需要删除的投诉表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaComplaintsByIds(String[] ids)
    {
        return tbStaComplaintsMapper.deleteTbStaComplaintsByIds(ids);
    }

    /**
     * 删除投诉表信息
     *
     * @param id 投诉表ID
     * @return 结果
     */
    @Override
    public int deleteTbStaComplaintsById(String id)
    {
        return tbStaComplaintsMapper.deleteTbStaComplaintsById(id);
    }
}
