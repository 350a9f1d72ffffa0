/*
 * Thin service over the praises mapper: lookups by id, filtered lists, inserts and updates are
 * passed straight through, and the mapper's results are returned as they are.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaPraises;
import com.fenlerio.wechat.sta.mapper.WxStaPraisesMapper;
import com.fenlerio.wechat.sta.service.IWxStaPraisesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 投票b点赞Service业务层处理
 * 
 */
@Service
public class WxStaPraisesServiceImpl implements IWxStaPraisesService 
{
    /**
     * The only collaborator; every method delegates to it.
     */
    @Autowired
    private WxStaPraisesMapper wxStaPraisesMapper;

    /**
     * 查询投票b点赞
     * 
     * @param id 投票b点赞主键
     * @return 投票b点赞
     */
    @Override
    public TbStaPraises selectTbStaPraisesById(Long id)
    {
        return wxStaPraisesMapper.selectTbStaPraisesById(id);
    }

    /**
     * 查询投票b点赞列表
     * 
     * @param tbStaPraises 投票b点赞
     * @return 投票b点赞
     */
    @Override
    public List<TbStaPraises> selectTbStaPraisesList(TbStaPraises tbStaPraises)
    {
        // Filters by the fields set on the given example object.
        return wxStaPraisesMapper.selectTbStaPraisesList(tbStaPraises);
    }

    /**
     * 新增投票b点赞
     * 
     * @param tbStaPraises 投票b点赞
     * @return 结果
     */
    @Override
    public int insertTbStaPraises(TbStaPraises tbStaPraises)
    {
        // No id or timestamp is assigned here; the row is inserted exactly as received.
        return wxStaPraisesMapper.insertTbStaPraises(tbStaPraises);
    }

    /**
     * 修改投票b点赞
     * 
     * @param tbStaPraises 投票b点赞
     * @return 结果
     */
    @Override
    public int updateTbStaPraises(TbStaPraises tbStaPraises)
    {
        return wxStaPraisesMapper.updateTbStaPraises(tbStaPraises);
    }

}
