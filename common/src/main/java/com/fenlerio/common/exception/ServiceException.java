/*
 * Unchecked business exception that carries a message and an optional integer code.
 */
package com.fenlerio.common.exception;

/**
 * 业务异常
 */
public final class ServiceException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * 错误码
     */
    private Integer code;

    /**
     * This constructor leaves code null, so callers of getCode must handle a missing code.
     */
    public ServiceException(String message)
    {
        super(message);
    }

    public ServiceException(String message, Integer code)
    {
        super(message);
        this.code = code;
    }

    public Integer getCode()
    {
        return code;
    }
}
