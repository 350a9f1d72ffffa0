package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaPraises;
import com.fenlerio.sta.mapper.TbStaPraisesMapper;
import com.fenlerio.sta.service.ITbStaPraisesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 粉丝评论点赞关系Service业务层处理
 */
@Service
public class TbStaPraisesServiceImpl implements ITbStaPraisesService
{
    @Autowired
    private TbStaPraisesMapper tbStaPraisesMapper;

    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    @Override
    public TbStaPraises selectTbStaPraisesById(Long id)
    {
        return tbStaPraisesMapper.selectTbStaPraisesById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaPraises 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaPraises> selectTbStaPraisesList(TbStaPraises tbStaPraises)
    {
        return tbStaPraisesMapper.selectTbStaPraisesList(tbStaPraises);
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaPraises 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int insertTbStaPraises(TbStaPraises tbStaPraises)
    {
        return tbStaPraisesMapper.insertTbStaPraises(tbStaPraises);
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaPraises 【请填写功能名称】
     * @return 结果
     */
    @Override
    public int updateTbStaPraises(TbStaPraises tbStaPraises)
    {
        return tbStaPraisesMapper.updateTbStaPraises(tbStaPraises);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaPraisesByIds(Long[] ids)
    {
        return tbStaPraisesMapper.deleteTbStaPraisesByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaPraisesById(Long id)
    {
        return tbStaPraisesMapper.deleteTbStaPraisesById(id);
    }
}
