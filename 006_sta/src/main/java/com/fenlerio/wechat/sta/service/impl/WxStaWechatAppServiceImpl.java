/*
 * Looks up WeChat mini-program records. detail() is cache-aside over Redis: it reads a JSON copy
 * under wechat_app_id:<id>, and on a miss it loads the record, fails if it is absent, and stores
 * it back. enable() and getWechatApp() always query the mapper, so they see database state that
 * detail() may not see while a cached copy exists.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.alibaba.fastjson2.JSON;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.vo.wechat.WxStaWechatAppVo;
import com.fenlerio.wechat.sta.mapper.WxStaWechatAppMapper;
import com.fenlerio.wechat.sta.service.IWxStaWechatAppService;

import jakarta.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class WxStaWechatAppServiceImpl implements IWxStaWechatAppService {

    @Resource
    private WxStaWechatAppMapper wxStaWechatAppMapper;
    @Resource
    private RedisTemplate<String, String> redisTemplate;

    @Override
    public WxStaWechatAppVo enable(String platformId) {
        return wxStaWechatAppMapper.enable(platformId);
    }

    @Override
    public WxStaWechatAppVo detail(String id) {
        String redisKey = "wechat_app_id:" + id;
        // The value is the JSON text that this method itself writes below.
        Object o = redisTemplate.opsForValue().get(redisKey);
        // 缓存内容含商户密钥，只记录缓存键
        log.info("redisWechatApp数据:{}", redisKey);
        if (ObjectUtils.isNotEmpty(o))
            return JSON.parseObject(o.toString(), WxStaWechatAppVo.class);
        WxStaWechatAppVo wxStaWechatAppVo = wxStaWechatAppMapper.detail(id);
        log.info("WechatApp数据:{}", wxStaWechatAppVo);
        // A missing record throws instead of returning null, so callers of detail() never get
        // null.
        if (ObjectUtils.isEmpty(wxStaWechatAppVo))
            throw new ServiceException("小程序不存在");
        // The value is stored without a timeout, and nothing in this class removes it, so later
        // changes to the record stay hidden from detail() until the key is cleared elsewhere.
        redisTemplate.opsForValue().set(redisKey, JSON.toJSONString(wxStaWechatAppVo));
        return wxStaWechatAppVo;
    }

    @Override
    public WxStaWechatAppVo getWechatApp(String id) {
        return wxStaWechatAppMapper.detailState(id);
    }
}
