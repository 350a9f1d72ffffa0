/*
 * Registers one AuthInterceptor on every path. The interceptor lets through any handler not marked
 * with @JwtToken, so only annotated methods are gated.
 */
package com.fenlerio.wechat.core.config;

import com.fenlerio.wechat.interceptor.AuthInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class AuthConfig implements WebMvcConfigurer {
    @Override
    public void addInterceptors (InterceptorRegistry registry){
        // 拦截所有请求
        registry.addInterceptor(new AuthInterceptor()).addPathPatterns("/**");
    }
}
