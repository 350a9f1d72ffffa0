/*
 * Lets an external servlet container start the application by registering LsWlApplication as the
 * Spring configuration source on deployment.
 */
package com.fenlerio;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

public class LsWlServletInitializer extends SpringBootServletInitializer {
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        return application.sources(LsWlApplication.class);
    }
}
