/*
 * Tests fan sign-in against a WeChat server at the stubs.base-url address, and the class is
 * skipped when that property is unset. As these tests expect, code "c"+n yields openid "o_c"+n and
 * codes starting with "bad" fail there. Covered are mini-program sign-in and re-sign-in, nickname
 * edits gated by the session key, error codes, the OAuth callback, a silent upstream, 30
 * concurrent sign-ins, and H5 sign-in using a stage app cached in Redis. A 100 ms initial retry
 * delay keeps failing calls short.
 */
package com.fenlerio.wechat.controller.sta;

import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.wechat.sta.utils.WxAppAuthUtil;
import com.jayway.jsonpath.JsonPath;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfSystemProperty;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.ResultActions;

/** 登录经微信替身（StubServerForTests 启动并设置 stubs.base-url）；微信接口读超时设为 1 秒 */
@SpringBootTest(properties = {"wechat.timeout.read=1000", "wechat.retry.initial-delay=100"})
@AutoConfigureMockMvc
@EnabledIfSystemProperty(named = "stubs.base-url", matches = ".+")
class WxStaFansControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RedisCache redisCache;

    @Autowired
    private WxAppAuthUtil wxAppAuthUtil;

    // Same as the five-argument form with an empty sessionKey.
    private ResultActions auth(String wxId, String code, String openid, String nickName) throws Exception
    {
        return auth(wxId, code, openid, nickName, "");
    }

    // Fixes platform p1, device d1 and avatar a.png. An empty code or openid is sent as "" rather
    // than left out.
    private ResultActions auth(String wxId, String code, String openid, String nickName, String sessionKey) throws Exception
    {
        return mvc.perform(post("/wx/fans/authorisation").contentType(MediaType.APPLICATION_JSON)
                .content("{\"wechatCode\":\"" + code + "\",\"openid\":\"" + openid + "\",\"platformId\":\"p1\",\"deviceNo\":\"d1\",\"nickName\":\""
                        + nickName + "\",\"avatar\":\"a.png\",\"wxId\":\"" + wxId + "\",\"sessionKey\":\"" + sessionKey + "\"}"));
    }

    private ResultActions h5(String body) throws Exception
    {
        return mvc.perform(post("/wx/fans/h5authorisation").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void miniProgramSignInCreatesThenFindsTheFan() throws Exception
    {
        String n = String.valueOf(System.nanoTime());
        // Each test registers its own app by wxId with a secret so that the app lookup succeeds.
        jdbc.update("insert into tb_sta_wechat_app (id, app_id, app_secret) values (?, ?, 'secret')", "wx" + n, "app" + n);
        // Signing in by code creates the fan as type wxapp and returns a session key, which is
        // later needed to edit by openid.
        String first = auth("wx" + n, "c" + n, "", "小明").andExpect(jsonPath("$.data.openid").value("o_c" + n))
                .andExpect(jsonPath("$.data.type").value("wxapp")).andExpect(jsonPath("$.data.sessionKey").isNotEmpty())
                .andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(first, "$.data.id");
        // The same code again returns the same id, so the fan is found rather than created twice.
        auth("wx" + n, "c" + n, "", "小明").andExpect(jsonPath("$.data.id").value(id));
        // 只带 openid（与授权返回的 sessionKey）时更新昵称
        auth("wx" + n, "", "o_c" + n, "小明改", JsonPath.read(first, "$.data.sessionKey")).andExpect(jsonPath("$.data.id").value(id))
                .andExpect(jsonPath("$.data.nickname").value("小明改"));

        // No code and no openid gives 503, a failing code gives 504, and an unknown wxId gives the
        // app-config failure message.
        auth("wx" + n, "", "", "x").andExpect(jsonPath("$.code").value(503));
        auth("wx" + n, "bad" + n, "", "x").andExpect(jsonPath("$.code").value(504));
        auth("none" + n, "c" + n, "", "x").andExpect(jsonPath("$.msg", startsWith("获取微信应用配置失败")));

        // The GET callback also exchanges a code for an openid, and a failing code there answers
        // with the authorisation-failure message.
        mvc.perform(get("/wx/fans/wechat/callback").param("wxId", "wx" + n).param("code", "cb" + n))
                .andExpect(jsonPath("$.data.openid").value("o_cb" + n));
        mvc.perform(get("/wx/fans/wechat/callback").param("wxId", "wx" + n).param("code", "bad" + n))
                .andExpect(jsonPath("$.msg", startsWith("微信授权失败")));
    }

    /** 只知道别人的 openid 时既不能改他的昵称，也拿不到他的记录 */
    @Test
    void openidWithoutItsSessionKeyIsRefused() throws Exception
    {
        String n = String.valueOf(System.nanoTime());
        jdbc.update("insert into tb_sta_wechat_app (id, app_id, app_secret) values (?, ?, 'secret')", "wx" + n, "app" + n);
        auth("wx" + n, "c" + n, "", "小明").andExpect(jsonPath("$.data.nickname").value("小明"));
        // Openid alone, or with a wrong session key, answers 503 without data, and the stored
        // nickname stays as first set.
        auth("wx" + n, "", "o_c" + n, "别人").andExpect(jsonPath("$.code").value(503)).andExpect(jsonPath("$.data").doesNotExist());
        auth("wx" + n, "", "o_c" + n, "别人", "wrong").andExpect(jsonPath("$.code").value(503));
        Assertions.assertEquals("小明", jdbc.queryForObject("select nickname from tb_sta_fans where openid = ?", String.class, "o_c" + n));
    }

    /** 微信接口不应答时按配置的读超时答错，不一直等着 */
    @Test
    void stalledWechatApiTimesOut() throws Exception
    {
        String n = String.valueOf(System.nanoTime());
        jdbc.update("insert into tb_sta_wechat_app (id, app_id, app_secret) values (?, ?, 'secret')", "wx" + n, "app" + n);
        // The bean is shared through the cached Spring context, so its private base URL is saved
        // here and restored in finally.
        Object base = ReflectionTestUtils.getField(wxAppAuthUtil, "apiBaseUrl");
        // Binds an ephemeral loopback port with a backlog of 50 and never replies, so requests
        // connect but their reads stall.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress()))
        {
            ReflectionTestUtils.setField(wxAppAuthUtil, "apiBaseUrl", "http://127.0.0.1:" + silent.getLocalPort());
            // The 20-second preemptive limit stops a hang, and the call must end with 504 once the
            // read timeout fires.
            Assertions.assertTimeoutPreemptively(Duration.ofSeconds(20), () -> auth("wx" + n, "c" + n, "", "x").andExpect(jsonPath("$.code").value(504)));
        }
        finally
        {
            ReflectionTestUtils.setField(wxAppAuthUtil, "apiBaseUrl", base);
        }
    }

    /** 并发登录时 System.out 与日志输出不得互相锁死 */
    @Test
    void simultaneousSignInsAllAnswer() throws Exception
    {
        String n = String.valueOf(System.nanoTime());
        jdbc.update("insert into tb_sta_wechat_app (id, app_id, app_secret) values (?, ?, 'secret')", "wx" + n, "app" + n);
        // Daemon threads keep a stuck worker from holding the JVM open.
        ExecutorService pool = Executors.newFixedThreadPool(30, r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
        // The latch releases all 30 workers together for maximum overlap. Each worker signs in 3
        // times with its own code and must get its own openid back.
        CountDownLatch start = new CountDownLatch(1);
        List<Future<?>> answers = new ArrayList<>();
        for (int i = 0; i < 30; i++)
        {
            String code = "c" + n + "_" + i;
            answers.add(pool.submit(() -> {
                start.await();
                for (int round = 0; round < 3; round++)
                {
                    auth("wx" + n, code, "", "x").andExpect(jsonPath("$.data.openid").value("o_" + code));
                }
                return null;
            }));
        }
        start.countDown();
        pool.shutdown();
        // All 90 calls must finish within 30 seconds, and get() then rethrows any assertion a
        // worker failed.
        Assertions.assertTrue(pool.awaitTermination(30, TimeUnit.SECONDS));
        for (Future<?> answer : answers)
        {
            answer.get();
        }
    }

    @Test
    void h5SignInUsesTheStageOfficialAccount() throws Exception
    {
        String n = String.valueOf(System.nanoTime());
        // The H5 endpoint reads the stage's official-account appId and secret from this Redis key,
        // wechat_h5_app_id: plus the stageId.
        redisCache.setCacheObject("wechat_h5_app_id:st" + n, "{\"appId\":\"h5" + n + "\",\"appSecret\":\"secret\"}");
        // A new H5 fan is typed wxH5 and gets a nickname and an http avatar from the WeChat
        // answer.
        String first = h5("{\"wechatCode\":\"h" + n + "\",\"stageId\":\"st" + n + "\"}")
                .andExpect(jsonPath("$.data.openid").value("o_h" + n)).andExpect(jsonPath("$.data.type").value("wxH5"))
                .andExpect(jsonPath("$.data.nickname", startsWith("微信用户"))).andExpect(jsonPath("$.data.avatar", startsWith("http")))
                .andReturn().getResponse().getContentAsString();
        // Repeating the same code finds the same fan id.
        h5("{\"wechatCode\":\"h" + n + "\",\"stageId\":\"st" + n + "\"}").andExpect(jsonPath("$.data.id").value((String) JsonPath.read(first, "$.data.id")));

        // A failing code gives 504, and leaving out wechatCode gives the message that code and
        // stage id are required.
        h5("{\"wechatCode\":\"bad" + n + "\",\"stageId\":\"st" + n + "\"}").andExpect(jsonPath("$.code").value(504));
        h5("{\"stageId\":\"st" + n + "\"}").andExpect(jsonPath("$.msg").value("微信授权码与活动id不能为空"));
    }
}
