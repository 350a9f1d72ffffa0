/*
 * Delegates to PageHelper.startPage with the given object, so paging applies to the next query run
 * on the same thread.
 */
package com.fenlerio.common.utils;

import com.github.pagehelper.PageHelper;

/**
 * 分页工具类
 */
public class PageUtils
{
    /**
     * 按请求对象中的 pageNum、pageSize 设置分页
     */
    public static void startPage(Object pageDto)
    {
        PageHelper.startPage(pageDto);
    }
}
