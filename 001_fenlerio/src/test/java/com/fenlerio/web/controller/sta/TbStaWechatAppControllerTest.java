/*
 * Tests the mini-program app endpoints and the Redis eviction tied to them. Apps are created
 * through the add endpoint from the JSON built by app, and the ids read back from $.data drive the
 * later edit, switch, guide, list, export and delete calls. The QR code test relies on the system
 * properties set by StubServerForTests, which point the WeChat and COS addresses at a local
 * server, and it is skipped when they are absent. The last two tests seed Redis keys by hand and
 * assert that editing or batch-deleting removes them.
 */
package com.fenlerio.web.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.sta.service.ITbStaWechatAppService;
import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaWechatAppControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RedisCache redisCache;

    @Autowired
    private ITbStaWechatAppService wechatAppService;

    /**
     * Posts json as a JSON body with admin basic auth; empty strings are sent where the call takes
     * no body.
     */
    private ResultActions call(MockHttpServletRequestBuilder req, String json) throws Exception
    {
        return mvc.perform(req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * Builds an app body with the given platform, AppID and name. The merchant, secret and URLs
     * are fixed, every app starts enabled, and type is always 2.
     */
    private String app(String plat, String appId, String name)
    {
        return "{\"platformId\":\"" + plat + "\",\"wxMchId\":\"m\",\"appId\":\"" + appId + "\",\"appSecret\":\"s\",\"appName\":\"" + name
                + "\",\"enable\":true,\"type\":2,\"notifyUrl\":\"http://n\",\"topUrl\":\"http://t\"}";
    }

    @Test
    void appsAreAddedListedSwitchedExportedAndRemoved() throws Exception
    {
        // The first eight UUID characters tag every name, AppID and platform of this run, so
        // keyword and platform filters match only these apps.
        String t = UUID.randomUUID().toString().substring(0, 8), plat = "p" + t, u = "/system/wechatApp/";
        String id1 = JsonPath.read(call(post(u + "add"), app(plat, "wx1" + t, "A" + t)).andReturn().getResponse().getContentAsString(), "$.data");
        String id2 = JsonPath.read(call(post(u + "add"), app(plat, "wx2" + t, "B" + t)).andReturn().getResponse().getContentAsString(), "$.data");
        // Reusing wx1 for another add is refused, and the message quotes the new app's name; an
        // empty AppID fails validation instead.
        call(post(u + "add"), app(plat, "wx1" + t, "C")).andExpect(jsonPath("$.msg").value("新增小程序'C'失败，AppID已存在"));
        call(post(u + "add"), app(plat, "", "C")).andExpect(jsonPath("$.msg").value("AppID(小程序ID)不能为空"));
        // Editing id2 to take id1's AppID fails with 500, while keeping its own AppID and renaming
        // it to B2 succeeds.
        call(put(u + id2), app(plat, "wx1" + t, "B")).andExpect(jsonPath("$.code").value(500));
        call(put(u + id2), app(plat, "wx2" + t, "B2" + t)).andExpect(jsonPath("$.code").value(200));

        // Both apps were added enabled; the hidden list and the export below expect exactly one
        // disabled app after this call on id1.
        call(put(u + "updateEnable/" + id1), "").andExpect(jsonPath("$.code").value(200));
        // An id that was never added is reported as not existing.
        call(put(u + "updateEnable/x" + t), "").andExpect(jsonPath("$.msg").value("小程序不存在"));
        call(put(u + "skipMiniProgram/" + id2), "").andExpect(jsonPath("$.code").value(200));
        call(put(u + "displayMiniProgram/" + id1), "").andExpect(jsonPath("$.code").value(200));
        // The guide for this platform and type 2 returns one app, B2, the renamed id2, and not
        // id1.
        call(post(u + "guide"), "{\"platformId\":\"" + plat + "\",\"type\":2}")
                .andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].appName").value("B2" + t));
        // With isHide set to hide, the list filtered by the run tag returns one row, and its
        // enable is false.
        call(post(u + "list"), "{\"pageNum\":1,\"pageSize\":9,\"type\":2,\"keyWords\":\"" + t + "\",\"isHide\":\"hide\"}")
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].enable").value(false));
        // The list endpoint requires type; without it the call fails with a validation message.
        call(post(u + "list"), "{\"pageNum\":1,\"pageSize\":9,\"keyWords\":\"" + t + "\"}").andExpect(jsonPath("$.msg").value("类型不能为空"));

        byte[] xlsx = call(post(u + "export"), "{\"keyWords\":\"" + t + "\"}").andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            Sheet sh = wb.getSheetAt(0);
            // Column 19 holds a yes/no text per app. The two rows are compared as a set because
            // their order is not fixed: one must read 是 and the other 否.
            assertEquals(Set.of("是", "否"), Set.of(sh.getRow(1).getCell(19).getStringCellValue(), sh.getRow(2).getCell(19).getStringCellValue()));
        }
        call(delete(u + id1), "").andExpect(jsonPath("$.code").value(200));
        // After id1 is removed through the API, exactly one row remains for the platform; deleting
        // it directly both proves that and cleans up.
        assertEquals(1, jdbc.update("delete from tb_sta_wechat_app where platform_id = ?", plat));
    }

    @Test
    void qrcodeIsMadeOnceThroughWechatAndStored() throws Exception
    {
        // Only the session listener that starts the local server sets this property, so without it
        // the test is skipped rather than failing.
        Assumptions.assumeTrue(System.getProperty("stubs.base-url") != null, "stand-in server");
        String t = UUID.randomUUID().toString().substring(0, 8), stage = "s" + t;
        // The app is inserted directly, enabled and with type 2, so the QR code call has an app
        // w+t to resolve.
        jdbc.update("insert into tb_sta_wechat_app(id, platform_id, app_id, app_secret, enable, type) values (?, ?, ?, 's', 1, 2)", "w" + t, "p" + t, "wx" + t);
        String body = "{\"stageId\":\"" + stage + "\",\"wxId\":\"w" + t + "\"}";
        String url = JsonPath.read(call(post("/system/wechatApp/qrcode"), body).andReturn().getResponse().getContentAsString(), "$.data.wxaCode");
        // The returned URL must sit under cos.domain, and the image it serves must be 430 pixels
        // wide.
        assertTrue(url.startsWith(System.getProperty("cos.domain")));
        assertEquals(430, ImageIO.read(URI.create(url).toURL()).getWidth());
        // A second call with the same stage and app returns the stored URL, and the count check
        // below shows that only one tb_sta_wxacode row was written.
        call(post("/system/wechatApp/qrcode"), body).andExpect(jsonPath("$.data.wxaCode").value(url));
        assertEquals(1, jdbc.queryForObject("select count(*) from tb_sta_wxacode where stage_id = ? and wx_id = ? and platform_id = ?",
                Integer.class, stage, "w" + t, "p" + t));
        // An unknown app id and a missing stage id each fail with their own message.
        call(post("/system/wechatApp/qrcode"), "{\"stageId\":\"x\",\"wxId\":\"x" + t + "\"}").andExpect(jsonPath("$.msg").value("小程序不存在"));
        call(post("/system/wechatApp/qrcode"), "{\"wxId\":\"w" + t + "\"}").andExpect(jsonPath("$.msg").value("活动id不能为空"));
        jdbc.update("delete from tb_sta_wxacode where stage_id = ?", stage);
        jdbc.update("delete from tb_sta_wechat_app where id = ?", "w" + t);
    }

    /** 后台修改小程序与活动域名后，微信端在 Redis 中的副本被删除 */
    @Test
    void editsDropTheWechatProgramsCachedCopies() throws Exception
    {
        String t = UUID.randomUUID().toString().substring(0, 8), plat = "p" + t, stage = "s" + t;
        String id = JsonPath.read(call(post("/system/wechatApp/add"), app(plat, "wx" + t, "A")).andReturn().getResponse().getContentAsString(), "$.data");
        // Seeds the app's cache entry by hand; the edit must remove it, so getCacheObject then
        // returns null.
        redisCache.setCacheObject("wechat_app_id:" + id, "old");
        call(put("/system/wechatApp/" + id), app(plat, "wx" + t, "A2")).andExpect(jsonPath("$.code").value(200));
        assertNull(redisCache.getCacheObject("wechat_app_id:" + id));

        // The stage row ties stage s+t to the platform that the domain update below is called
        // with.
        jdbc.update("insert into tb_sta_stages(id, platform_id) values (?, ?)", stage, plat);
        // Key prefixes for the three per-stage entries that a domain change must drop.
        String[] keys = { "wechat_h5_auth_domain:", "wechat_h5_domain:", "wechat_h5_app_id:" };
        for (String key : keys)
        {
            redisCache.setCacheObject(key + stage, "old");
        }
        call(put("/system/stages/domain"), "{\"platformId\":\"" + plat + "\",\"stageId\":\"" + stage + "\",\"domain\":\"a.cn\",\"h5domain\":\"h5.a.cn\"}")
                .andExpect(jsonPath("$.code").value(200));
        for (String key : keys)
        {
            assertNull(redisCache.getCacheObject(key + stage));
        }
        jdbc.update("delete from tb_sta_stages where id = ?", stage);
        jdbc.update("delete from tb_sta_wechat_app where id = ?", id);
    }

    /** 批量删除小程序后，其缓存的配置也被删除 */
    @Test
    void batchDeleteDropsTheAppsAndTheirCachedCopies() throws Exception
    {
        String t = UUID.randomUUID().toString().substring(0, 8);
        String id = JsonPath.read(call(post("/system/wechatApp/add"), app("p" + t, "wx" + t, "A")).andReturn().getResponse().getContentAsString(), "$.data");
        redisCache.setCacheObject("wechat_app_id:" + id, "old");
        // Calls the service directly. It returns the number of rows deleted, 1 for one id, and
        // must also remove the app's cache key.
        assertEquals(1, wechatAppService.deleteTbStaWechatAppByIds(new String[] { id }));
        assertNull(redisCache.getCacheObject("wechat_app_id:" + id));
    }
}
