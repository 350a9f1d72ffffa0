/*
 * Exercises the gift-configuration endpoints end to end in a full Spring context, sending requests
 * through MockMvc and seeding or reading rows directly with JdbcTemplate. Each test first creates
 * a configuration with two detail entries through the shared add helper. Every key and title
 * carries the per-instance suffix k, so its rows cannot collide with other runs. The first test
 * covers listing with nested stages, detail editing, validation messages and deletion. The second
 * checks that a copy owns its details separately from its source.
 */
package com.fenlerio.web.controller.sta;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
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
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaGiftsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Base-36 text of the nanosecond clock. JUnit builds a fresh instance for each test method, so
     * each test gets its own suffix for platform ids, titles and seeded keys.
     */
    private final String k = Long.toString(System.nanoTime(), 36);

    /**
     * Sends every request with HTTP Basic credentials and a JSON content type. GET and DELETE
     * calls pass an empty body.
     */
    private ResultActions call(MockHttpServletRequestBuilder req, String body) throws Exception
    {
        return mvc.perform(req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Creates a configuration with two details: price 1 with votenum 10, and price 9 with votenum
     * 90. The add response is only checked for code 200, so the new id is then looked up by its
     * unique platform id.
     */
    private String add() throws Exception
    {
        call(post("/system/gifts/add"), "{\"staGifts\":{\"platformId\":\"p" + k + "\",\"title\":\"礼物" + k + "\",\"status\":1},"
                + "\"staGiftDetailList\":[{\"name\":\"花\",\"price\":1,\"votenum\":10},{\"name\":\"船\",\"price\":9,\"votenum\":90}]}")
                .andExpect(jsonPath("$.code").value(200));
        return jdbc.queryForObject("select id from tb_sta_gifts where platform_id=?", String.class, "p" + k);
    }

    @Test
    void giftsAreAddedListedWithTheirStagesEditedAndRemoved() throws Exception
    {
        String id = add();
        // Seeds a stage row that points at the new gift, so the web list has a stage to nest under
        // it.
        jdbc.update("insert into tb_sta_stages(id,gift_id,title) values(?,?,'活动')", "s" + k, id);
        // The keyword matches the unique title, so exactly one row comes back, and its stageList
        // must hold the seeded stage.
        call(post("/system/gifts/webList"), "{\"keyWords\":\"礼物" + k + "\",\"pageNum\":1,\"pageSize\":5}")
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].stageList[0].id").value("s" + k));
        // Keeps the generated id of the first detail so the edit below can target it.
        String flower = JsonPath.read(call(get("/system/gifts/" + id), "").andExpect(jsonPath("$.data.staGifts.title").value("礼物" + k))
                .andReturn().getResponse().getContentAsString(), "$.data.staGiftDetailList[0].id");

        // The edit sends the kept detail id with new values, plus one detail that has no id.
        // Status 0 replaces status 1.
        call(put("/system/gifts/edit"), "{\"staGifts\":{\"id\":\"" + id + "\",\"status\":0},\"staGiftDetailList\":[{\"id\":\"" + flower
                + "\",\"name\":\"玫瑰\",\"price\":2,\"votenum\":20},{\"name\":\"车\",\"price\":5,\"votenum\":50}]}").andExpect(jsonPath("$.code").value(200));
        // Afterwards the first detail keeps its id but carries the new name, and the id-less entry
        // appears second. The count stays at 2, so the submitted list replaces the stored details.
        call(get("/system/gifts/" + id), "").andExpect(jsonPath("$.data.staGifts.status").value(0))
                .andExpect(jsonPath("$.data.staGiftDetailList[0].id").value(flower)).andExpect(jsonPath("$.data.staGiftDetailList[0].name").value("玫瑰"))
                .andExpect(jsonPath("$.data.staGiftDetailList[1].name").value("车")).andExpect(jsonPath("$.data.staGiftDetailList.length()").value(2));

        // Editing without an id is rejected with a validation message instead of code 200.
        call(put("/system/gifts/edit"), "{\"staGifts\":{\"title\":\"x\"}}").andExpect(jsonPath("$.msg").value("礼物配置ID不能为空"));
        // An empty body fails the presence check on the configuration object itself.
        call(post("/system/gifts/add"), "{}").andExpect(jsonPath("$.msg").value("礼物配置不能为空"));
        call(delete("/system/gifts/" + id), "").andExpect(jsonPath("$.code").value(200));
        // After deletion the platform-id filter finds no rows.
        call(get("/system/gifts/list").param("platformId", "p" + k), "").andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aCopyGetsItsOwnDetailsAndCopyUpdateReplacesThem() throws Exception
    {
        String id = add();
        // The copy endpoint returns the new configuration id in msg. The last path segment becomes
        // the copy's platform id.
        String copy = JsonPath.read(call(post("/system/gifts/copy/" + id + "/q" + k), "").andReturn().getResponse().getContentAsString(), "$.msg");
        // Copy-update sends a single detail, so the copy should end up with exactly one.
        call(post("/system/gifts/copy/update"), "{\"staGifts\":{\"id\":\"" + copy + "\",\"title\":\"副本\"},\"staGiftDetailList\":[{\"name\":\"星\",\"price\":3}]}")
                .andExpect(jsonPath("$.code").value(200));
        call(get("/system/gifts/" + copy), "").andExpect(jsonPath("$.data.staGifts.platformId").value("q" + k))
                .andExpect(jsonPath("$.data.staGiftDetailList[0].name").value("星")).andExpect(jsonPath("$.data.staGiftDetailList.length()").value(1));
        // The source still has its two details, which shows the copy's details are separate rows.
        call(get("/system/gifts/" + id), "").andExpect(jsonPath("$.data.staGiftDetailList.length()").value(2));
        // An unknown source id produces the not-found message.
        call(post("/system/gifts/copy/none" + k + "/q" + k), "").andExpect(jsonPath("$.msg").value("礼物配置不存在"));
    }
}
