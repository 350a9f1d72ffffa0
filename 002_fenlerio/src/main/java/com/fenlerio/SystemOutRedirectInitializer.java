/*
 * Calls SystemOutToLogback.redirectSystemOutToLogback on every ContextRefreshedEvent, so the
 * redirect runs only once the Spring context and its beans are ready, and runs again on any later
 * refresh.
 */
package com.fenlerio;

import com.fenlerio.framework.redirect.SystemOutToLogback;

import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

@Component
public class SystemOutRedirectInitializer implements ApplicationListener<ContextRefreshedEvent> {

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        // 确保在Spring上下文刷新后重定向System.out
        SystemOutToLogback.redirectSystemOutToLogback();
    }
}
