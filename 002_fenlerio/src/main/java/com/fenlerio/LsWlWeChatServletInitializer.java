/*
 * Lets an external servlet container start the Spring Boot application by registering
 * LsWlWeChatApplication as the only configuration source.
 */
package com.fenlerio;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

/**
 * 微信小程序
 */
public class LsWlWeChatServletInitializer extends SpringBootServletInitializer {

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        return application.sources(LsWlWeChatApplication.class);
    }

}
