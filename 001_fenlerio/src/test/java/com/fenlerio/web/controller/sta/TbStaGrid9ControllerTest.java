/*
 * Covers the nine-grid lottery endpoints: create, filtered list, partial edit, fetch by id,
 * spreadsheet export and batch delete, all through MockMvc with HTTP Basic credentials. A
 * nanosecond-stamped title isolates the two rows this test creates. The ids read from the first
 * list call feed every later step, so the steps must run in this order.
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

import java.io.ByteArrayInputStream;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaGrid9ControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void lotteriesAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        String title = "九宫格" + System.nanoTime();
        // Creates two lotteries with the same title and statuses 0 and 1, so a status filter can
        // tell them apart.
        for (int i = 0; i < 2; i++)
        {
            mvc.perform(post("/system/grid9").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"title\":\"" + title + "\",\"credit\":10,\"status\":" + i + ",\"startedAt\":\"2026-01-01 00:00:00\"}"))
                    .andExpect(jsonPath("$.code").value(200));
        }
        String list = mvc.perform(get("/system/grid9/list").with(httpBasic("admin", "admin123")).param("title", title))
                .andExpect(jsonPath("$.total").value(2)).andReturn().getResponse().getContentAsString();
        // The JsonPath wildcard returns the row ids in list order. The edit, fetch and delete
        // steps below all rely on them.
        List<String> ids = JsonPath.read(list, "$.rows[*].id");
        // Status 1 matches only the second lottery created.
        mvc.perform(get("/system/grid9/list").with(httpBasic("admin", "admin123")).param("title", title).param("status", "1"))
                .andExpect(jsonPath("$.total").value(1));

        // The body sends only status and rule. The read that follows checks startedAt, showing
        // that fields left out of the body keep their stored value.
        mvc.perform(put("/system/grid9").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + ids.get(0) + "\",\"status\":3,\"rule\":\"规则\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/grid9/" + ids.get(0)).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.status").value(3)).andExpect(jsonPath("$.data.startedAt").value("2026-01-01 00:00:00"));
        // Id "1" matches none of this test's rows, and the response code is expected to be 500.
        mvc.perform(put("/system/grid9").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"1\",\"status\":3}")).andExpect(jsonPath("$.code").value(500));

        // The export uses the same title filter, and the body is read as raw workbook bytes.
        byte[] xlsx = mvc.perform(post("/system/grid9/export").with(httpBasic("admin", "admin123")).param("title", title))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            assertEquals("活动名称", wb.getSheetAt(0).getRow(0).getCell(1).getStringCellValue());
            // getLastRowNum is zero-based, so 2 means one header row plus the two lotteries.
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
        }

        // Both ids go into one path segment, joined by a comma, so a single request deletes both.
        mvc.perform(delete("/system/grid9/" + ids.get(0) + "," + ids.get(1)).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/grid9/list").with(httpBasic("admin", "admin123")).param("title", title))
                .andExpect(jsonPath("$.total").value(0));
    }
}
