/*
 * Sets up Spring Security so that every request must carry HTTP Basic credentials. Those
 * credentials must match the one in-memory account built from the admin.username, admin.password
 * and admin.permissions properties. @EnableMethodSecurity turns on method security, so
 * @PreAuthorize expressions on other beans, such as those calling @ss.hasPermi, are checked
 * against that account's authorities.
 */
package com.fenlerio.framework.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.method.configuration.EnableMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.provisioning.InMemoryUserDetailsManager;
import org.springframework.security.web.SecurityFilterChain;

/**
 * 后台登录替身：HTTP Basic 校验配置中的一个账号（admin.username / admin.password），
 * 其权限为 admin.permissions（逗号分隔，*:*:* 表示全部），配合 @PreAuthorize("@ss.hasPermi(...)") 使用。
 * 真实的后台登录服务不在本项目中重建。
 */
@Configuration
@EnableMethodSecurity
public class SecurityConfig
{
    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http) throws Exception
    {
        // The STATELESS policy keeps the login out of any HTTP session, so credentials are checked
        // again on each request. anyRequest().authenticated() leaves no path reachable without
        // them.
        return http.csrf(AbstractHttpConfigurer::disable)
                .sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS))
                .authorizeHttpRequests(requests -> requests.anyRequest().authenticated())
                .httpBasic(Customizer.withDefaults())
                .build();
    }

    @Bean
    public UserDetailsService userDetailsService(@Value("${admin.username}") String username,
            @Value("${admin.password}") String password, @Value("${admin.permissions}") String[] permissions)
    {
        // Spring binds the comma-separated property to the String array, and each entry becomes
        // one granted authority. For example, admin.permissions=a:b:c,d:e:f yields two
        // authorities. The {noop} prefix tells Spring's delegating password encoder to compare the
        // password as plain text.
        return new InMemoryUserDetailsManager(User.withUsername(username).password("{noop}" + password)
                .authorities(permissions).build());
    }
}
