/*
 * Keeps every token, ticket and expiry in memory and derives identities from the request's code.
 * Unlike api.weixin.qq.com, its answers depend only on what the stub itself issued, and app
 * secrets are checked at most for a "bad" prefix.
 */
package com.fenlerio.stubs;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * 微信接口 api.weixin.qq.com 的替身（不是真实服务），只有本项目调用的接口，应答形状同微信：
 * - 登录 sns/jscode2session、sns/oauth2/access_token、sns/userinfo：openid 由 code 推出（"o_" + code），
 *   以 bad 开头的 code 答 40029；sns 接口同微信一样以 text/plain（不带字符集）应答。
 * - cgi-bin/token 与 cgi-bin/ticket/getticket：令牌与 ticket 每个应用不同，expires_in 7200 秒后过期，
 *   过期的 access_token 答 42001，不认识的答 40001。
 * - wxa/getwxacode、wxa/getwxacodeunlimit：答一张 PNG（由 path/scene 画出的图案）。
 */
final class WechatApiStub
{
    private static final int EXPIRES_IN = 7200;

    private static final String JSON = "application/json; encoding=utf-8";

    private final StubServer stubs;

    /** 令牌 -> 所属应用(或 openid)与过期时刻 */
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();

    private final Map<String, Grant> userTokens = new ConcurrentHashMap<>();

    /** 应用ID:类型 -> 当前 ticket */
    private final Map<String, Grant> tickets = new ConcurrentHashMap<>();

    private record Grant(String value, String owner, long expiresAt)
    {
    }

    WechatApiStub(StubServer stubs)
    {
        this.stubs = stubs;
    }

    void handle(HttpExchange ex, String path) throws IOException
    {
        Map<String, String> q = StubServer.query(ex);
        switch (path)
        {
            case "/sns/jscode2session" -> {
                // Neither secret nor grant_type is read here. Real jscode2session needs both and
                // refuses a wrong secret.
                String code = q.get("js_code");
                if (signInError(ex, q.get("appid"), code))
                {
                    return;
                }
                String sessionKey = java.util.Base64.getEncoder().encodeToString(
                        StubServer.hex("MD5", code.getBytes(StandardCharsets.UTF_8)).substring(0, 16).getBytes(StandardCharsets.UTF_8));
                // The same code can be sent again and always gives the same openid and session
                // key, whereas real WeChat login codes are single-use.
                sns(ex, "{\"session_key\":\"" + sessionKey + "\",\"openid\":\"o_" + code + "\"}");
            }
            case "/sns/oauth2/access_token" -> {
                String code = q.get("code");
                if (signInError(ex, q.get("appid"), code))
                {
                    return;
                }
                Grant token = issue(userTokens, "o_" + code);
                sns(ex, "{\"access_token\":\"" + token.value() + "\",\"expires_in\":" + EXPIRES_IN + ",\"refresh_token\":\"R"
                        + token.value() + "\",\"openid\":\"o_" + code + "\",\"scope\":\"snsapi_userinfo\"}");
            }
            case "/sns/userinfo" -> {
                Grant token = userTokens.get(q.getOrDefault("access_token", ""));
                String openid = q.getOrDefault("openid", "");
                if (token == null || token.expiresAt() <= stubs.now())
                {
                    sns(ex, tokenError(token));
                    return;
                }
                if (!token.owner().equals(openid))
                {
                    sns(ex, error(40003, "invalid openid"));
                    return;
                }
                String avatarKey = "stub-avatar/" + openid + ".png";
                stubs.storage.put(avatarKey, png(openid, 132), "image/png");
                String host = ex.getRequestHeaders().getFirst("Host");
                sns(ex, "{\"openid\":\"" + openid + "\",\"nickname\":\"微信用户" + openid.substring(Math.max(2, openid.length() - 6))
                        + "\",\"sex\":0,\"language\":\"zh_CN\",\"city\":\"\",\"province\":\"\",\"country\":\"中国\",\"headimgurl\":\"http://"
                        + host + "/" + avatarKey + "\",\"privilege\":[]}");
            }
            case "/cgi-bin/token" -> {
                String appid = q.getOrDefault("appid", "");
                // Each call adds a fresh token, and earlier ones stay valid until their own 7200
                // seconds pass. Real WeChat keeps an old token usable only for about five minutes
                // after issuing a new one, and checks the secret itself rather than its prefix.
                String secret = q.getOrDefault("secret", "");
                String body = !"client_credential".equals(q.get("grant_type")) ? error(40002, "invalid grant_type")
                        : appid.isEmpty() ? error(41002, "appid missing")
                        : secret.isEmpty() ? error(41004, "appsecret missing")
                        : secret.startsWith("bad") ? error(40125, "invalid appsecret")
                        : "{\"access_token\":\"" + issue(accessTokens, appid).value() + "\",\"expires_in\":" + EXPIRES_IN + "}";
                StubServer.send(ex, 200, JSON, body);
            }
            case "/cgi-bin/ticket/getticket" -> {
                Grant token = validAccessToken(ex, q);
                if (token != null)
                {
                    String key = token.owner() + ":" + q.getOrDefault("type", "jsapi");
                    Grant ticket = tickets.compute(key, (k, old) -> old != null && old.expiresAt() > stubs.now() ? old
                            : new Grant("TICKET_" + k.replace(':', '_') + "_" + UUID.randomUUID().toString().replace("-", ""), k, stubs.now() + EXPIRES_IN));
                    StubServer.send(ex, 200, JSON, "{\"errcode\":0,\"errmsg\":\"ok\",\"ticket\":\"" + ticket.value()
                            + "\",\"expires_in\":" + (ticket.expiresAt() - stubs.now()) + "}");
                }
            }
            case "/wxa/getwxacode", "/wxa/getwxacodeunlimit" -> {
                if (validAccessToken(ex, q) == null)
                {
                    return;
                }
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                boolean unlimit = path.endsWith("unlimit");
                String text = field(body, unlimit ? "scene" : "path");
                if (text == null || text.isEmpty() || (unlimit && text.length() > 32))
                {
                    StubServer.send(ex, 200, JSON, unlimit ? error(40129, "invalid scene") : error(40159, "invalid length for path"));
                    return;
                }
                String width = field(body, "width");
                StubServer.send(ex, 200, "image/png", png(text, width == null ? 430 : Math.max(280, Math.min(1280, Integer.parseInt(width)))));
            }
            default -> StubServer.send(ex, 404, JSON, error(-1, "stub: unknown api " + path));
        }
    }

