/*
 * Exercises the player endpoints of the voting flow: token issue and check, the ranking list,
 * player info, registration, editing, and the lookup of a fan's player code and votes left. Most
 * requests go through call(), which signs a fresh token for openid o1 and sends it in the
 * authorize header. stage() inserts a stage whose join window spans the current database time.
 * Each test inserts its own stage and players with JdbcTemplate under nanoTime-based ids and
 * deletes them at the end. The token test inserts nothing.
 */
package com.fenlerio.wechat.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fenlerio.common.pojo.utils.JWTUtils;
import com.jayway.jsonpath.JsonPath;

import java.util.Map;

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
class WxStaPlayersControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Each call signs a new token for openid o1 with lifetime argument 10. Add and edit therefore
     * act as whichever fan row has openid o1, which the registration test inserts. GET calls still
     * send the given body, often empty, with a JSON content type.
     */
    private ResultActions call(MockHttpServletRequestBuilder req, String json) throws Exception
    {
        // The token is built per request so no test depends on one issued earlier or on its
        // expiry.
        String token = JWTUtils.getToken(Map.of("openid", "o1"), 10);
        return mvc.perform(req.header("authorize", token).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * Inserts a stage with the given status whose join window runs from one day before to one day
     * after the database's now(), so date checks on joining pass. The id is returned so the caller
     * can delete the row.
     */
    private String stage(int status)
    {
        String id = "wt" + System.nanoTime();
        jdbc.update("insert into tb_sta_stages(id, status, joinstart_at, joinend_at) values (?, ?, now() - interval 1 day, now() + interval 1 day)", id, status);
        return id;
    }

    @Test
    void tokenIsIssuedAndCheckedGoodMissingForgedAndExpired() throws Exception
    {
        // getToken needs no auth header and echoes the openid it was given. Its token is then used
        // for the successful check.
        String body = mvc.perform(post("/wx/players/getToken/o-token")).andExpect(jsonPath("$.data.openid").value("o-token"))
                .andReturn().getResponse().getContentAsString();
        String token = JsonPath.read(body, "$.data.token");
        mvc.perform(post("/wx/players/ckeckToken").header("authorize", token)).andExpect(jsonPath("$.msg").value("校验成功"));
        // Without the header the check answers 401 with the missing-token message.
        mvc.perform(post("/wx/players/ckeckToken")).andExpect(status().isUnauthorized()).andExpect(jsonPath("$.msg").value("未提供token"));
        // Replaces the last two characters so the signature no longer matches. The ternary picks
        // BB when the token already ends in AA, so the result always differs from the original.
        String forged = token.substring(0, token.length() - 2) + (token.endsWith("AA") ? "BB" : "AA");
        mvc.perform(post("/wx/players/ckeckToken").header("authorize", forged)).andExpect(status().isUnauthorized());
        // A negative lifetime produces a token that is already expired. The check reports it with
        // 403, unlike the 401 given for a missing or forged token.
        String expired = JWTUtils.getToken(Map.of("openid", "o-token"), -1);
        mvc.perform(post("/wx/players/ckeckToken").header("authorize", expired)).andExpect(status().isForbidden())
                .andExpect(jsonPath("$.msg").value("token已过期"));
    }

    @Test
    void rankingListAndInfoShowAuditedPlayersByVotes() throws Exception
    {
        String s = stage(1);
        // Ann has 30 votes and Ben 12, both with audit_status 1 and deleted_status 1. Cat has 99
        // votes but audit_status 0, and Dan has 99 but deleted_status 0. The list expects only Ann
        // then Ben: unaudited rows and rows with deleted_status 0 are dropped, and order is by
        // votes descending.
        jdbc.update("insert into tb_sta_players(id, stage_id, name, code, contact, votenum, audit_status, deleted_status) values "
                + "(concat(?, 'a'), ?, 'Ann', 1, '13800001111', 30, 1, 1), (concat(?, 'b'), ?, 'Ben', 2, '13900002222', 12, 1, 1), "
                + "(concat(?, 'c'), ?, 'Cat', 3, null, 99, 0, 1), (concat(?, 'd'), ?, 'Dan', 4, null, 99, 1, 0)", s, s, s, s, s, s, s, s);
        String page = "\"stageId\":\"" + s + "\",\"pageNum\":1,\"pageSize\":10";
        call(post("/wx/players/list"), "{" + page + "}").andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[0].name").value("Ann")).andExpect(jsonPath("$.rows[1].name").value("Ben"));
        // Keyword "2" finds only Ben, whose code and contact contain a 2 but whose name does not,
        // so the keyword matches fields other than the name.
        call(post("/wx/players/list"), "{" + page + ",\"keyWords\":\"2\"}").andExpect(jsonPath("$.rows[0].name").value("Ben"))
                .andExpect(jsonPath("$.total").value(1));
        // Keyword "An" finds Ann by name; Dan also contains "an" but is already excluded by
        // deleted_status.
        call(post("/wx/players/list"), "{" + page + ",\"keyWords\":\"An\"}").andExpect(jsonPath("$.rows[0].name").value("Ann"))
                .andExpect(jsonPath("$.total").value(1));

        // Ben ranks 2 and trails Ann by 30 − 12 = 18 votes, which is the differenceNum. His
        // contact keeps the first three and last four digits: 13900002222 becomes 139****2222.
        call(post("/wx/players/info"), "{\"playerId\":\"" + s + "b\"}").andExpect(jsonPath("$.data.rank").value(2))
                .andExpect(jsonPath("$.data.differenceNum").value(18)).andExpect(jsonPath("$.data.contact").value("139****2222"));
        // The top player has nothing to catch up, so the difference is 0.
        call(post("/wx/players/info"), "{\"playerId\":\"" + s + "a\"}").andExpect(jsonPath("$.data.rank").value(1))
                .andExpect(jsonPath("$.data.differenceNum").value(0));
        // An unknown player id returns a response with no data field rather than a failure code.
        call(post("/wx/players/info"), "{\"playerId\":\"nope\"}").andExpect(jsonPath("$.data").doesNotExist());
        jdbc.update("delete from tb_sta_players where stage_id = ?", s);
        jdbc.update("delete from tb_sta_stages where id = ?", s);
    }

    @Test
    void aShortContactIsMaskedAndNoDailyLimitLeavesNoVotesToShow() throws Exception
    {
        String s = stage(1);
        // A five-character contact is used to check masking when the number is shorter than a
        // phone number.
        jdbc.update("insert into tb_sta_players(id, stage_id, name, code, contact, votenum, audit_status, deleted_status) values (?, ?, 'Eve', 1, '12345', 0, 1, 1)", s, s);
        // The vote settings are an empty JSON object, so no daily vote count is configured for the
        // stage.
        jdbc.update("insert into tb_sta_stages_fields(id, stage_id, vote) values (?, ?, '{}')", s, s);
        // Masking keeps the first three characters and appends four stars, so "12345" becomes
        // "123****".
        call(post("/wx/players/info"), "{\"playerId\":\"" + s + "\"}").andExpect(jsonPath("$.data.contact").value("123****"));
        // The stage id is passed as the fan id, so no player is registered for it. With no
        // configured vote count, leaveVote is 0.
        call(get("/wx/players/playersCode/p/" + s + "/" + s), "").andExpect(jsonPath("$.data.playersCode").doesNotExist())
                .andExpect(jsonPath("$.data.leaveVote").value(0));
        for (String table : new String[] { "tb_sta_players", "tb_sta_stages_fields" })
        {
            jdbc.update("delete from " + table + " where stage_id = ?", s);
        }
        jdbc.update("delete from tb_sta_stages where id = ?", s);
    }

    @Test
    void rankingListPageReportsTheWholeCount() throws Exception
    {
        String s = stage(1);
        // Three audited, kept players are inserted so that a page size of 2 cannot hold them all.
        jdbc.update("insert into tb_sta_players(id, stage_id, name, code, votenum, audit_status, deleted_status) values "
                + "(concat(?, 'a'), ?, 'A', 1, 3, 1, 1), (concat(?, 'b'), ?, 'B', 2, 2, 1, 1), (concat(?, 'c'), ?, 'C', 3, 1, 1, 1)", s, s, s, s, s, s);
        // The page holds 2 rows while total is 3, so total counts every matching player, not only
        // those on the page.
        call(post("/wx/players/list"), "{\"stageId\":\"" + s + "\",\"pageNum\":1,\"pageSize\":2}")
                .andExpect(jsonPath("$.rows.length()").value(2)).andExpect(jsonPath("$.total").value(3));
        jdbc.update("delete from tb_sta_players where stage_id = ?", s);
        jdbc.update("delete from tb_sta_stages where id = ?", s);
    }

    @Test
    void fansRegisterOnceEditBehindATokenAndSeeTheirCodeAndVotesLeft() throws Exception
    {
        // The stage with status 0 is used only to trigger the closed-stage message. fan is the row
        // whose openid o1 matches the token from call().
        String s = stage(1), closed = stage(0), fan = "wf" + System.nanoTime();
        jdbc.update("insert into tb_sta_fans(id, openid) values (?, 'o1')", fan);
        // The stage allows 5 votes (NumberOfVotes). The two status-1 votes of num 1 below use up 2
        // of them for this fan only.
        jdbc.update("insert into tb_sta_stages_fields(id, stage_id, vote) values (?, ?, '{\"NumberOfVotes\":5}')", s, s);
        jdbc.update("insert into tb_sta_votes(id, stage_id, fan_id, num, paytype, status) values (concat(?, '1'), ?, ?, 1, 0, 1), (concat(?, '2'), ?, ?, 1, 0, 1)",
                s, s, fan, s, s, fan);
        String body = "\"platformId\":\"p\",\"stageId\":\"" + s + "\",\"fanId\":\"" + fan + "\"";

        // A request sent without call() has no authorize header and is rejected with 401 before
        // any lookup.
        mvc.perform(post("/wx/players/add").contentType(MediaType.APPLICATION_JSON).content("{" + body + "}")).andExpect(status().isUnauthorized());
        // The first add returns the new player's id in playerId at the top level of the response.
        String id = JsonPath.read(call(post("/wx/players/add"), "{" + body + ",\"name\":\"Ann\",\"contact\":\"13800001111\"}")
                .andExpect(jsonPath("$.code").value(200)).andReturn().getResponse().getContentAsString(), "$.playerId");
        // A second add by the same fan in the same stage returns the existing id. The name "Again"
        // is not stored, as the database check below still reads Ann.
        call(post("/wx/players/add"), "{" + body + ",\"name\":\"Again\"}").andExpect(jsonPath("$.playerId").value(id));
        // An unknown fan id gives the user-not-found message.
        call(post("/wx/players/add"), "{" + body.replace(fan, "nofan") + "}").andExpect(jsonPath("$.msg").value("未查询到用户"));
        // An unknown stage id gives the activity-not-found message.
        call(post("/wx/players/add"), "{" + body.replace("stageId\":\"" + s, "stageId\":\"nostage") + "}").andExpect(jsonPath("$.msg").value("未查询到活动"));
        // A stage with status 0 gives the activity-closed message, even though its join window is
        // open.
        call(post("/wx/players/add"), "{" + body.replace("stageId\":\"" + s, "stageId\":\"" + closed) + "}").andExpect(jsonPath("$.msg").value("活动已关闭"));

        call(put("/wx/players/edit"), "{" + body + ",\"id\":\"" + id + "\",\"describe\":\"hi\"}").andExpect(jsonPath("$.code").value(200));
        // Editing an unknown id gives the player-does-not-exist message instead of creating a row.
        call(put("/wx/players/edit"), "{" + body + ",\"id\":\"nope\"}").andExpect(jsonPath("$.msg").value("选手不存在"));
        // Expected values: name Ann from the add, describe "hi" from the edit, code 1 as the first
        // player in the new stage, and audit_status 0, so new players start unaudited. describe is
        // backquoted because it is a reserved word in MySQL.
        assertEquals("Ann hi 1 0", jdbc.queryForObject("select concat_ws(' ', name, `describe`, code, audit_status) from tb_sta_players where stage_id = ?", String.class, s));

        // The fan sees their own player id, and 5 − 2 = 3 votes left.
        call(get("/wx/players/playersCode/p/" + s + "/" + fan), "").andExpect(jsonPath("$.data.playersCode").value(id))
                .andExpect(jsonPath("$.data.leaveVote").value(3));
        // Another fan id has no player and no votes recorded, so all 5 votes remain.
        call(get("/wx/players/playersCode/p/" + s + "/other"), "").andExpect(jsonPath("$.data.playersCode").doesNotExist())
                .andExpect(jsonPath("$.data.leaveVote").value(5));
        for (String table : new String[] { "tb_sta_players", "tb_sta_votes", "tb_sta_stages_fields" })
        {
            jdbc.update("delete from " + table + " where stage_id = ?", s);
        }
        jdbc.update("delete from tb_sta_stages where id in (?, ?)", s, closed);
        jdbc.update("delete from tb_sta_fans where id = ?", fan);
    }
}
