/*
 * Serves every imitated service from one host and port, so requests are routed by path prefix
 * alone rather than by host name as the real endpoints are. Any unmatched path falls through to
 * the object store.
 */
package com.fenlerio.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 外部服务替身服务器（不是真实服务）：一个端口上提供微信接口、微信支付 V2、腾讯云 COS 与七牛云上传的替身。
 * 启动：java -jar stubs/target/stubs.jar 端口 [监听地址，默认 127.0.0.1]
 * 测试控制：POST /stub/time?add=秒（替身时钟前进，用于令牌过期）、/stub/pay/merchant、/stub/pay/paid（见 WechatPayStub）
 */
public final class StubServer
{
    private final HttpServer server;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    final StorageStub storage = new StorageStub();

    private final WechatApiStub wechatApi = new WechatApiStub(this);

    private final WechatPayStub wechatPay = new WechatPayStub(this);

    /** 替身时钟相对系统时钟前进的秒数 */
    private volatile long clockOffset;

    private StubServer(String host, int port) throws IOException
    {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException
    {
        StubServer stubs = new StubServer(args.length > 1 ? args[1] : "127.0.0.1", Integer.parseInt(args[0]));
        System.out.println("stubs listening on http://" + stubs.server.getAddress().getHostString() + ":" + stubs.getPort());
    }

    /**
     * 在 127.0.0.1 上启动（供测试），port 为 0 时取空闲端口
     */
    public static StubServer start(int port) throws IOException
    {
        return new StubServer("127.0.0.1", port);
    }

    public int getPort()
    {
        return server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
        executor.shutdownNow();
    }

    /** 替身时钟（秒） */
    long now()
    {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    private void handle(HttpExchange ex) throws IOException
    {
        String path = ex.getRequestURI().getPath();
        try
        {
            if (path.startsWith("/sns/") || path.startsWith("/cgi-bin/") || path.startsWith("/wxa/"))
            {
                wechatApi.handle(ex, path);
            }
            else if (path.startsWith("/pay/") || path.startsWith("/stub/pay/"))
            {
                wechatPay.handle(ex, path);
            }
            else if (path.equals("/stub/time") && "POST".equals(ex.getRequestMethod()))
            {
                // Belongs to no real service: it adds the given seconds to the offset, so the
                // expiry checks in the other stubs see the shifted time.
                clockOffset += Long.parseLong(query(ex).getOrDefault("add", "0"));
                send(ex, 200, "application/json", "{\"now\":" + now() + "}");
            }
            else
            {
                storage.handle(ex, path);
            }
        }
        catch (Exception e)
        {
            send(ex, 500, "text/plain; charset=utf-8", "stub error: " + e);
        }
        finally
        {
            ex.close();
        }
    }

    static Map<String, String> query(HttpExchange ex)
    {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null)
        {
            for (String pair : raw.split("&"))
            {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static void send(HttpExchange ex, int status, String contentType, String body) throws IOException
    {
        send(ex, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException
    {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0)
        {
            ex.getResponseBody().write(body);
        }
    }

    static String hex(String algorithm, byte[] data)
    {
        return HexFormat.of().formatHex(digest(algorithm, data));
    }

    static byte[] digest(String algorithm, byte[] data)
    {
        try
        {
            return MessageDigest.getInstance(algorithm).digest(data);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }
}