    /** 登录接口的参数与 code 检查，有错时已应答 */
    private boolean signInError(HttpExchange ex, String appid, String code) throws IOException
    {
        String body = appid == null || appid.isEmpty() ? error(41002, "appid missing")
                : code == null || code.isEmpty() ? error(41008, "missing code")
                : code.startsWith("bad") ? error(40029, "invalid code") : null;
        if (body != null)
        {
            sns(ex, body);
        }
        return body != null;
    }

    /** 检查 access_token，无效时已应答 40001/42001 并返回 null */
    private Grant validAccessToken(HttpExchange ex, Map<String, String> q) throws IOException
    {
        Grant token = accessTokens.get(q.getOrDefault("access_token", ""));
        if (token == null || token.expiresAt() <= stubs.now())
        {
            StubServer.send(ex, 200, JSON, tokenError(token));
            return null;
        }
        return token;
    }

    private String tokenError(Grant token)
    {
        return token == null ? error(40001, "invalid credential, access_token is invalid or not latest")
                : error(42001, "access_token expired");
    }

    private Grant issue(Map<String, Grant> tokens, String owner)
    {
        String value = "TOKEN_" + StubServer.hex("SHA-1", (owner + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
        Grant grant = new Grant(value, owner, stubs.now() + EXPIRES_IN);
        tokens.put(value, grant);
        return grant;
    }

    private static void sns(HttpExchange ex, String body) throws IOException
    {
        StubServer.send(ex, 200, "text/plain", body);
    }

    private static String error(int code, String msg)
    {
        return "{\"errcode\":" + code + ",\"errmsg\":\"" + msg + "\"}";
    }

    /** 取 JSON 请求体中的一个字符串或数字字段 */
    private static String field(String json, String name)
    {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(-?\\d+))").matcher(json);
        return !m.find() ? null : m.group(1) != null ? m.group(1) : m.group(2);
    }

    /** 由文字的摘要画出的方格图案（代替真实的小程序码） */
    static byte[] png(String text, int size) throws IOException
    {
        byte[] bits = StubServer.hex("SHA-256", text.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.US_ASCII);
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size, size);
        g.setColor(new Color(0x07C160));
        int cell = size / 10;
        for (int i = 0; i < 64; i++)
        {
            if ((bits[i] & 1) == 1)
            {
                g.fillOval(cell * (1 + i % 8), cell * (1 + i / 8), cell, cell);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
