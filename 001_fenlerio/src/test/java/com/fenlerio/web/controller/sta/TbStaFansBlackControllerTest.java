/*
 * Covers two groups of blacklist endpoints under /system/black. The first test seeds sharing
 * counts and fan rows through JDBC, then checks the count and details listings for device numbers
 * and openids. The second test adds blacklist entries over HTTP, then checks duplicate and empty
 * rejections, keyword search, and single delete with a repeat delete. Values carry a nanoTime
 * suffix unique to the run so that totals count only this run's rows.
 */
package com.fenlerio.web.controller.sta;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaFansBlackControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Every call is a JSON POST to /system/black/ plus path. Single quotes in the body are turned
     * into double quotes, so the JSON can be written inline without escaping.
     */
    private ResultActions call(String path, String body) throws Exception
    {
        return mvc.perform(post("/system/black/" + path).with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content(body.replace('\'', '"')));
    }

    @Test
    void countsAndDetailsShowFansSharingADeviceOrOpenid() throws Exception
    {
        String p = "p" + System.nanoTime();
        // Three count rows are seeded: device d1 with num 3, device d2 with num 7, and openid o1
        // with num 2.
        jdbc.update("insert into tb_sta_stages_fans_count (id, platform_id, code, type, num) values (?, ?, ?, 'device_no', 3), (?, ?, ?, 'device_no', 7), (?, ?, ?, 'openid', 2)",
                "c1" + p, p, "d1" + p, "c2" + p, p, "d2" + p, "c3" + p, p, "o1" + p);
        // Fans 甲 and 乙 share device d1, but only 甲 has openid o1.
        jdbc.update("insert into tb_sta_fans (id, platform_id, openid, device_no, nickname) values (?, ?, ?, ?, '甲'), (?, ?, ?, ?, '乙')",
                "f1" + p, p, "o1" + p, "d1" + p, "f2" + p, p, "o2" + p, "d1" + p);
        // This suffix adds paging and closes the JSON object for each count and details request.
        String page = ",'pageNum':1,'pageSize':10}";

        // The device_no count lists both devices. The row for d2, with num 7, comes first.
        call("count", "{'platformId':'" + p + "','type':'device_no'" + page).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[0].code").value("d2" + p)).andExpect(jsonPath("$.rows[0].num").value(7));
        // Only one openid count row was seeded, so the total is 1.
        call("count", "{'platformId':'" + p + "','type':'openid'" + page).andExpect(jsonPath("$.total").value(1));
        // The details for device d1 list both fans that share it.
        call("details", "{'platformId':'" + p + "','type':'device_no','code':'d1" + p + "'" + page).andExpect(jsonPath("$.total").value(2));
        // The details for openid o1 list only fan 甲.
        call("details", "{'platformId':'" + p + "','type':'openid','code':'o1" + p + "'" + page)
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].nickname").value("甲"));
    }

    @Test
    void blacklistTakesAnOpenidOrDeviceOnceAndDeletes() throws Exception
    {
        String p = "p" + System.nanoTime();
        // The first add of an openid and the first add of a device number both succeed.
        call("add", "{'openid':'o" + p + "'}").andExpect(jsonPath("$.code").value(200));
        call("add", "{'deviceNo':'d" + p + "'}").andExpect(jsonPath("$.code").value(200));
        // Adding the same openid again is rejected with the already-blacklisted openid message.
        call("add", "{'openid':'o" + p + "'}").andExpect(jsonPath("$.msg").value("该openid已在黑名单中"));
        // A new openid paired with a device number already on the list is rejected on the device
        // number. The openid "n" plus p is therefore never stored.
        call("add", "{'openid':'n" + p + "','deviceNo':'d" + p + "'}").andExpect(jsonPath("$.msg").value("该设备编号已在黑名单中"));
        // An empty openid with no device number is rejected because both are empty.
        call("add", "{'openid':''}").andExpect(jsonPath("$.msg").value("openid和设备编号不能同时为空"));

        // Keyword "o" plus p matches only the openid entry, which is the one deleted below.
        String list = call("list", "{'keyWords':'o" + p + "','pageNum':1,'pageSize':10}").andExpect(jsonPath("$.total").value(1))
                .andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");
        call("deleted", "{'id':'" + id + "'}").andExpect(jsonPath("$.code").value(200));
        // Deleting the same id a second time returns code 500.
        call("deleted", "{'id':'" + id + "'}").andExpect(jsonPath("$.code").value(500));
        // Keyword p now matches only the device entry "d" plus p, because the openid entry is gone
        // and "n" plus p was never added.
        call("list", "{'keyWords':'" + p + "','pageNum':1,'pageSize':10}").andExpect(jsonPath("$.total").value(1));
    }
}
