/*
 * Integration test that drives the stage-field endpoints through MockMvc against the real
 * database, seeding rows with JdbcTemplate under a per-instance id prefix and deleting them after
 * each test. The first test reads fields by id and by stage, then checks that each read through
 * the field-with-stage endpoint adds one view to the stage and one to today's page-view row. The
 * second test checks the app-id lookup for a mini program.
 */
package com.fenlerio.wechat.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class WxStaStagesFieldsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * JUnit builds a new instance for each test method, so each test gets its own prefix, and
     * cleanUp's "like prefix%" matches only that test's rows.
     */
    private final String p = "wf" + System.nanoTime();

    @AfterEach
    void cleanUp()
    {
        for (String t : new String[] { "tb_sta_stages", "tb_sta_stages_fields", "tb_sta_pageviews", "tb_sta_wechat_app" })
        {
            jdbc.update("delete from " + t + " where id like ?", p + "%");
        }
        // Page-view rows written by the endpoint carry ids the test does not choose, so they are
        // also removed by platform.
        jdbc.update("delete from tb_sta_pageviews where platform_id = ?", p);
    }

    @Test
    void fieldsAreReadAndEachPageViewIsCounted() throws Exception
    {
        jdbc.update("insert into tb_sta_stages (id, platform_id, status, joinstart_at, voteend_at) values "
                + "(?, ?, 1, now() - interval 1 day, now() + interval 1 day), (?, ?, 0, now(), now())", p + "a", p, p + "b", p);
        // Row c points at a stage id that has no stage row, which is what the last request in this
        // test relies on.
        jdbc.update("insert into tb_sta_stages_fields (id, stage_id, base) values (?, ?, '{\"a\":1}'), (?, ?, '[]'), (?, ?, '[]')",
                p + "a", p + "a", p + "b", p + "b", p + "c", p + "ghost");
        mvc.perform(get("/wx/fields/" + p + "a")).andExpect(jsonPath("$.data.stageId").value(p + "a"));
        mvc.perform(get("/wx/fields/stage/" + p + "a")).andExpect(jsonPath("$.data.base.a").value(1));

        for (int i = 0; i < 2; i++)
        {
            mvc.perform(get("/wx/fields/field/" + p + "/" + p + "a")).andExpect(jsonPath("$.data.status").value(1))
                    .andExpect(jsonPath("$.data.platformId").value(p)).andExpect(jsonPath("$.data.base.a").value(1));
        }
        // Two requests were made, so the stage counter and today's page-view row both read 2.
        assertEquals(2, jdbc.queryForObject("select viewnum from tb_sta_stages where id = ?", Integer.class, p + "a"));
        assertEquals(2, jdbc.queryForObject("select viewnum from tb_sta_pageviews where stage_id = ? and date(datekey) = curdate()", Integer.class, p + "a"));
        // Stage b was stored with status 0 and a zero-length window, yet the response reports 2,
        // so the returned status is not the stored column.
        mvc.perform(get("/wx/fields/field/" + p + "/" + p + "b")).andExpect(jsonPath("$.data.status").value(2));

        // No fields row has this stage id; the ghost id below has fields but no stage, and so gets
        // a different message.
        mvc.perform(get("/wx/fields/field/" + p + "/" + p + "x")).andExpect(jsonPath("$.msg").value("活动属性信息不存在！"));
        mvc.perform(get("/wx/fields/field/" + p + "/" + p + "ghost")).andExpect(jsonPath("$.msg").value("活动信息不存在！"));
    }

    @Test
    void miniProgramIdIsFoundByAppId() throws Exception
    {
        jdbc.update("insert into tb_sta_wechat_app (id, app_id) values (?, ?)", p + "w", p);
        mvc.perform(get("/wx/fields/getWxId/" + p)).andExpect(jsonPath("$.msg").value(p + "w"));
        // A found id comes back in msg; an unknown app id gives code 504.
        mvc.perform(get("/wx/fields/getWxId/" + p + "x")).andExpect(jsonPath("$.code").value(504))
                .andExpect(jsonPath("$.msg").value("小程序APPID不存在"));
    }
}
