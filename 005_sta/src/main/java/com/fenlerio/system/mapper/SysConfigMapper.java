package com.fenlerio.system.mapper;

import com.fenlerio.common.entity.sys.SysConfig;

/**
 * 参数配置 数据层
 */
public interface SysConfigMapper
{
    /**
     * 查询参数配置信息
     *
     * @param config 参数配置信息（按 configId 或 configKey 查询）
     * @return 参数配置信息
     */
    public SysConfig selectConfig(SysConfig config);
}
