/*
 * Listens for context refresh events and routes standard output into the logging system.
 * ContextRefreshedEvent can fire more than once, so the redirect call may also run more than once.
 */
package com.fenlerio;

import com.fenlerio.framework.redirect.SystemOutToLogback;

import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

// Spring容器刷新完成后，将System.out重定向到Logback。
@Component
public class WebSystemOutRedirectInitializer implements ApplicationListener<ContextRefreshedEvent> {
    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        SystemOutToLogback.redirectSystemOutToLogback();
    }
}
