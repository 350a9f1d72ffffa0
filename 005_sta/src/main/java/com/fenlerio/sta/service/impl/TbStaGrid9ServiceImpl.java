package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaGrid9;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaGrid9Mapper;
import com.fenlerio.sta.service.ITbStaGrid9Service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 九宫格设置Service业务层处理
 */
@Service
public class TbStaGrid9ServiceImpl implements ITbStaGrid9Service
{
    @Autowired
    private TbStaGrid9Mapper tbStaGrid9Mapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询九宫格设置
     * 
     * @param id 九宫格设置ID
     * @return 九宫格设置
     */
    @Override
    public TbStaGrid9 selectTbStaGrid9ById(Long id)
    {
        return tbStaGrid9Mapper.selectTbStaGrid9ById(id);
    }

    /**
     * 查询九宫格设置列表
     * 
     * @param tbStaGrid9 九宫格设置
     * @return 九宫格设置集合
     */
    @Override
    public List<TbStaGrid9> selectTbStaGrid9List(TbStaGrid9 tbStaGrid9)
    {
        return tbStaGrid9Mapper.selectTbStaGrid9List(tbStaGrid9);
    }

    /**
     * 新增九宫格设置
     * 
     * @param tbStaGrid9 九宫格设置
     * @return 结果
     */
    @Override
    public int insertTbStaGrid9(TbStaGrid9 tbStaGrid9)
    {
        tbStaGrid9.setId(idWorker.nextId());
        return tbStaGrid9Mapper.insertTbStaGrid9(tbStaGrid9);
    }

    /**
     * 修改九宫格设置
     * 
     * @param tbStaGrid9 九宫格设置
     * @return 结果
     */
    @Override
    public int updateTbStaGrid9(TbStaGrid9 tbStaGrid9)
    {
        return tbStaGrid9Mapper.updateTbStaGrid9(tbStaGrid9);
    }

    /**
     * 批量删除九宫格设置
     * 
     * @param ids 需要删除的九宫格设置ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGrid9ByIds(Long[] ids)
    {
        return tbStaGrid9Mapper.deleteTbStaGrid9ByIds(ids);
    }

    /**
     * 删除九宫格设置信息
     * 
     * @param id 九宫格设置ID
     * @return 结果
     */
    @Override
    public int deleteTbStaGrid9ById(Long id)
    {
        return tbStaGrid9Mapper.deleteTbStaGrid9ById(id);
    }
}
