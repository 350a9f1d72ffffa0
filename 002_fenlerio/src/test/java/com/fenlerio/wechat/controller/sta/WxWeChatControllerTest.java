/*
 * Integration test for the public-account callback and the JS-SDK config endpoint, using the
 * token, app id and secret from the wechat.h5 properties. The callback test builds a signature
 * from the token, a timestamp and a nonce, and checks that only a matching signature gets echostr
 * back. The config test asks for a signed config, fetches the jsapi ticket from the stub server
 * itself, and recomputes the SHA-1 signature over the returned nonce and timestamp.
 */
package com.fenlerio.wechat.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class WxWeChatControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Value("${wechat.h5.token}")
    private String token;

    @Value("${wechat.h5.appid}")
    private String appid;

    @Value("${wechat.h5.app-secret}")
    private String secret;

    @Test
    void callbackEchoesOnlyForAGoodSignature() throws Exception
    {
        String[] parts = { token, "1700000000", UUID.randomUUID().toString() };
        String nonce = parts[2];
        // Sorting token, timestamp and nonce as strings before joining fixes the order the
        // signature is computed over; the nonce is saved first because the sort may move it.
        Arrays.sort(parts);
        String signature = sha1(String.join("", parts));
        mvc.perform(get("/wx/wx/callback").param("signature", signature).param("timestamp", "1700000000")
                .param("nonce", nonce).param("echostr", "echo-1")).andExpect(content().string("echo-1"));
        // Changes only the first hex digit, keeping length and format, so the request differs only
        // in its signature; the body must then be empty.
        mvc.perform(get("/wx/wx/callback").param("signature", (signature.startsWith("0") ? "1" : "0") + signature.substring(1)).param("timestamp", "1700000000")
                .param("nonce", nonce).param("echostr", "echo-1")).andExpect(content().string(""));
    }

    @Test
    void configInfoIsSignedWithTheAppsJsapiTicket() throws Exception
    {
        // 替身每次启动发新的 ticket，先清掉上次留在 redis 里的
        redisTemplate.delete("wechat_jsapi_ticket:" + appid);
        // A random query string makes each run sign a new URL.
        String url = "https://h5.example.com/page?id=" + UUID.randomUUID();
        String data = mvc.perform(post("/wx/wx/config/info").contentType(MediaType.APPLICATION_JSON).content("{\"url\":\"" + url + "\"}"))
                .andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data.appId").value(appid))
                .andReturn().getResponse().getContentAsString();

        String base = System.getProperty("stubs.base-url");
        // Asks the stub for an access token and then for the jsapi ticket, which is the same one
        // the server received once its redis entry was cleared.
        String accessToken = JsonPath.read(fetch(base + "/cgi-bin/token?grant_type=client_credential&appid=" + appid + "&secret=" + secret), "$.access_token");
        String ticket = JsonPath.read(fetch(base + "/cgi-bin/ticket/getticket?type=jsapi&access_token=" + accessToken), "$.ticket");
        // Keys appear in alphabetical order, joined with & and with the url exactly as sent,
        // without encoding.
        String plain = "jsapi_ticket=" + ticket + "&noncestr=" + JsonPath.read(data, "$.data.nonceStr") + "&timestamp="
                + JsonPath.read(data, "$.data.timestamp") + "&url=" + url;
        assertEquals(sha1(plain), JsonPath.read(data, "$.data.signature"));
    }

    /**
     * Plain GET with the JDK client; returns the body whatever the status code.
     */
    private static String fetch(String url) throws Exception
    {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * Lowercase hex of the SHA-1 of the UTF-8 bytes, the form the signatures are compared in.
     */
    private static String sha1(String text) throws Exception
    {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
    }
}
