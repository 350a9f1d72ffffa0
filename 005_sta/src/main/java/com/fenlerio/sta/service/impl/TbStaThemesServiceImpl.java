package com.fenlerio.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaThemes;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaThemesMapper;
import com.fenlerio.sta.service.ITbStaThemesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 活动页面展示主题Service业务层处理
 */
@Service
public class TbStaThemesServiceImpl implements ITbStaThemesService
{
    @Autowired
    private TbStaThemesMapper tbStaThemesMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询主题
     * 
     * @param id 主题主键
     * @return 主题
     */
    @Override
    public TbStaThemes selectTbStaThemesById(String id)
    {
        return tbStaThemesMapper.selectTbStaThemesById(id);
    }

    /**
     * 查询主题列表
     * 
     * @param tbStaThemes 主题
     * @return 主题集合
     */
    @Override
    public List<TbStaThemes> selectTbStaThemesList(TbStaThemes tbStaThemes)
    {
        return tbStaThemesMapper.selectTbStaThemesList(tbStaThemes);
    }

    /**
     * 新增主题
     * 
     * @param tbStaThemes 主题
     * @return 结果
     */
    @Override
    public int insertTbStaThemes(TbStaThemes tbStaThemes)
    {
        tbStaThemes.setId(idWorker.nextId());
        return tbStaThemesMapper.insertTbStaThemes(tbStaThemes);
    }

    /**
     * 修改主题
     * 
     * @param tbStaThemes 主题
     * @return 结果
     */
    @Override
    public int updateTbStaThemes(TbStaThemes tbStaThemes)
    {
        return tbStaThemesMapper.updateTbStaThemes(tbStaThemes);
    }

    /**
     * 批量删除主题
     * 
     * @param ids 需要删除的主题主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaThemesByIds(Long[] ids)
    {
        return tbStaThemesMapper.deleteTbStaThemesByIds(ids);
    }

    /**
     * 删除主题信息
     * 
     * @param id 主题主键
     * @return 结果
     */
    @Override
    public int deleteTbStaThemesById(Long id)
    {
        return tbStaThemesMapper.deleteTbStaThemesById(id);
    }
}
