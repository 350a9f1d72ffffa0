/*
 * Seeds a stage, a player and two blesses straight into the database through JdbcTemplate, then
 * drives the blesses endpoints over MockMvc as an authenticated user. The steps run in a fixed
 * order: list, change status, filter, batch delete, then a status change on a deleted row. Each
 * expectation depends on the changes made by the steps before it. The JDBC setup and the HTTP
 * layer see the same rows because they share one database.
 */
package com.fenlerio.web.controller.sta;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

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
class TbStaBlessesControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Every call is a POST with a JSON body and HTTP Basic credentials, so each request passes
     * through the security filter chain before it reaches the controller.
     */
    private ResultActions call(String url, String json) throws Exception
    {
        return mvc.perform(post(url).with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void blessesAreListedWithNamesHiddenAndDeleted() throws Exception
    {
        // A UUID without dashes has 32 hex characters and is unique for each run, so leftover rows
        // from earlier runs cannot change the totals checked below.
        String stage = UUID.randomUUID().toString().replace("-", "");
        // The ids keep the first 30 characters of the stage id and add "ca" or "cb", so they stay
        // 32 characters long. The string a serves as both the player id and the first bless id.
        String a = stage.substring(0, 30) + "ca", b = stage.substring(0, 30) + "cb";
        jdbc.update("insert into tb_sta_stages(id, title) values(?, '弹幕活动')", stage);
        jdbc.update("insert into tb_sta_players(id, stage_id, name) values(?, ?, '选手甲')", a, stage);
        // Both blesses point at player a. That is why any row in the listing below must carry the
        // same player name.
        jdbc.update("insert into tb_sta_blesses(id, stage_id, player_id, nickname, content) values(?, ?, ?, '粉丝', '加油'), (?, ?, ?, '粉丝', '好看')",
                a, stage, a, b, stage, a);

        call("/system/blesses/list", "{\"stageId\":\"" + stage + "\",\"pageNum\":1,\"pageSize\":10}")
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[0].stageTitle").value("弹幕活动"))
                .andExpect(jsonPath("$.rows[0].playerName").value("选手甲"))
                .andExpect(jsonPath("$.rows[0].status").value(1));

        // Setting status 0 on bless a leaves bless b at status 1. The filtered listing that
        // follows relies on this.
        call("/system/blesses/status", "{\"id\":\"" + a + "\",\"status\":0}").andExpect(jsonPath("$.code").value(200));
        // Status 0 together with keyword "加" matches only bless a, whose content is "加油". The
        // total is therefore 1.
        call("/system/blesses/list", "{\"stageId\":\"" + stage + "\",\"status\":0,\"keyWords\":\"加\",\"pageNum\":1,\"pageSize\":10}")
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(a));

        call("/system/blesses/deleted", "{\"ids\":[\"" + a + "\",\"" + b + "\"]}").andExpect(jsonPath("$.code").value(200));
        // Once both ids are deleted, the stage's listing returns no rows.
        call("/system/blesses/list", "{\"stageId\":\"" + stage + "\",\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.total").value(0));
        // Only the seeded player and stage are removed here, because the blesses were already
        // removed through the endpoint.
        jdbc.update("delete from tb_sta_players where id = ?", a);
        jdbc.update("delete from tb_sta_stages where id = ?", stage);
        // A status change on the deleted bless a is answered with the failure message instead of
        // code 200.
        call("/system/blesses/status", "{\"id\":\"" + a + "\",\"status\":1}").andExpect(jsonPath("$.msg").value("操作失败"));
    }
}
