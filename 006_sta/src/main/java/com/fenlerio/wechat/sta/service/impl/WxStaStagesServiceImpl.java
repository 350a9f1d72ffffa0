/*
 * Serves stage lookups for the WeChat side by passing query objects straight to the stage mapper.
 * It adds two cache-first reads, a system on/off flag and a per-stage auth domain, and both check
 * Redis before falling back to the database. Only the auth-domain path writes its database result
 * back to Redis.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.alibaba.fastjson2.JSON;
import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.common.core.text.Convert;
import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.entity.sys.SysConfig;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayerFansAvatarsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayerFansGiftsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaStageDto;
import com.fenlerio.common.pojo.vo.admin.Wxh5WechatVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansAvatarVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansGiftVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaStagesStatusVo;
import com.fenlerio.common.utils.StringStrUtils;
import com.fenlerio.system.mapper.SysConfigMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesFieldsMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesMapper;
import com.fenlerio.wechat.sta.service.IWxStaStagesService;

import jakarta.annotation.Resource;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WxStaStagesServiceImpl implements IWxStaStagesService {

	@Autowired
	private WxStaStagesMapper wxStaStagesMapper;

	@Autowired
	private WxStaStagesFieldsMapper wxStaStagesFieldsMapper;

	@Resource
	private RedisCache redisCache;

	@Resource
	private SysConfigMapper configMapper;

	@Override
	public TbStaStages selectTbStaStagesById(String id) {
		return wxStaStagesMapper.selectTbStaStagesById(id);
	}

	@Override
	public WxStaStagesStatusVo selectTbStaStagesStatusById(String id) {
		return wxStaStagesMapper.selectTbStaStagesStatusById(id);
	}

	@Override
	public List<TbStaStages> selectTbStaStagesList(TbStaStages tbStaStages) {
		return wxStaStagesMapper.selectTbStaStagesList(tbStaStages);
	}

	@Override
	public TbStaStages selectStagesByCode(String code) {
		return wxStaStagesMapper.selectStagesByCode(code);
	}

	@Override
	public int updateStageShareNum(WxStaStageDto staStageDto){
		return wxStaStagesMapper.updateStageShareNum(staStageDto);
	}

    @Override
    public List<WxStaFansAvatarVo> getPlayerFansAvatars(WxStaPlayerFansAvatarsDto wxStaPlayerFansAvatarsDto) {
		return wxStaStagesMapper.selectPlayerFansAvatars(wxStaPlayerFansAvatarsDto);
    }
	@Override
	public List<WxStaFansGiftVo> getPlayerFansGifts(WxStaPlayerFansGiftsDto wxStaPlayerFansGiftsDto) {
		return wxStaStagesMapper.getPlayerFansGifts(wxStaPlayerFansGiftsDto);
	}

	@Override
	public Boolean enable() {
		String configValue = Convert.toStr(redisCache.getCacheObject(getCacheKey()));
		if(StringStrUtils.isNotEmpty(configValue)){
			// Boolean.parseBoolean yields true only for "true" in any letter case, so cached text
			// such as "1" or "yes" reads as disabled.
			return Boolean.parseBoolean(configValue);
		}
		SysConfig config = new SysConfig();
		config.setConfigKey("sys.system.enable");
		// On a cache miss the row is read but not written back to Redis, so every miss goes to the
		// database again.
		SysConfig retConfig = configMapper.selectConfig(config);
		if(StringStrUtils.isNotNull(retConfig)){
			return Boolean.parseBoolean(retConfig.getConfigValue());
		}
		// With no cached value and no config row, the flag counts as off.
		return false;
	}

	@Override
	public String selectStageIdAuthDomain(String stageId) {
		// Three sources are tried in order: this per-stage domain key, the appLink inside the
		// cached H5 app JSON, and then the stage fields table.
		String redisKey = "wechat_h5_auth_domain:" + stageId;
		String authDomain = Convert.toStr(redisCache.getCacheObject(redisKey));
		System.out.println("redis wechat_h5_domain数据: stageId" + stageId+" value"+authDomain);
		if(StringStrUtils.isNotEmpty(authDomain)){
			return authDomain;
		}
		//没有获取到域名
		Object cacheObject = redisCache.getCacheObject("wechat_h5_app_id:" + stageId);
		System.out.println("redis wechat_h5_app_id: stageId" + stageId+" value"+cacheObject);
		if (ObjectUtils.isNotEmpty(cacheObject)) {
			Wxh5WechatVo wxh5WechatVo = JSON.parseObject(cacheObject.toString(), Wxh5WechatVo.class);
			authDomain = wxh5WechatVo.getAppLink();
		}
		// A null link or the placeholder "-" falls through to the database. Any other link is
		// returned without being copied into the domain key.
		if(authDomain != null && !authDomain.equals("-")){
			return authDomain;
		}
		//还是没有获取到域名从db查一次
		authDomain = wxStaStagesFieldsMapper.selectStageAuthDomain(stageId);
		System.out.println("db authDomain:  "+authDomain);
		if(StringStrUtils.isNotEmpty(authDomain)){
			//设置到一次redis
			redisCache.setCacheObject(redisKey,authDomain);
		}
		return authDomain;
	}

	/**
	 * Must match the key the config value is cached under, so that enable() reads the same entry.
	 */
	private String getCacheKey() {
		return "sys_config:sys.system.enable";
	}
}
