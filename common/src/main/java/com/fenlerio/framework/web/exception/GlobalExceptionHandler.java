/*
 * Turns ServiceException and BindException thrown from controllers into AjaxResult error bodies
 * carrying the exception's message. Each message is logged at error level first.
 */
package com.fenlerio.framework.web.exception;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.exception.ServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.BindException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理器：业务异常与参数校验异常以 AjaxResult 返回其消息
 */
@RestControllerAdvice
public class GlobalExceptionHandler
{
    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    /**
     * 业务异常
     */
    @ExceptionHandler(ServiceException.class)
    public AjaxResult handleServiceException(ServiceException e)
    {
        log.error(e.getMessage());
        Integer code = e.getCode();
        // A null code uses the message-only error overload instead of passing null on.
        return code != null ? AjaxResult.error(code, e.getMessage()) : AjaxResult.error(e.getMessage());
    }

    /**
     * 参数校验异常（@Valid / @Validated 的请求对象）
     */
    @ExceptionHandler(BindException.class)
    public AjaxResult handleBindException(BindException e)
    {
        log.error(e.getMessage());
        // Only the first error's default message reaches the client, whichever field or object it
        // belongs to.
        return AjaxResult.error(e.getAllErrors().get(0).getDefaultMessage());
    }
}
