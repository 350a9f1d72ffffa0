/*
 * Starts the service for the WeChat mini-program and H5 pages. Component scanning covers the
 * wechat, system, common and framework packages, SystemOutRedirectInitializer is imported, and
 * MyBatis mappers are registered from the wechat.sta, sta and system mapper packages.
 */
package com.fenlerio;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

/**
 * 微信小程序 / H5 启动程序
 */
@SpringBootApplication(scanBasePackages = { "com.fenlerio.wechat", "com.fenlerio.system", "com.fenlerio.common", "com.fenlerio.framework" })
@Import(SystemOutRedirectInitializer.class)
@MapperScan({ "com.fenlerio.wechat.sta.mapper", "com.fenlerio.sta.mapper", "com.fenlerio.system.mapper" })
public class LsWlWeChatApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(LsWlWeChatApplication.class, args);
    }
}
