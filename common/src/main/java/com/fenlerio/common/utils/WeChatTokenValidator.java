/*
 * Checks WeChat server-verification signatures against a token taken from configuration. Spring
 * injects the token through the instance setter into a static field. As a result, the static
 * checkSignature sees the configured token only after this component bean has been created.
 */
package com.fenlerio.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HexFormat;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 微信公众号服务器配置校验：signature = sha1(字典序排序后拼接的 token、timestamp、nonce)
 */
@Component
public class WeChatTokenValidator
{
    private static String token;

    /**
     * The token defaults to an empty string when the property is absent.
     */
    @Value("${wechat.h5.token:}")
    public void setToken(String token)
    {
        WeChatTokenValidator.token = token;
    }

    /**
     * 校验微信服务器发来的签名
     */
    public static boolean checkSignature(String signature, String timestamp, String nonce)
    {
        String[] parts = { token, timestamp, nonce };
        // All three values are sorted in natural String order before they are joined, as the
        // signature scheme requires.
        Arrays.sort(parts);
        try
        {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8));
            // The computed digest is lowercase hex and is compared exactly, so an uppercase
            // signature does not match.
            return HexFormat.of().formatHex(digest).equals(signature);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
