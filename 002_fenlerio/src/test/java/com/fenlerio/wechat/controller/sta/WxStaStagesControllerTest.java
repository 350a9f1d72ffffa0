/*
 * Tests the stage endpoints: listing, reading, status, share counting, totals, a player's fan
 * avatars and gifts, the auth domain, and the system enable switch. Every row is keyed by the
 * prefix p, built from nanoTime when the test instance is created. JUnit creates a new instance
 * for each test method, so each test has its own prefix. cleanUp runs after each test and deletes
 * rows whose id or stage_id starts with that prefix, plus the auth-domain cache entries for stages
 * a and b.
 */
package com.fenlerio.wechat.controller.sta;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class WxStaStagesControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RedisTemplate<Object, Object> redis;

    private final String p = "ws" + System.nanoTime();

    @AfterEach
    void cleanUp()
    {
        // The auth-domain test caches one domain per stage, so these keys have to go along with
        // the rows.
        redis.delete(List.of("wechat_h5_auth_domain:" + p + "a", "wechat_h5_auth_domain:" + p + "b"));
        // Fields rows are matched by stage_id. The other tables below are matched by their own id,
        // which every insert here builds from p.
        jdbc.update("delete from tb_sta_stages_fields where stage_id like ?", p + "%");
        for (String t : new String[] { "tb_sta_stages", "tb_sta_players", "tb_sta_fans", "tb_sta_votes", "tb_sta_orders", "tb_sta_platforms" })
        {
            jdbc.update("delete from " + t + " where id like ?", p + "%");
        }
    }

    @Test
    void stagesAreListedReadSharedAndCounted() throws Exception
    {
        jdbc.update("insert into tb_sta_stages (id, platform_id, title, status, viewnum) values (?, ?, 'A', 1, 7), (?, ?, 'B', 0, 0)", p + "a", p, p + "b", p);
        // Three players of stage A: 4 votes with deleted_status 1, 6 with null, and 9 with 0. The
        // totals below expect 10 votes and 2 players, so only deleted_status 0 is left out and
        // null is counted.
        jdbc.update("insert into tb_sta_players (id, platform_id, stage_id, votenum, deleted_status) values (?, ?, ?, 4, 1), (?, ?, ?, 6, null), (?, ?, ?, 9, 0)",
                p + 1, p, p + "a", p + 2, p, p + "a", p + 3, p, p + "a");
        // Stage B has status 0, so filtering by status 1 leaves only A.
        mvc.perform(get("/wx/stages/list").param("platformId", p).param("status", "1")).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].title").value("A"));
        mvc.perform(get("/wx/stages/" + p + "b")).andExpect(jsonPath("$.data.title").value("B"));
        mvc.perform(get("/wx/stages/status/" + p + "b")).andExpect(jsonPath("$.data.status").value(0));
        // Sharing stage A returns 1, and the list filtered by sharenum 1 then finds one stage, so
        // the share raised A's sharenum.
        mvc.perform(post("/wx/stages/share").contentType(MediaType.APPLICATION_JSON).content("{\"stageId\":\"" + p + "a\"}"))
                .andExpect(jsonPath("$.data").value(1));
        mvc.perform(get("/wx/stages/list").param("platformId", p).param("sharenum", "1")).andExpect(jsonPath("$.total").value(1));
        // viewnum 7 comes from the stage row, and votesnum 10 = 4 + 6 from the two counted
        // players.
        mvc.perform(get("/wx/stages/total/" + p + "/" + p + "a")).andExpect(jsonPath("$.data.viewnum").value(7))
                .andExpect(jsonPath("$.data.votesnum").value(10)).andExpect(jsonPath("$.data.playersnum").value(2));
        // An unknown stage gives zero totals instead of an error.
        mvc.perform(get("/wx/stages/total/" + p + "/" + p + "x")).andExpect(jsonPath("$.data.votesnum").value(0))
                .andExpect(jsonPath("$.data.viewnum").value(0));
    }

    @Test
    void fansAvatarsAndGiftsOfAPlayer() throws Exception
    {
        jdbc.update("insert into tb_sta_fans (id, nickname, avatar) values (?, '一', 'a.png')", p + "f");
        // Two votes by the same fan for player x: num 2 with status 1, and num 5 with status −1.
        // The avatar list totals 2, so only status-1 votes count.
        jdbc.update("insert into tb_sta_votes (id, stage_id, player_id, fan_id, num, status) values (?, ?, 'x', ?, 2, 1), (?, ?, 'x', ?, 5, -1)",
                p + 1, p + "a", p + "f", p + 2, p + "a", p + "f");
        // A gift order totalling 3 for the same fan and stage. The gifts list groups it under the
        // fan's nickname.
        jdbc.update("insert into tb_sta_orders (id, stage_id, fan_id, type, xid, total, status) values (?, ?, ?, 'gifts', 'x', 3, 1)", p + 1, p + "a", p + "f");
        String body = "{\"stageId\":\"" + p + "a\",\"playerId\":\"x\",\"pageNum\":1,\"pageSize\":10}";
        mvc.perform(post("/wx/stages/fans/avatars").contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].total").value(2)).andExpect(jsonPath("$.rows[0].avatar").value("a.png"));
        mvc.perform(post("/wx/stages/fans/gifts").contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].total").value(3)).andExpect(jsonPath("$.rows[0].nickname").value("一"));
    }

    @Test
    void authDomainComesFromTheStageOfficialAccountOrItsPlatform() throws Exception
    {
        jdbc.update("insert into tb_sta_platforms (id, oauth_domain) values (?, 'o.cn')", p);
        jdbc.update("insert into tb_sta_stages (id, platform_id) values (?, ?), (?, ?)", p + "a", p, p + "b", p);
        jdbc.update("insert into tb_sta_stages_fields (id, stage_id, extend) values (?, ?, '{\"WeChatH5\":{\"appLink\":\"w.cn\"}}')", p + "a", p + "a");
        mvc.perform(get("/wx/stages/authDomain/" + p + "a")).andExpect(jsonPath("$.msg").value("https://h5.w.cn"));
        mvc.perform(get("/wx/stages/authDomain/" + p + "b")).andExpect(jsonPath("$.msg").value("https://h5.o.cn"));
        // A stage with no row at all gives the no-relay-domain message.
        mvc.perform(get("/wx/stages/authDomain/" + p + "x")).andExpect(jsonPath("$.msg").value("未配置中转域名"));
    }

    @Test
    void systemEnableIsReadFromRedisThenSysConfig() throws Exception
    {
        String key = "sys_config:sys.system.enable";
        // The cached value and the database row are saved so the finally block can put both back.
        Object cached = redis.opsForValue().get(key);
        List<String> row = jdbc.queryForList("select config_value from sys_config where config_key = 'sys.system.enable'", String.class);
        try
        {
            // The key is removed so the next request has to read sys_config.
            redis.delete(key);
            if (row.isEmpty())
            {
                // With no config row the switch reads as false.
                mvc.perform(get("/wx/stages/system/enable")).andExpect(jsonPath("$.data").value(false));
                jdbc.update("insert into sys_config (config_key, config_value) values ('sys.system.enable', 'true')");
            }
            jdbc.update("update sys_config set config_value = 'true' where config_key = 'sys.system.enable'");
            mvc.perform(get("/wx/stages/system/enable")).andExpect(jsonPath("$.data").value(true));
            // A value written straight to Redis overrides the true now in the database. Redis is
            // read first and sys_config only on a miss.
            redis.opsForValue().set(key, "false");
            mvc.perform(get("/wx/stages/system/enable")).andExpect(jsonPath("$.data").value(false));
        }
        finally
        {
            // The row is deleted if this test created it, otherwise its old value is restored.
            if (row.isEmpty())
            {
                jdbc.update("delete from sys_config where config_key = 'sys.system.enable'");
            }
            else
            {
                jdbc.update("update sys_config set config_value = ? where config_key = 'sys.system.enable'", row.get(0));
            }
            if (cached == null)
            {
                redis.delete(key);
            }
            else
            {
                redis.opsForValue().set(key, cached);
            }
        }
    }
}
