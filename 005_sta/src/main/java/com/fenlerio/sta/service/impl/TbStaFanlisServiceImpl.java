package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaFanlis;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaFanlisMapper;
import com.fenlerio.sta.service.ITbStaFanlisService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 明星票Service业务层处理
 */
@Service
public class TbStaFanlisServiceImpl implements ITbStaFanlisService
{
    @Autowired
    private TbStaFanlisMapper tbStaFanlisMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询明星票
     * 
     * @param id 明星票ID
     * @return 明星票
     */
    @Override
    public TbStaFanlis selectTbStaFanlisById(Long id)
    {
        return tbStaFanlisMapper.selectTbStaFanlisById(id);
    }

    /**
     * 查询明星票列表
     * 
     * @param tbStaFanlis 明星票
     * @return 明星票集合
     */
    @Override
    public List<TbStaFanlis> selectTbStaFanlisList(TbStaFanlis tbStaFanlis)
    {
        return tbStaFanlisMapper.selectTbStaFanlisList(tbStaFanlis);
    }

    /**
     * 新增明星票
     * 
     * @param tbStaFanlis 明星票
     * @return 结果
     */
    @Override
    public int insertTbStaFanlis(TbStaFanlis tbStaFanlis)
    {
        tbStaFanlis.setId(idWorker.nextId());
        return tbStaFanlisMapper.insertTbStaFanlis(tbStaFanlis);
    }

    /**
     * 修改明星票
     * 
     * @param tbStaFanlis 明星票
     * @return 结果
     */
    @Override
    public int updateTbStaFanlis(TbStaFanlis tbStaFanlis)
    {
        return tbStaFanlisMapper.updateTbStaFanlis(tbStaFanlis);
    }

    /**
     * 批量删除明星票
     * 
     * @param ids 需要删除的明星票ID
     * @return 结果
     */
    @Override
    public int deleteTbStaFanlisByIds(Long[] ids)
    {
        return tbStaFanlisMapper.deleteTbStaFanlisByIds(ids);
    }

    /**
     * 删除明星票信息
     * 
     * @param id 明星票ID
     * @return 结果
     */
    @Override
    public int deleteTbStaFanlisById(Long id)
    {
        return tbStaFanlisMapper.deleteTbStaFanlisById(id);
    }
}
