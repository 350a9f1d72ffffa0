/*
 * Answers the @ss.hasPermi(...) checks used in security expressions. It scans the authorities of
 * the current request's authentication and grants access when it finds either the wildcard *:*:*
 * or the requested string itself.
 */
package com.fenlerio.framework.web.service;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

/**
 * 自定义权限实现，ss取自SpringSecurity首字母
 */
@Service("ss")
public class PermissionService
{
    /** 所有权限标识 */
    private static final String ALL_PERMISSION = "*:*:*";

    /**
     * 验证用户是否具备某权限
     *
     * @param permission 权限字符串
     * @return 用户是否具备某权限
     */
    public boolean hasPermi(String permission)
    {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // If the context holds no authentication, the check returns false instead of throwing.
        if (authentication == null)
        {
            return false;
        }
        for (GrantedAuthority authority : authentication.getAuthorities())
        {
            String granted = authority.getAuthority();
            // The match is exact and case-sensitive, so an authority of sta:fans:* does not grant
            // sta:fans:list. Only the full *:*:* string acts as a wildcard.
            if (ALL_PERMISSION.equals(granted) || granted.equals(permission))
            {
                return true;
            }
        }
        return false;
    }
}
