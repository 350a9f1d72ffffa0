package com.fenlerio.sta.service;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaWechatApp;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesGuideDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWechatAppDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWechatAppQrcodeDto;
import com.fenlerio.common.pojo.vo.admin.TbStaWechatAppVo;
import com.fenlerio.common.pojo.vo.admin.TbWechatAppQrcodeVo;

import java.util.List;

/**
 * All keys are String. Insert and update return AjaxResult, while the enable, skip, display and
 * delete methods return an int. selectHasSameAppID is a separate appid check that callers can run
 * on its own.
 */
public interface ITbStaWechatAppService
{
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaWechatApp selectTbStaWechatAppById(String id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaWechatApp 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaWechatApp> selectTbStaWechatAppList(TbStaCommonDto tbStaWechatApp);

    /**
     * 查询【请填写功能名称】列表(外部展示用)
     *
     * @param dto 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaWechatAppVo> selectTbStaWechatAppGuide(TbStaStagesGuideDto dto);

    /**
     * 查看是否已经存在有appid相同
     * @param tbStaWechatApp
     * @return
     */
    public int selectHasSameAppID(TbStaWechatApp tbStaWechatApp);

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaWechatAppDto 【请填写功能名称】
     * @return 结果
     */
    public AjaxResult insertTbStaWechatApp(TbStaWechatAppDto tbStaWechatAppDto);

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaWechatAppDto 【请填写功能名称】
     * @return 结果
     */
    public AjaxResult updateTbStaWechatApp(TbStaWechatAppDto tbStaWechatAppDto);

    /**
     * 启用小程序
     * @param id
     * @return
     */
    public int updateEnable(String id);

    /**
     * 跳转小程序
     * @param id
     * @return
     */
    public int skipMiniProgram(String id);

    /**
     * 展示小程序
     * @param id
     * @return
     */
    public int displayMiniProgram(String id);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaWechatAppByIds(String[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaWechatAppById(String id);
    
    
    /**
     * Builds a TbWechatAppQrcodeVo from the given DTO, unlike the other writes, which return an
     * int or an AjaxResult.
     */
    public TbWechatAppQrcodeVo createTbStaWechatAppQrcode(TbStaWechatAppQrcodeDto tbStaWechatAppQrcodeDto);

    
}
