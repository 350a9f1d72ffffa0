package com.fenlerio.common.core.text;

/**
 * 类型转换器
 */
public class Convert
{
    /**
     * 转换为字符串，值为 null 时返回 null
     *
     * @param value 被转换的值
     * @return 结果
     */
    public static String toStr(Object value)
    {
        return value == null ? null : value.toString();
    }
}
