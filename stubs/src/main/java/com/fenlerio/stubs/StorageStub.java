/*
 * Holds uploaded objects only in memory for the life of the process, so unlike COS or Qiniu
 * nothing survives a restart. A key written by either upload path can be read back by GET.
 */
package com.fenlerio.stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 腾讯云 COS 与七牛云对象存储的替身（不是真实服务），一个在内存里的小存储：
 * - COS：PUT /{key}（cos_api 的 putObject 发出的请求），答 ETag（内容的 MD5）与 x-cos-request-id；
 * - 七牛：表单上传 POST /（multipart，字段 token、key、file），答 {"hash","key"} 与 X-Reqid；
 * 两者都由 GET /{key} 原样取回，带上传时的内容类型。
 */
final class StorageStub
{
    private record StoredObject(byte[] data, String contentType)
    {
    }

    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    void put(String key, byte[] data, String contentType)
    {
        objects.put(key, new StoredObject(data, contentType));
    }

    void handle(HttpExchange ex, String path) throws IOException
    {
        String key = path.substring(1);
        switch (ex.getRequestMethod())
        {
            case "PUT" -> putObject(ex, key);
            case "POST" -> formUpload(ex);
            case "GET", "HEAD" -> {
                StoredObject object = objects.get(key);
                if (object == null)
                {
                    cosError(ex, 404, "NoSuchKey", "The specified key does not exist.");
                    return;
                }
                ex.getResponseHeaders().set("ETag", "\"" + StubServer.hex("MD5", object.data()) + "\"");
                StubServer.send(ex, 200, object.contentType(), "HEAD".equals(ex.getRequestMethod()) ? new byte[0] : object.data());
            }
            default -> StubServer.send(ex, 405, "text/plain", "method not allowed");
        }
    }

    /** COS PUT Object */
    private void putObject(HttpExchange ex, String key) throws IOException
    {
        byte[] data = ex.getRequestBody().readAllBytes();
        String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
        // Only the presence of an Authorization header is checked. Real COS verifies the request
        // signature and refuses a wrong one with 403, while this stub accepts any value.
        if (ex.getRequestHeaders().getFirst("Authorization") == null)
        {
            cosError(ex, 403, "AccessDenied", "Access Denied.");
        }
        else if (key.isEmpty())
        {
            cosError(ex, 400, "InvalidURI", "Object key is empty.");
        }
        else if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(StubServer.digest("MD5", data))))
        {
            cosError(ex, 400, "BadDigest", "The Content-MD5 you specified did not match what we received.");
        }
        else
        {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            put(key, data, type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().set("ETag", "\"" + StubServer.hex("MD5", data) + "\"");
            ex.getResponseHeaders().set("x-cos-request-id", UUID.randomUUID().toString());
            StubServer.send(ex, 200, "application/xml", new byte[0]);
        }
    }

    /** 七牛表单上传 */
    private void formUpload(HttpExchange ex) throws IOException
    {
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        Map<String, Part> form = multipart(ex);
        Part token = form.get("token");
        Part file = form.get("file");
        // Any token with exactly three colon-separated parts passes. Qiniu itself also verifies
        // the signature and the encoded put policy, such as its scope and deadline.
        if (token == null || new String(token.data(), StandardCharsets.UTF_8).split(":").length != 3)
        {
            StubServer.send(ex, 401, "application/json", "{\"error\":\"bad token\"}");
            return;
        }
        if (file == null)
        {
            StubServer.send(ex, 400, "application/json", "{\"error\":\"file is empty\"}");
            return;
        }
        String hash = qiniuEtag(file.data());
        String key = form.containsKey("key") ? new String(form.get("key").data(), StandardCharsets.UTF_8) : hash;
        String type = file.contentType();
        if (type == null || type.equals("application/octet-stream"))
        {
            // 七牛未指定类型时按文件名判断
            type = URLConnection.guessContentTypeFromName(key);
        }
        put(key, file.data(), type == null ? "application/octet-stream" : type);
        StubServer.send(ex, 200, "application/json", "{\"hash\":\"" + hash + "\",\"key\":\"" + key.replace("\"", "\\\"") + "\"}");
    }

    private record Part(byte[] data, String contentType)
    {
    }

    private static Map<String, Part> multipart(HttpExchange ex) throws IOException
    {
        Map<String, Part> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        if (!b.find())
        {
            return parts;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (start >= 0)
        {
            int from = start + delimiter.length - 2;
            int end = indexOf(body, delimiter, from);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (end < 0 || headerEnd < 0 || headerEnd > end)
            {
                break;
            }
            String headers = new String(body, from, headerEnd - from, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(headers);
            if (name.find())
            {
                parts.put(name.group(1), new Part(Arrays.copyOfRange(body, headerEnd + 4, end), type.find() ? type.group(1).trim() : null));
            }
            start = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from)
    {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++)
        {
            for (int j = 0; j < pattern.length; j++)
            {
                if (data[i + j] != pattern[j])
                {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** 七牛 etag：4MB 一块，一块时 0x16 + sha1(内容)，多块时 0x96 + sha1(各块 sha1 相连)，URL 安全的 base64 */
    private static String qiniuEtag(byte[] data)
    {
        int block = 4 * 1024 * 1024;
        ByteArrayOutputStream sha1s = new ByteArrayOutputStream();
        for (int off = 0; off < data.length || off == 0; off += block)
        {
            sha1s.writeBytes(StubServer.digest("SHA-1", Arrays.copyOfRange(data, off, Math.min(data.length, off + block))));
        }
        boolean one = data.length <= block;
        ByteArrayOutputStream etag = new ByteArrayOutputStream();
        etag.write(one ? 0x16 : 0x96);
        etag.writeBytes(one ? sha1s.toByteArray() : StubServer.digest("SHA-1", sha1s.toByteArray()));
        return Base64.getUrlEncoder().encodeToString(etag.toByteArray());
    }

    private static void cosError(HttpExchange ex, int status, String code, String message) throws IOException
    {
        StubServer.send(ex, status, "application/xml", "<?xml version='1.0' encoding='utf-8' ?><Error><Code>" + code
                + "</Code><Message>" + message + "</Message></Error>");
    }
}
