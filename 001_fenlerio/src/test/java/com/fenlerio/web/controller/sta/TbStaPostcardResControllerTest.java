/*
 * Tests the postcard resource endpoints: single and batch add, ordered paging, editing the display
 * order and the path, export, and deleting several at once. Every resource shares a postcard id
 * unique to this run, which is never created as a category row, so the list filters see only these
 * three resources. The ids read from the first paged list are reused by every later step, in the
 * order that list returned them.
 */
package com.fenlerio.web.controller.sta;

import static org.hamcrest.Matchers.contains;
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
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaPostcardResControllerTest
{
    @Autowired
    private MockMvc mvc;

    /**
     * Adds admin basic auth and a JSON body to a request builder before it is performed.
     */
    private MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder b, String body)
    {
        return b.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body);
    }

    @Test
    void resourcesAreAddedInBatchOrderedEditedExportedAndRemoved() throws Exception
    {
        String pid = "pr" + System.nanoTime();
        mvc.perform(json(post("/system/res"), "{\"postcardId\":\"" + pid + "\",\"path\":\"/a.png\",\"displayorder\":3}"))
                .andExpect(jsonPath("$.code").value(200));
        // The batch body is a JSON array, and the next call shows that an empty array is rejected
        // with code 500.
        mvc.perform(json(post("/system/res/batchAdd"), "[{\"postcardId\":\"" + pid + "\",\"path\":\"/b.png\",\"displayorder\":2},"
                + "{\"postcardId\":\"" + pid + "\",\"path\":\"/c.png\",\"displayorder\":1}]")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(json(post("/system/res/batchAdd"), "[]")).andExpect(jsonPath("$.code").value(500));

        // webList sorts by displayorder ascending, so the three resources come back as c (1), b
        // (2), a (3).
        String page = mvc.perform(json(post("/system/res/webList"), "{\"postcardId\":\"" + pid + "\",\"pageNum\":1,\"pageSize\":10}"))
                .andExpect(jsonPath("$.total").value(3)).andExpect(jsonPath("$.rows[*].path", contains("/c.png", "/b.png", "/a.png")))
                .andReturn().getResponse().getContentAsString();
        // ids therefore holds c, b, a in that order, and each later ids.get call depends on it.
        List<String> ids = JsonPath.read(page, "$.rows[*].id");

        // The resource id and the new order are both taken from the path; c moves from 1 to 9.
        mvc.perform(put("/system/res/update/" + ids.get(0) + "/displayorder/9").with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(200));
        // The postcard id is not a resource id, so nothing is updated and the call returns 500.
        mvc.perform(put("/system/res/update/" + pid + "/displayorder/9").with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(500));
        mvc.perform(json(put("/system/res"), "{\"id\":\"" + ids.get(1) + "\",\"path\":\"/b2.png\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/res/" + ids.get(1)).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.data.path").value("/b2.png"));
        // After the edits, the order is b2 (2), a (3), c (9), which shows that the new
        // displayorder is used for sorting.
        mvc.perform(get("/system/res/list").with(httpBasic("admin", "admin123")).param("postcardId", pid))
                .andExpect(jsonPath("$.rows[*].path", contains("/b2.png", "/a.png", "/c.png")));
        mvc.perform(post("/system/res/export").with(httpBasic("admin", "admin123")).param("postcardId", pid))
                .andExpect(content().contentTypeCompatibleWith("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));

        // All three ids go in one comma-separated path segment.
        mvc.perform(delete("/system/res/" + String.join(",", ids)).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        mvc.perform(json(post("/system/res/webList"), "{\"postcardId\":\"" + pid + "\",\"pageNum\":1,\"pageSize\":10}"))
                .andExpect(jsonPath("$.total").value(0));
    }
}
