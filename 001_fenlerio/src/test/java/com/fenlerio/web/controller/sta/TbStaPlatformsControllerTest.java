/*
 * Tests the platform endpoints: add, filtered list, partial edit, fetch, export and batch delete
 * through MockMvc with HTTP Basic credentials. A nanosecond-stamped title keeps every filter on
 * the two platforms made here. A second list call collects all their ids for the final batch
 * delete.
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

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaPlatformsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void platformsAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        String title = "平台" + System.nanoTime();
        // Creates two platforms with the same title. Their app ids are wx0 and wx1, their statuses
        // 0 and 1, and their OAuth domains o0.cn and o1.cn.
        for (int i = 0; i < 2; i++)
        {
            mvc.perform(post("/system/platforms").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"title\":\"" + title + "\",\"appId\":\"wx" + i + "\",\"status\":" + i + ",\"oauthDomain\":\"o" + i + ".cn\"}"))
                    .andExpect(jsonPath("$.code").value(200));
        }
        // The status 1 filter leaves only the wx1 platform, whose id is kept.
        String list = mvc.perform(get("/system/platforms/list").with(httpBasic("admin", "admin123")).param("title", title).param("status", "1"))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].appId").value("wx1"))
                .andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");
        // Only status and level are sent. The fetch after it shows the unsent OAuth domain is
        // still o1.cn.
        mvc.perform(put("/system/platforms").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"status\":0,\"level\":4}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/platforms/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.level").value(4)).andExpect(jsonPath("$.data.oauthDomain").value("o1.cn"));

        // This export filters by title only, so it covers both platforms, including the one just
        // set to status 0.
        byte[] xlsx = mvc.perform(post("/system/platforms/export").with(httpBasic("admin", "admin123")).param("title", title))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            Sheet sheet = wb.getSheetAt(0);
            assertEquals("名称", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("应用id", sheet.getRow(0).getCell(3).getStringCellValue());
            // Zero-based last row 2 means a header row plus the two platforms.
            assertEquals(2, sheet.getLastRowNum());
        }

        // Only one id was kept earlier, so the list is read again by title to collect both.
        String all = mvc.perform(get("/system/platforms/list").with(httpBasic("admin", "admin123")).param("title", title))
                .andReturn().getResponse().getContentAsString();
        // Joins every listed id with commas into a single delete request.
        mvc.perform(delete("/system/platforms/" + String.join(",", JsonPath.<java.util.List<String>>read(all, "$.rows[*].id")))
                .with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/platforms/list").with(httpBasic("admin", "admin123")).param("title", title)).andExpect(jsonPath("$.total").value(0));
    }
}
