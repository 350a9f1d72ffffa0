package com.fenlerio.common.utils;

/**
 * 字符串与对象判空工具类
 */
public class StringStrUtils extends StringUtils
{
    /**
     * 判断一个对象是否非空
     *
     * @param object Object
     * @return true：非空 false：空
     */
    public static boolean isNotNull(Object object)
    {
        return object != null;
    }
}
