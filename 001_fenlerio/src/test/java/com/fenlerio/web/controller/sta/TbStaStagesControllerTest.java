/*
 * Covers the stage management endpoints, mixing MockMvc calls with direct JdbcTemplate inserts and
 * reads so it can seed players, fans, votes, gifts and orders, which have no endpoint here, and
 * check columns the responses don't expose. Every row is tagged with a per-instance platform id.
 * The AfterEach hook deletes stage settings and used codes through a subquery on that platform
 * before it clears the platform-keyed tables, so these child rows must go first, while their stage
 * rows still exist to be found. The tests cover saving, listing with vote and player totals,
 * editing, copying, merging, deleting, refusal messages, domain updates, and the fan avatar and
 * gift lists.
 */
package com.fenlerio.web.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.AfterEach;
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
class TbStaStagesControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * JUnit creates a new instance for each test, so each test gets its own nanoTime-based
     * platform id and the cleanup touches only that test's rows.
     */
    private final String p = "st" + System.nanoTime();

    /**
     * Fixes basic auth and the JSON content type; callers pass the verb and path, and an empty
     * string as the body for calls that take none.
     */
    private ResultActions call(MockHttpServletRequestBuilder req, String body) throws Exception
    {
        return mvc.perform(req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Saves a stage under this platform with a base settings field, then reads the generated id
     * from the database, since the save response is not used for it; titles must be unique within
     * the platform for this lookup to return a single row.
     */
    private String add(String title) throws Exception
    {
        call(post("/system/stages/addOrUpdateStages"), "{\"tbStaStagesDto\":{\"platformId\":\"" + p + "\",\"title\":\"" + title
                + "\"},\"tbStaStagesFieldsDto\":{\"base\":\"{\\\"a\\\":1}\"}}").andExpect(jsonPath("$.code").value(200));
        return jdbc.queryForObject("select id from tb_sta_stages where platform_id = ? and title = ?", String.class, p, title);
    }

    @AfterEach
    void cleanUp()
    {
        // Subquery text shared by the two child deletes; it finds stage ids only while their stage
        // rows still exist, which is why these deletes run before tb_sta_stages is cleared.
        String stages = "(select id from tb_sta_stages where platform_id = '" + p + "')";
        jdbc.update("delete from tb_sta_stages_fields where stage_id in " + stages);
        jdbc.update("delete from tb_sta_stage_used_codes where stage_id in " + stages);
        for (String t : new String[] { "tb_sta_stages", "tb_sta_players", "tb_sta_fans", "tb_sta_votes", "tb_sta_orders" })
        {
            jdbc.update("delete from " + t + " where platform_id = ?", p);
        }
        // The gift row seeded in the fans test uses the platform id as its own id, so it is
        // removed by id.
        jdbc.update("delete from tb_sta_gift_details where id = ?", p);
    }

    @Test
    void stagesAreSavedListedEditedCopiedMergedAndRemoved() throws Exception
    {
        String a = add("A"), b = add("B");
        // Two players on stage A: one with 10 votes and deleted_status 1, and one with 90 votes
        // and deleted_status 0. The list below expects votesnum 10 and playersnum 1, so only the
        // deleted_status 1 player is counted.
        jdbc.update("insert into tb_sta_players (id, platform_id, stage_id, votenum, deleted_status) values (?, ?, ?, 10, 1), (?, ?, ?, 90, 0)",
                p + "1", p, a, p + "2", p, a);
        String page = "\"pageNum\":1,\"pageSize\":10";
        // The keyword A matches only stage A, and a new stage is expected to be listed with status
        // 1.
        call(post("/system/stages/list"), "{\"platformId\":\"" + p + "\",\"keyWords\":\"A\"," + page + "}")
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].votesnum").value(10))
                .andExpect(jsonPath("$.rows[0].playersnum").value(1)).andExpect(jsonPath("$.rows[0].status").value(1));
        // The guide call with type 1 is expected to return both stages of the platform.
        call(post("/system/stages/guide"), "{\"platformId\":\"" + p + "\",\"type\":1}").andExpect(jsonPath("$.data.length()").value(2));

        // Updating by id changes the title and sets the vote setting, while the earlier base
        // setting stays in place, as the GET below checks.
        call(post("/system/stages/addOrUpdateStages"), "{\"tbStaStagesDto\":{\"id\":\"" + b + "\",\"title\":\"B2\"},\"tbStaStagesFieldsDto\":{\"vote\":\"[1]\"}}");
        // This call takes no body; it moves B's status from its initial 1 to the 0 asserted below.
        call(put("/system/stages/updateStatus/" + b), "");
        call(put("/system/stages/updateRemark/" + b), "{\"remark\":\"r\"}");
        // Settings stored as JSON text come back parsed, so base.a and vote[0] can be addressed as
        // nested paths.
        call(get("/system/stages/" + b), "").andExpect(jsonPath("$.data.tbStaStagesDto.title").value("B2"))
                .andExpect(jsonPath("$.data.tbStaStagesDto.status").value(0)).andExpect(jsonPath("$.data.tbStaStagesDto.remark").value("r"))
                .andExpect(jsonPath("$.data.tbStaStagesFieldsDto.base.a").value(1)).andExpect(jsonPath("$.data.tbStaStagesFieldsDto.vote[0]").value(1));
        // 只改设置：活动只带 id
        call(post("/system/stages/addOrUpdateStages"), "{\"tbStaStagesDto\":{\"id\":\"" + b + "\"},\"tbStaStagesFieldsDto\":{\"share\":\"{\\\"s\\\":3}\"}}")
                .andExpect(jsonPath("$.code").value(200));
        // The share setting saved through a settings-only call, with the stage given only by its
        // id, is readable afterwards.
        call(get("/system/stages/" + b), "").andExpect(jsonPath("$.data.tbStaStagesFieldsDto.share.s").value(3));

        // The copy's title is the source title with a copy suffix, so it can be found by keyword;
        // exactly one settings row is expected for it.
        call(post("/system/stages/copyStages/" + a), "").andExpect(jsonPath("$.code").value(200));
        String copy = JsonPath.read(call(post("/system/stages/list"), "{\"platformId\":\"" + p + "\",\"keyWords\":\"A-副本\"," + page + "}")
                .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        assertEquals(1, jdbc.queryForObject("select count(*) from tb_sta_stages_fields where stage_id = ?", Integer.class, copy));

        // A merge links the two stages both ways: B records A as its primary stage, and A records
        // B as its merge id.
        call(post("/system/stages/merge"), "{\"primaryStageId\":\"" + a + "\",\"mergeId\":\"" + b + "\"}").andExpect(jsonPath("$.code").value(200));
        assertEquals(a, jdbc.queryForObject("select primary_stage_id from tb_sta_stages where id = ?", String.class, b));
        assertEquals(b, jdbc.queryForObject("select merge_id from tb_sta_stages where id = ?", String.class, a));

        // Deleting the copy also removes its settings row.
        call(delete("/system/stages/" + copy), "").andExpect(jsonPath("$.code").value(200));
        assertEquals(0, jdbc.queryForObject("select count(*) from tb_sta_stages_fields where stage_id = ?", Integer.class, copy));
        // The copy's used-code rows are removed directly, because cleanUp reaches used codes only
        // through stage rows that are still present under this platform.
        jdbc.update("delete from tb_sta_stage_used_codes where stage_id = ?", copy);
    }

    @Test
    void unknownStagesAndMissingFieldsAreRefused() throws Exception
    {
        String a = add("A");
        // The bare platform id is used as a stage id that doesn't exist, so both the save and the
        // status update get the not-found message.
        call(post("/system/stages/addOrUpdateStages"), "{\"tbStaStagesDto\":{\"id\":\"" + p + "\"}}").andExpect(jsonPath("$.msg").value("活动不存在"));
        call(put("/system/stages/updateStatus/" + p), "").andExpect(jsonPath("$.msg").value("活动不存在"));
        // Merging a stage with itself is refused, and a domain update without h5domain is refused
        // with its own message.
        call(post("/system/stages/merge"), "{\"primaryStageId\":\"" + a + "\",\"mergeId\":\"" + a + "\"}").andExpect(jsonPath("$.msg").value("不能与自身合并"));
        call(put("/system/stages/domain"), "{\"platformId\":\"" + p + "\",\"stageId\":\"" + a + "\"}").andExpect(jsonPath("$.msg").value("h5域名不能为空"));
    }

    @Test
    void domainsAreSetForOneStageOrTheWholePlatform() throws Exception
    {
        String a = add("A"), b = add("B");
        // Setting the domain for one stage returns 2 in data and stores h5domain inside the JSON
        // domain column of that stage's settings row.
        call(put("/system/stages/domain"), "{\"platformId\":\"" + p + "\",\"stageId\":\"" + a + "\",\"domain\":\"a.cn\",\"h5domain\":\"h5.a.cn\"}")
                .andExpect(jsonPath("$.data").value(2));
        assertEquals("h5.a.cn", jdbc.queryForObject("select json_value(domain, '$.h5domain') from tb_sta_stages_fields where stage_id = ?", String.class, a));
        // The batch variant takes no stage id and writes the domain onto every stage of the
        // platform, so A and B both carry it.
        call(put("/system/stages/batch/domain"), "{\"platformId\":\"" + p + "\",\"domain\":\"c.cn\",\"h5domain\":\"h5.c.cn\"}");
        assertEquals(2, jdbc.queryForObject("select count(*) from tb_sta_stages where domain = 'c.cn' and id in (?, ?)", Integer.class, a, b));
    }

    @Test
    void fansAvatarsAddUpValidVotesAndGiftsListPaidOrders() throws Exception
    {
        String a = add("A");
        // Fan f1 has valid votes of 1 and 3; fan f2 has a valid vote of 2 and a vote of 50 with
        // status -1. The avatar list expects 2 fans, with f1 first at 4 = 1 + 3.
        jdbc.update("insert into tb_sta_fans (id, platform_id, nickname) values (?, ?, '一'), (?, ?, '二')", p + "f1", p, p + "f2", p);
        jdbc.update("insert into tb_sta_votes (id, platform_id, stage_id, player_id, fan_id, num, status) values "
                + "(?, ?, ?, 'x', ?, 1, 1), (?, ?, ?, 'x', ?, 3, 1), (?, ?, ?, 'x', ?, 2, 1), (?, ?, ?, 'x', ?, 50, -1)",
                p + 1, p, a, p + "f1", p + 2, p, a, p + "f1", p + 3, p, a, p + "f2", p + 4, p, a, p + "f2");
        jdbc.update("insert into tb_sta_gift_details (id, name, img) values (?, '玫瑰', 'r.png')", p);
        // Two gift orders: f1's has status 1 and total 3, and f2's has status 0 and total 9. The
        // gift list expects a single row with total 3, so only the status 1 order is listed.
        jdbc.update("insert into tb_sta_orders (id, platform_id, stage_id, fan_id, gift_id, type, xid, total, status) values "
                + "(?, ?, ?, ?, ?, 'gifts', 'x', 3, 1), (?, ?, ?, ?, ?, 'gifts', 'x', 9, 0)", p + 1, p, a, p + "f1", p, p + 2, p, a, p + "f2", p);
        // A page size of 1 means total counts every matching row while rows holds only the first.
        String body = "{\"stageId\":\"" + a + "\",\"playerId\":\"x\",\"pageNum\":1,\"pageSize\":1}";
        call(post("/system/stages/fans/avatars"), body).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[0].nickname").value("一")).andExpect(jsonPath("$.rows[0].total").value(4));
        call(post("/system/stages/fans/gifts"), body).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].giftName").value("玫瑰")).andExpect(jsonPath("$.rows[0].total").value(3));
    }
}
