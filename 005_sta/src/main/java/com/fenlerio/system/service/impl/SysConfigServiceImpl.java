/*
 * Resolves configuration values by key through a read-through cache. Redis is checked first under
 * a prefixed key. On a miss the row is loaded through SysConfigMapper and written back to Redis
 * with no expiry. getCacheKey builds the key format that both the read and the write use.
 */
package com.fenlerio.system.service.impl;

import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.common.core.text.Convert;
import com.fenlerio.common.entity.sys.SysConfig;
import com.fenlerio.common.utils.StringUtils;
import com.fenlerio.system.mapper.SysConfigMapper;
import com.fenlerio.system.service.ISysConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 参数配置 服务层实现，键值缓存于 redis 的 sys_config:{键名}
 */
@Service
public class SysConfigServiceImpl implements ISysConfigService
{
    @Autowired
    private SysConfigMapper configMapper;

    @Autowired
    private RedisCache redisCache;

    /**
     * 根据键名查询参数配置信息
     *
     * @param configKey 参数key
     * @return 参数键值，不存在时为空字符串
     */
    @Override
    public String selectConfigByKey(String configKey)
    {
        String configValue = Convert.toStr(redisCache.getCacheObject(getCacheKey(configKey)));
        // An empty cached string counts as a miss, so it falls through to the database.
        if (StringUtils.isNotEmpty(configValue))
        {
            return configValue;
        }
        SysConfig config = new SysConfig();
        config.setConfigKey(configKey);
        SysConfig retConfig = configMapper.selectConfig(config);
        if (retConfig != null)
        {
            // Stored without a timeout, so the cached value stays until something removes it.
            redisCache.setCacheObject(getCacheKey(configKey), retConfig.getConfigValue());
            return retConfig.getConfigValue();
        }
        // A key with no row returns an empty string rather than null, and nothing is cached for
        // it, so each such lookup reaches the database again.
        return "";
    }

    private String getCacheKey(String configKey)
    {
        return "sys_config:" + configKey;
    }
}
