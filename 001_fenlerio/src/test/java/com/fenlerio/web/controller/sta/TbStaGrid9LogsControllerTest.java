/*
 * Drives the nine-grid draw-log endpoints through add, list with filters, partial edit, fetch,
 * export and batch delete, authenticating each MockMvc request with HTTP Basic. Two logs share a
 * nanosecond-stamped grid id, which confines every list and export to this test's rows. The ids
 * come from the first list call and are reused by the steps after it.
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
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaGrid9LogsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void drawLogsAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        String grid9Id = "g" + System.nanoTime();
        // Creates two logs for the same grid id, each with its own fan id and address.
        for (int i = 1; i <= 2; i++)
        {
            mvc.perform(post("/system/grid9/logs").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"grid9Id\":\"" + grid9Id + "\",\"fanId\":\"fan" + i + "\",\"credit\":10,\"address\":\"地址" + i + "\"}"))
                    .andExpect(jsonPath("$.code").value(200));
        }
        String list = mvc.perform(get("/system/grid9/logs/list").with(httpBasic("admin", "admin123")).param("grid9Id", grid9Id))
                .andExpect(jsonPath("$.total").value(2)).andReturn().getResponse().getContentAsString();
        List<String> ids = JsonPath.read(list, "$.rows[*].id");
        // Adding the fanId filter narrows the result to the second log.
        mvc.perform(get("/system/grid9/logs/list").with(httpBasic("admin", "admin123")).param("grid9Id", grid9Id).param("fanId", "fan2"))
                .andExpect(jsonPath("$.total").value(1));

        // Only the address is sent. The fetch after it also expects a creation time the body never
        // supplied, so the server fills it in on insert and the partial edit leaves it in place.
        mvc.perform(put("/system/grid9/logs").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + ids.get(0) + "\",\"address\":\"新地址\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/grid9/logs/" + ids.get(0)).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.address").value("新地址")).andExpect(jsonPath("$.data.createdAt").isNotEmpty());
        // An id that matches no log is expected to return code 500.
        mvc.perform(put("/system/grid9/logs").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"1\",\"address\":\"x\"}")).andExpect(jsonPath("$.code").value(500));
        // Only the response media type is checked here. It must be the xlsx spreadsheet type; the
        // workbook contents are not opened.
        mvc.perform(post("/system/grid9/logs/export").with(httpBasic("admin", "admin123")).param("grid9Id", grid9Id))
                .andExpect(content().contentTypeCompatibleWith("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));

        // A comma-joined pair of ids deletes both logs, and the list after it must be empty.
        mvc.perform(delete("/system/grid9/logs/" + ids.get(0) + "," + ids.get(1)).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/grid9/logs/list").with(httpBasic("admin", "admin123")).param("grid9Id", grid9Id))
                .andExpect(jsonPath("$.total").value(0));
    }
}
