/*
 * Checks the prize endpoints for one nine-grid lottery: add, ordered list, partial edit, fetch,
 * export and batch delete, each sent through MockMvc with HTTP Basic. Both prizes share a
 * nanosecond-stamped grid id so the list only sees them. Their display orders are inverted
 * relative to creation order, which lets the test verify the list's sort.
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

@SpringBootTest
@AutoConfigureMockMvc
class TbStaGrid9PrizesControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void prizesAreAddedListedInOrderEditedExportedAndRemoved() throws Exception
    {
        String grid9Id = "g" + System.nanoTime();
        // displayorder is 3 - i, so prize 1 gets 2 and prize 2 gets 1.
        for (int i = 1; i <= 2; i++)
        {
            mvc.perform(post("/system/prizes").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"grid9Id\":\"" + grid9Id + "\",\"name\":\"奖品" + i + "\",\"type\":" + i + ",\"amount\":0.5,\"displayorder\":" + (3 - i) + "}"))
                    .andExpect(jsonPath("$.code").value(200));
        }
        // The list returns prize 2 before prize 1, so rows are sorted by displayorder ascending.
        // That makes ids.get(0) the second prize created.
        String list = mvc.perform(get("/system/prizes/list").with(httpBasic("admin", "admin123")).param("grid9Id", grid9Id))
                .andExpect(jsonPath("$.rows[*].name", contains("奖品2", "奖品1"))).andReturn().getResponse().getContentAsString();
        List<String> ids = JsonPath.read(list, "$.rows[*].id");

        // Only total is sent. The fetch then confirms amount still holds 0.5, so unsent fields are
        // kept.
        mvc.perform(put("/system/prizes").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + ids.get(0) + "\",\"total\":7}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/prizes/" + ids.get(0)).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.total").value(7)).andExpect(jsonPath("$.data.amount").value(0.5));
        // An id that matches no prize yields code 500.
        mvc.perform(put("/system/prizes").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"1\",\"total\":7}")).andExpect(jsonPath("$.code").value(500));
        // Only the spreadsheet media type of the export is checked.
        mvc.perform(post("/system/prizes/export").with(httpBasic("admin", "admin123")).param("grid9Id", grid9Id))
                .andExpect(content().contentTypeCompatibleWith("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));

        // Deletes both prizes with one comma-joined path segment.
        mvc.perform(delete("/system/prizes/" + ids.get(0) + "," + ids.get(1)).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/prizes/list").with(httpBasic("admin", "admin123")).param("grid9Id", grid9Id))
                .andExpect(jsonPath("$.total").value(0));
    }
}
