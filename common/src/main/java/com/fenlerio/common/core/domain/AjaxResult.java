/*
 * Controller response body as a map holding code, msg and an optional data entry. Every factory
 * method ends in the constructor. Success variants use 200 and error variants 500 unless a code is
 * given. The overridden put returns this, so extra entries can be chained.
 */
package com.fenlerio.common.core.domain;

import java.util.HashMap;

/**
 * 操作消息提醒
 */
public class AjaxResult extends HashMap<String, Object>
{
    private static final long serialVersionUID = 1L;

    /** 状态码 */
    public static final String CODE_TAG = "code";

    /** 返回内容 */
    public static final String MSG_TAG = "msg";

    /** 数据对象 */
    public static final String DATA_TAG = "data";

    /** 成功 */
    public static final int SUCCESS = 200;

    /** 系统内部错误 */
    public static final int ERROR = 500;

    public AjaxResult(int code, String msg, Object data)
    {
        super.put(CODE_TAG, code);
        super.put(MSG_TAG, msg);
        // A null data leaves the data key absent rather than mapping it to null.
        if (data != null)
        {
            super.put(DATA_TAG, data);
        }
    }

    public static AjaxResult success()
    {
        return AjaxResult.success("操作成功");
    }

    public static AjaxResult success(Object data)
    {
        return AjaxResult.success("操作成功", data);
    }

    public static AjaxResult success(String msg)
    {
        // A single String argument to success resolves to this overload, so a String meant as
        // payload ends up as msg; use success(msg, data) to send it as data.
        return AjaxResult.success(msg, null);
    }

    public static AjaxResult success(String msg, Object data)
    {
        return new AjaxResult(SUCCESS, msg, data);
    }

    public static AjaxResult error()
    {
        return AjaxResult.error("操作失败");
    }

    public static AjaxResult error(String msg)
    {
        // Error results never carry a data entry.
        return new AjaxResult(ERROR, msg, null);
    }

    public static AjaxResult error(int code, String msg)
    {
        return new AjaxResult(code, msg, null);
    }

    /**
     * 方便链式调用
     */
    @Override
    public AjaxResult put(String key, Object value)
    {
        // The return type narrowed to AjaxResult allows chaining, as in success().put("total", n).
        super.put(key, value);
        return this;
    }
}
