/*
 * Key/value parameter record: configKey names a setting and configValue holds its text value,
 * identified by the numeric configId.
 */
package com.fenlerio.common.entity.sys;

import com.fenlerio.common.core.domain.BaseEntity;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 参数配置对象 sys_config
 */
@Data
public class SysConfig extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 参数主键 */
    private Long configId;

    /** 参数键名 */
    private String configKey;

    /** 参数键值 */
    private String configValue;

    @Override
    public String toString() {
        // Besides the three own fields, the string includes createTime, updateTime and remark,
        // read through getters inherited from BaseEntity.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("configId", getConfigId())
                .append("configKey", getConfigKey())
                .append("configValue", getConfigValue())
                .append("createTime", getCreateTime())
                .append("updateTime", getUpdateTime())
                .append("remark", getRemark())
                .toString();
    }
}
