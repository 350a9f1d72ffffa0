/*
 * Issues and checks HMAC-SHA256 signed JWTs through static methods. The secret is static but
 * filled when Spring calls the setter while creating this bean, so both methods depend on that
 * bean already existing; until then the secret is null.
 */
package com.fenlerio.common.pojo.utils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTCreator;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * JWT 生成与校验（HMAC256，密钥为配置项 jwt.secret）
 */
@Component
public class JWTUtils
{
    private static String secret;

    @Value("${jwt.secret:}")
    public void setSecret(String secret)
    {
        // Writing the static field from an instance setter lets callers use the static methods
        // without injecting this class.
        JWTUtils.secret = secret;
    }

    /**
     * 生成token
     *
     * @param claims 放入token的数据
     * @param days 有效天数
     * @return token
     */
    public static String getToken(Map<String, String> claims, int days)
    {
        JWTCreator.Builder builder = JWT.create();
        // Each map entry becomes a string claim.
        claims.forEach(builder::withClaim);
        // Expiry is now plus whole days; for example 7 gives a token valid for 168 hours.
        return builder.withExpiresAt(Instant.now().plus(days, ChronoUnit.DAYS)).sign(Algorithm.HMAC256(secret));
    }

    /**
     * 验证token，签名不符、过期等抛出对应的 JWTVerificationException
     *
     * @param token token
     * @return 解码后的token
     */
    public static DecodedJWT verify(String token)
    {
        return JWT.require(Algorithm.HMAC256(secret)).build().verify(token);
    }
}
