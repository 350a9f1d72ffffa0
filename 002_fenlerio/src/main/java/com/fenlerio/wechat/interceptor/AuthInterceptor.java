/*
 * Gates controller methods annotated with @JwtToken by reading a JWT from the authorize header and
 * verifying it with JWTUtils. Unannotated methods and handlers that are not methods pass straight
 * through. On a missing token or a failed check, handleError writes a JSON AjaxResult error body
 * with a status chosen by failure type and returns false, which stops the request before the
 * controller runs.
 */
package com.fenlerio.wechat.interceptor;

import com.auth0.jwt.exceptions.AlgorithmMismatchException;
import com.auth0.jwt.exceptions.SignatureVerificationException;
import com.auth0.jwt.exceptions.TokenExpiredException;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.pojo.utils.JWTUtils;
import com.fenlerio.wechat.annotation.JwtToken;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Map;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

public class AuthInterceptor implements HandlerInterceptor {
    // 前置处理：拦截请求，在Handler执行前验证JWT
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // 仅当拦截的是方法时（处理控制器方法上的注解）
        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            // 获取方法上的@JwtToken注解
            JwtToken jwtAnnotation = handlerMethod.getMethodAnnotation(JwtToken.class);
            // 若方法没有@JwtToken，直接放行
            if (jwtAnnotation == null) {
                return true;
            }

            // 验证JWT
            try {
                // 从请求头"authorize"获取JWT
                String token = request.getHeader("authorize");
                // Both a null and an empty header are rejected with 401 before any decoding is
                // attempted.
                if (token == null  || token.isEmpty()) {
                    return handleError(response, HttpServletResponse.SC_UNAUTHORIZED, "未提供token");
                }

                // 验证Token
                DecodedJWT decodedJWT = JWTUtils.verify(token);

                //获取数据
                Map<String, Claim> map = decodedJWT.getClaims();
                // A token that verifies but has no openid claim gives null here, and asString then
                // throws, which the final catch maps to a 500.
                Claim claim = map.get("openid");
                String openid = claim.asString();
                System.out.println(openid);

                // The openid is printed but not stored on the request, so handlers receive nothing
                // from this check.
                return true;

            } catch (SignatureVerificationException e) {
                // The specific JWT exceptions are caught before the generic Exception so that each
                // maps to its own status: 401 for a bad signature, 403 for expiry, 400 for an
                // algorithm mismatch, and otherwise 500 with the message.
                return handleError(response, HttpServletResponse.SC_UNAUTHORIZED, "无效签名");
            } catch (TokenExpiredException e) {
                return handleError(response, HttpServletResponse.SC_FORBIDDEN, "token已过期");
            } catch (AlgorithmMismatchException e) {
                return handleError(response, HttpServletResponse.SC_BAD_REQUEST, "token算法不匹配");
            } catch (Exception e) {
                return handleError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "系统错误: " + e.getMessage());
            }
        }
        // 其他场景默认放行
        return true;
    }

    /**
     * 处理错误：返回统一JSON格式的错误信息
     * @param response 响应对象
     * @param statusCode HTTP状态码
     * @param message 错误描述
     * @return false（中断请求）
     */
    private boolean handleError(HttpServletResponse response, int statusCode, String message) {
        try {
            // 设置HTTP状态码
            response.setStatus(statusCode);
            // 设置响应格式为JSON
            response.setContentType("application/json;charset=UTF-8");
            // 构建错误结果对象并转为JSON字符串
            AjaxResult result = AjaxResult.error(message);
            // A new ObjectMapper is built for each error, so serialization uses Jackson defaults
            // rather than any mapper configured elsewhere.
            ObjectMapper objectMapper = new ObjectMapper();
            String jsonResult = objectMapper.writeValueAsString(result);
            // 写入响应
            response.getWriter().write(jsonResult);
        } catch (IOException e) {
            // 写入响应失败时忽略
        }
        // false is returned even when writing the body failed, so the request is blocked whether
        // or not the client received the JSON.
        return false;
    }
}
