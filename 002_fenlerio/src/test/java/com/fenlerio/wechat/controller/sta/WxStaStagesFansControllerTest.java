/*
 * Tests fans joining stages and the per-platform counting of their openids and device numbers.
 * join() posts a fan's join and requires code 200 even when the join is a repeat. count() reads
 * the num recorded for a platform and a code, which here is either an openid or a device number.
 * The single test joins the same fan twice, across two stages, and with a shared device. It then
 * checks the counts and the stage lists, edits and reads one entry, exports, and deletes it twice.
 */
package com.fenlerio.wechat.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class WxStaStagesFansControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    private void join(String platformId, String stageId, String fanId, String openid, String deviceNo) throws Exception
    {
        mvc.perform(post("/wx/stages/fans").contentType(MediaType.APPLICATION_JSON)
                .content("{\"platformId\":\"" + platformId + "\",\"stageId\":\"" + stageId + "\",\"fanId\":\"" + fanId
                        + "\",\"openid\":\"" + openid + "\",\"deviceNo\":\"" + deviceNo + "\"}"))
                .andExpect(jsonPath("$.code").value(200));
    }

    private Long count(String platformId, String code)
    {
        // queryForObject fails when no row matches, so absent codes are checked separately by
        // listing ids.
        return jdbc.queryForObject("select num from tb_sta_stages_fans_count where platform_id = ? and code = ?", Long.class, platformId, code);
    }

    @Test
    void fansJoinStagesOnceAndTheirOpenidAndDeviceAreCounted() throws Exception
    {
        String p = "p" + System.nanoTime();
        // The same fan joins stage s1 twice. The repeat still returns 200 but adds neither a row
        // nor a count.
        join(p, "s1" + p, "f1", "o1" + p, "d1" + p);
        join(p, "s1" + p, "f1", "o1" + p, "d1" + p);
        // The same fan joining a second stage is counted again: openid o1 and device d1 each reach
        // 2.
        join(p, "s2" + p, "f1", "o1" + p, "d1" + p);
        // 同一活动内设备编号已出现过，视为已参与
        join(p, "s2" + p, "f2", "o2" + p, "d1" + p);
        // A fan with a new openid and a new device is counted once for each.
        join(p, "s2" + p, "f3", "o3" + p, "d3" + p);

        // o1 and d1 are each counted once for s1 and once for s2. f2's join in s2 was skipped, so
        // d1 is 2, not 3.
        assertEquals(2L, count(p, "o1" + p));
        assertEquals(2L, count(p, "d1" + p));
        assertEquals(1L, count(p, "o3" + p));
        // f2's openid was never counted because its join was treated as already present.
        assertEquals(0, jdbc.queryForList("select id from tb_sta_stages_fans_count where code = ?", "o2" + p).size());
        // Stage s2 lists f1 and f3 only.
        mvc.perform(get("/wx/stages/fans/list").param("stageId", "s2" + p)).andExpect(jsonPath("$.total").value(2));
        String list = mvc.perform(get("/wx/stages/fans/list").param("platformId", p).param("stageId", "s1" + p)
                .param("pageNum", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString();
        // The one entry in s1, f1's, is the one edited and deleted below.
        String id = JsonPath.read(list, "$.rows[0].id");

        // Only the device number is sent; the read below shows the openid is kept.
        mvc.perform(put("/wx/stages/fans").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"deviceNo\":\"d2" + p + "\"}"))
                .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/wx/stages/fans/" + id)).andExpect(jsonPath("$.data.deviceNo").value("d2" + p))
                .andExpect(jsonPath("$.data.openid").value("o1" + p));
        // Export is checked only for an HTTP 200 status, not its content.
        mvc.perform(post("/wx/stages/fans/export").param("platformId", p)).andExpect(status().isOk());

        mvc.perform(delete("/wx/stages/fans/" + id)).andExpect(jsonPath("$.code").value(200));
        // Deleting an entry that is already gone answers 500.
        mvc.perform(delete("/wx/stages/fans/" + id)).andExpect(jsonPath("$.code").value(500));
        // Two of the platform's three entries remain after the delete.
        mvc.perform(get("/wx/stages/fans/list").param("platformId", p)).andExpect(jsonPath("$.total").value(2));
    }
}
