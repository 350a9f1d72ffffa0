package com.fenlerio.sta.service.impl;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaWechatApp;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesGuideDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWechatAppDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWechatAppQrcodeDto;
import com.fenlerio.common.pojo.vo.admin.TbStaWechatAppVo;
import com.fenlerio.common.pojo.vo.admin.TbWechatAppQrcodeVo;
import com.fenlerio.sta.mapper.TbStaWechatAppMapper;
import com.fenlerio.sta.service.ITbStaWechatAppService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 微信小程序/公众号配置Service业务层处理
 */
@Service
public class TbStaWechatAppServiceImpl implements ITbStaWechatAppService
{
    @Autowired
    private TbStaWechatAppMapper tbStaWechatAppMapper;

    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    @Override
    public TbStaWechatApp selectTbStaWechatAppById(String id)
    {
        return tbStaWechatAppMapper.selectTbStaWechatAppById(id);
    }

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaWechatApp 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaWechatApp> selectTbStaWechatAppList(TbStaCommonDto tbStaWechatApp)
    {
        return tbStaWechatAppMapper.selectTbStaWechatAppList(tbStaWechatApp);
    }

    /**
     * 查询【请填写功能名称】列表(外部展示用)
     *
     * @param dto 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    @Override
    public List<TbStaWechatAppVo> selectTbStaWechatAppGuide(TbStaStagesGuideDto dto)
    {
        return tbStaWechatAppMapper.selectTbStaWechatAppGuide(dto);
    }

    /**
     * 查看是否已经存在有appid相同
     * @param tbStaWechatApp
     * @return
     */
    @Override
    public int selectHasSameAppID(TbStaWechatApp tbStaWechatApp)
    {
        return tbStaWechatAppMapper.selectHasSameAppID(tbStaWechatApp);
    }

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaWechatAppDto 【请填写功能名称】
     * @return 结果
     */
    @Override
    public AjaxResult insertTbStaWechatApp(TbStaWechatAppDto tbStaWechatAppDto)
    {
        throw new UnsupportedOperationException("TODO insertTbStaWechatApp");
    }

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaWechatAppDto 【请填写功能名称】
     * @return 结果
     */
    @Override
    public AjaxResult updateTbStaWechatApp(TbStaWechatAppDto tbStaWechatAppDto)
    {
        throw new UnsupportedOperationException("TODO updateTbStaWechatApp");
    }

    /**
     * 启用小程序
     * @param id
     * @return
     */
    @Override
    public int updateEnable(String id)
    {
        throw new UnsupportedOperationException("TODO updateEnable");
    }

    /**
     * 跳转小程序
     * @param id
     * @return
     */
    @Override
    public int skipMiniProgram(String id)
    {
        return tbStaWechatAppMapper.skipMiniProgram(id);
    }

    /**
     * 展示小程序
     * @param id
     * @return
     */
    @Override
    public int displayMiniProgram(String id)
    {
        return tbStaWechatAppMapper.displayMiniProgram(id);
    }

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    @Override
    public int deleteTbStaWechatAppByIds(String[] ids)
    {
        return tbStaWechatAppMapper.deleteTbStaWechatAppByIds(ids);
    }

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    @Override
    public int deleteTbStaWechatAppById(String id)
    {
        return tbStaWechatAppMapper.deleteTbStaWechatAppById(id);
    }

    @Override
    public TbWechatAppQrcodeVo createTbStaWechatAppQrcode(TbStaWechatAppQrcodeDto tbStaWechatAppQrcodeDto)
    {
        throw new UnsupportedOperationException("TODO createTbStaWechatAppQrcode");
    }
}
