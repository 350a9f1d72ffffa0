/*
 * Manages mini-program and official-account app configs and the mini-program codes generated for
 * activities. Insert and update first check AppID uniqueness through selectHasSameAppID and report
 * a conflict as an error result. Updates, toggles and deletes evict the config's 'wechat_app_id:'
 * Redis key right after the mapper call, through clearWechatCache. QR-code creation returns a
 * stored code for the same platform, activity and app when one exists. Otherwise it fetches an
 * access token and a new code through WechatAppUtil and stores the result.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.common.entity.sta.TbStaWechatApp;
import com.fenlerio.common.entity.sta.TbStaWxacode;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesGuideDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWechatAppDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWechatAppQrcodeDto;
import com.fenlerio.common.pojo.vo.admin.TbStaWechatAppVo;
import com.fenlerio.common.pojo.vo.admin.TbWechatAppQrcodeVo;
import com.fenlerio.common.pojo.utils.WechatAppUtil;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.common.utils.bean.BeanUtils;
import com.fenlerio.sta.mapper.TbStaWechatAppMapper;
import com.fenlerio.sta.mapper.TbStaWxacodeMapper;
import com.fenlerio.sta.service.ITbStaWechatAppService;

import java.util.Collections;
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
     * Stores generated codes by platform, activity and app, so a stored code can be returned
     * instead of being generated again.
     */
    @Autowired
    private TbStaWxacodeMapper tbStaWxacodeMapper;

    /**
     * Supplies the access token and the code image for QR creation.
     */
    @Autowired
    private WechatAppUtil wechatAppUtil;

    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * Used only to evict config keys after writes.
     */
    @Autowired
    private RedisCache redisCache;

    /**
     * 清除微信端缓存的小程序配置，使后台修改立即生效
     */
    private int clearWechatCache(String id, int rows)
    {
        // The row count is accepted only to be returned, so callers can wrap a mapper call in one
        // expression; the key is deleted even when rows is 0.
        redisCache.deleteObject(Collections.singletonList("wechat_app_id:" + id));
        return rows;
    }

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
        // Callers treat any count above zero as an AppID conflict.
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
        TbStaWechatApp tbStaWechatApp = new TbStaWechatApp();
        // 'id' is excluded from the copy, so a client-supplied ID reaches neither the duplicate
        // check nor the insert; the new ID is assigned only after the check passes.
        BeanUtils.copyProperties(tbStaWechatAppDto, tbStaWechatApp, "id");
        if (selectHasSameAppID(tbStaWechatApp) > 0)
        {
            return AjaxResult.error("新增小程序'" + tbStaWechatApp.getAppName() + "'失败，AppID已存在");
        }
        tbStaWechatApp.setId(idWorker.nextId());
        // New configs start with both skip and hide set to false.
        tbStaWechatApp.setIsSkip(false);
        tbStaWechatApp.setIsHide(false);
        int rows = tbStaWechatAppMapper.insertTbStaWechatApp(tbStaWechatApp);
        // The success result carries the new ID so the caller can refer to the created config.
        return rows > 0 ? AjaxResult.success("操作成功", tbStaWechatApp.getId()) : AjaxResult.error();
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
        TbStaWechatApp tbStaWechatApp = new TbStaWechatApp();
        // Unlike insert, the ID is copied, because it names the row to update and is also passed
        // to the duplicate check.
        BeanUtils.copyProperties(tbStaWechatAppDto, tbStaWechatApp);
        if (selectHasSameAppID(tbStaWechatApp) > 0)
        {
            return AjaxResult.error("修改小程序'" + tbStaWechatApp.getAppName() + "'失败，AppID已存在");
        }
        // 创建时间不随修改变动
        tbStaWechatApp.setCreatedAt(null);
        tbStaWechatApp.setUpdatedAt(null);
        // The key is evicted even when no row matched; a zero count is reported as a missing app.
        int rows = clearWechatCache(tbStaWechatApp.getId(), tbStaWechatAppMapper.updateTbStaWechatApp(tbStaWechatApp));
        return rows > 0 ? AjaxResult.success() : AjaxResult.error("小程序不存在");
    }

    /**
     * 启用小程序
     * @param id
     * @return
     */
    @Override
    public int updateEnable(String id)
    {
        // The current row is read because the new flag is its inverse. Boolean.TRUE.equals treats
        // a null enable flag as false, so null flips to true.
        TbStaWechatApp tbStaWechatApp = tbStaWechatAppMapper.selectTbStaWechatAppById(id);
        if (tbStaWechatApp == null)
        {
            throw new ServiceException("小程序不存在");
        }
        // 开关取反
        return clearWechatCache(id, tbStaWechatAppMapper.updateEnable(id, !Boolean.TRUE.equals(tbStaWechatApp.getEnable())));
    }

    /**
     * 跳转小程序
     * @param id
     * @return
     */
    @Override
    public int skipMiniProgram(String id)
    {
        // Evicts the key whatever count the mapper returns.
        return clearWechatCache(id, tbStaWechatAppMapper.skipMiniProgram(id));
    }

    /**
     * 展示小程序
     * @param id
     * @return
     */
    @Override
    public int displayMiniProgram(String id)
    {
        return clearWechatCache(id, tbStaWechatAppMapper.displayMiniProgram(id));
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
        // One mapper call deletes all rows, then each requested ID's key is evicted.
        // clearWechatCache's return value is ignored in the loop, and the total count is returned.
        int rows = tbStaWechatAppMapper.deleteTbStaWechatAppByIds(ids);
        for (String id : ids)
        {
            clearWechatCache(id, rows);
        }
        return rows;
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
        return clearWechatCache(id, tbStaWechatAppMapper.deleteTbStaWechatAppById(id));
    }

    @Override
    public TbWechatAppQrcodeVo createTbStaWechatAppQrcode(TbStaWechatAppQrcodeDto tbStaWechatAppQrcodeDto)
    {
        // The platform ID and app ID used for the lookup come from the stored config; only the
        // activity ID comes from the request.
        TbStaWechatApp tbStaWechatApp = tbStaWechatAppMapper.selectTbStaWechatAppById(tbStaWechatAppQrcodeDto.getWxId());
        if (tbStaWechatApp == null)
        {
            throw new ServiceException("小程序不存在");
        }
        // 已生成过的活动小程序码直接返回
        TbStaWxacode query = new TbStaWxacode();
        query.setPlatformId(tbStaWechatApp.getPlatformId());
        query.setStageId(tbStaWechatAppQrcodeDto.getStageId());
        query.setWxId(tbStaWechatApp.getId());
        List<TbStaWxacode> codes = tbStaWxacodeMapper.selectTbStaWxacodeList(query);
        TbStaWxacode tbStaWxacode;
        // When several stored codes match, the first one returned is used.
        if (!codes.isEmpty())
        {
            tbStaWxacode = codes.get(0);
        }
        else
        {
            // The token and the code are fetched only when nothing is stored, so a repeat call for
            // the same activity and app makes no outgoing request.
            String token = wechatAppUtil.getAccessToken(tbStaWechatApp.getAppId(), tbStaWechatApp.getAppSecret());
            // The query object becomes the new record, so it is stored with the same platform,
            // activity and app IDs it was searched by.
            tbStaWxacode = query;
            tbStaWxacode.setId(idWorker.nextId());
            tbStaWxacode.setWxaCode(wechatAppUtil.wechatQrCode(token, query.getStageId(), query.getWxId()));
            tbStaWxacodeMapper.insertTbStaWxacode(tbStaWxacode);
        }
        // The returned VO carries only the activity ID, the app ID and the code.
        TbWechatAppQrcodeVo vo = new TbWechatAppQrcodeVo();
        vo.setStageId(tbStaWxacode.getStageId());
        vo.setWxId(tbStaWxacode.getWxId());
        vo.setWxaCode(tbStaWxacode.getWxaCode());
        return vo;
    }
}
