/*
 * Runs the gift endpoints end to end through MockMvc against the full application context and its
 * database. Two gifts with status 0 and 1 are posted under a platform id unique to this run, and
 * the status filter must return only one of them. That gift's id then flows into the update, the
 * single read, the details lookup and the stage lookup. Detail and stage rows are written directly
 * with JdbcTemplate because the test creates them through no endpoint. Nothing is deleted
 * afterwards, so each run leaves its rows behind under fresh keys.
 */
package com.fenlerio.wechat.controller.sta;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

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
class WxStaGiftsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void giftsAreAddedEditedAndReadWithTheirDetailsAndStage() throws Exception
    {
        // Base 36 of nanoTime gives a short suffix that differs per run, e.g. 1234567890 becomes
        // "kf12oi", so platform, detail and stage ids never clash with earlier runs.
        String k = Long.toString(System.nanoTime(), 36);
        for (int i = 0; i < 2; i++)
        {
            mvc.perform(post("/wx/gifts").contentType(MediaType.APPLICATION_JSON)
                    .content("{\"platformId\":\"p" + k + "\",\"title\":\"礼物\",\"status\":" + i + "}")).andExpect(jsonPath("$.code").value(200));
        }
        // Only the gift posted with status 1 matches, so a total of 1 proves the status parameter
        // filters, and rows[0] must be that gift.
        String list = mvc.perform(get("/wx/gifts/list").param("platformId", "p" + k).param("status", "1"))
                .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");
        mvc.perform(put("/wx/gifts").contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + id + "\",\"title\":\"新礼物\"}"))
                .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/wx/gifts/" + id)).andExpect(jsonPath("$.data.title").value("新礼物"));

        // Two details for the gift: 火箭 at price 9.00 with votenum 90, and 花 at 1.00 with 10. The
        // assertion below expects 花 first, so the details come back with the lower price and
        // votenum first, and both belong to the gift.
        jdbc.update("insert into tb_sta_gift_details(id,gift_id,name,price,votenum) values(?,?,'火箭',9.00,90),(?,?,'花',1.00,10)", "d1" + k, id, "d2" + k, id);
        // The stage points at the gift through gift_id, which is what the lookup by stage id below
        // follows.
        jdbc.update("insert into tb_sta_stages(id,gift_id) values(?,?)", "s" + k, id);
        mvc.perform(get("/wx/gifts/list/details/" + id)).andExpect(jsonPath("$.data.staGifts.id").value(id))
                .andExpect(jsonPath("$.data.staGiftDetailList[0].name").value("花")).andExpect(jsonPath("$.data.staGiftDetailList.length()").value(2));
        // Looking up by the stage id returns the gift linked through tb_sta_stages.gift_id.
        mvc.perform(get("/wx/gifts/list/s" + k)).andExpect(jsonPath("$.data[0].id").value(id));
        // An unknown stage id yields an empty array, not an error or a missing data field.
        mvc.perform(get("/wx/gifts/list/none" + k)).andExpect(jsonPath("$.data.length()").value(0));
    }
}
