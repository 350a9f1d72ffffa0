/*
 * Tests the postcard category endpoints against real tables, seeding a platform row and resource
 * rows with JdbcTemplate around the API calls. One key unique to this run ties the category names,
 * the platform id and the resource ids together. This lets the list filters isolate this run's
 * rows and lets the finally block remove everything even after a failed assertion. The steps run
 * in order: create, then three read views with resource counts, then edit, export and two kinds of
 * delete.
 */
package com.fenlerio.web.controller.sta;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaPostcardControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Adds admin basic auth and a JSON body to a request builder, which is then passed to
     * mvc.perform.
     */
    private MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder b, String body)
    {
        return b.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body);
    }

    @Test
    void categoriesAreAddedListedWithTheirResourcesEditedExportedAndRemoved() throws Exception
    {
        String key = "pc" + System.nanoTime();
        // The platform title is a fixed prefix plus the key, and webList below searches by that
        // title.
        jdbc.update("insert into tb_sta_platforms (id, title) values (?, ?)", key, "渠道" + key);
        for (int i = 1; i <= 2; i++)
        {
            // Creates the categories key-1 and key-2 with displayorder 1 and 2 on the seeded
            // platform.
            mvc.perform(json(post("/system/postcard"), "{\"platformId\":\"" + key + "\",\"name\":\"" + key + "-" + i
                    + "\",\"font\":\"f" + i + "\",\"displayorder\":" + i + "}")).andExpect(jsonPath("$.code").value(200));
        }
        String list = mvc.perform(get("/system/postcard/list").with(httpBasic("admin", "admin123")).param("name", key))
                .andExpect(jsonPath("$.total").value(2)).andReturn().getResponse().getContentAsString();
        List<String> ids = JsonPath.read(list, "$.rows[*].id");
        try
        {
            // Positional insert with the columns in table order. Both resources belong to the
            // first category: r1 is /b.png with order 2 and r2 is /a.png with order 1.
            jdbc.update("insert into tb_sta_postcard_res values (?, ?, '/b.png', 2), (?, ?, '/a.png', 1)",
                    key + "r1", ids.get(0), key + "r2", ids.get(0));
            String page = "\"pageNum\":1,\"pageSize\":10}";
            // The first row must report 2 resources and the path /a.png, the resource with the
            // lowest displayorder rather than the first inserted. The second category must report
            // 0 resources.
            mvc.perform(json(post("/system/postcard/webList"), "{\"keyWords\":\"渠道" + key + "\"," + page))
                    .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].platformName").value("渠道" + key))
                    .andExpect(jsonPath("$.rows[0].resTotal").value(2)).andExpect(jsonPath("$.rows[0].path").value("/a.png"))
                    .andExpect(jsonPath("$.rows[1].resTotal").value(0));
            // showList lists resources, not categories, and the keyword "<key>-1" finds both. r2
            // comes first because its displayorder is 1.
            mvc.perform(json(post("/system/postcard/showList"), "{\"keyWords\":\"" + key + "-1\"," + page))
                    .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].id").value(key + "r2"))
                    .andExpect(jsonPath("$.rows[0].postcardName").value(key + "-1"));
            // A filter expression finds the category by id, because this unfiltered list may hold
            // other rows in any position.
            mvc.perform(get("/system/postcard/setting").with(httpBasic("admin", "admin123")))
                    .andExpect(jsonPath("$.rows[?(@.id=='" + ids.get(0) + "')].resTotal").value(2));

            mvc.perform(json(put("/system/postcard"), "{\"id\":\"" + ids.get(1) + "\",\"font\":\"f9\"}")).andExpect(jsonPath("$.code").value(200));
            mvc.perform(get("/system/postcard/" + ids.get(1)).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.data.font").value("f9"));
            // The key is a platform id, not a category id, so the update matches nothing and must
            // report 500.
            mvc.perform(json(put("/system/postcard"), "{\"id\":\"" + key + "\",\"font\":\"f9\"}")).andExpect(jsonPath("$.code").value(500));
            mvc.perform(post("/system/postcard/export").with(httpBasic("admin", "admin123")).param("name", key))
                    .andExpect(content().contentTypeCompatibleWith("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));

            mvc.perform(delete("/system/postcard/" + ids.get(0)).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
            String del = "{\"ids\":[\"" + ids.get(0) + "\",\"" + ids.get(1) + "\"]}";
            // The first category was already deleted, but the batch still succeeds because the
            // second one exists. The repeated call finds neither and is expected to return 500.
            mvc.perform(json(post("/system/postcard/ids"), del)).andExpect(jsonPath("$.code").value(200));
            mvc.perform(json(post("/system/postcard/ids"), del)).andExpect(jsonPath("$.code").value(500));
            mvc.perform(get("/system/postcard/list").with(httpBasic("admin", "admin123")).param("name", key)).andExpect(jsonPath("$.total").value(0));
        }
        finally
        {
            jdbc.update("delete from tb_sta_postcard_res where id in (?, ?)", key + "r1", key + "r2");
            // A prefix match removes both categories even when the test stops before its deletes.
            jdbc.update("delete from tb_sta_postcard where name like ?", key + "%");
            jdbc.update("delete from tb_sta_platforms where id = ?", key);
        }
    }
}
