/*
 * Exercises the theme management endpoints end to end through MockMvc against the full Spring Boot
 * context. One test takes a pair of themes through create, filtered list, edit, fetch, Excel
 * export and delete, carrying the id read from the list into every later call. The other checks
 * that the list endpoint rejects missing or wrong credentials and requires the list authority
 * rather than the query one.
 */
package com.fenlerio.web.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.util.UUID;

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
class TbStaThemesControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void themesAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // A random UUID in the title keeps this run's themes apart from rows left by earlier runs,
        // since every later filter uses this title.
        String title = "主题-" + UUID.randomUUID();
        // Two themes with the same title are posted, the first with status 0 and the second with
        // status 1, so that the status filter below can single one out.
        for (int i = 0; i < 2; i++)
        {
            mvc.perform(post("/system/themes").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"title\":\"" + title + "\",\"style\":\"{}\",\"status\":" + i + "}"))
                    .andExpect(jsonPath("$.code").value(200));
        }
        // Filtering by title and status 1 matches only the second theme, so total is 1 and rows[0]
        // is that theme.
        String list = mvc.perform(get("/system/themes/list").with(httpBasic("admin", "admin123"))
                .param("title", title).param("status", "1").param("pageNum", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");

        // The edit sends only id, title and status; setting status 0 leaves both themes with the
        // same status for the export check.
        mvc.perform(put("/system/themes").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"status\":0}"))
                .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/themes/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.status").value(0));

        // The export filters by title alone, so both themes are included.
        byte[] xlsx = mvc.perform(post("/system/themes/export").with(httpBasic("admin", "admin123")).param("title", title))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            Sheet sheet = wb.getSheetAt(0);
            // Row 0 holds the header, and its first cell is the theme name column.
            assertEquals("主题名称", sheet.getRow(0).getCell(0).getStringCellValue());
            // getLastRowNum is zero-based, so 2 means the header plus two data rows.
            assertEquals(2, sheet.getLastRowNum());
            // Column 2 of the first data row shows the status as text; with both themes at status
            // 0 it reads 关 whichever row comes first.
            assertEquals("关", sheet.getRow(1).getCell(2).getStringCellValue());
        }

        // Only the edited theme is deleted; the status-0 theme stays, so the title search
        // afterwards still finds 1.
        mvc.perform(delete("/system/themes/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/themes/list").with(httpBasic("admin", "admin123")).param("title", title))
                .andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void signInAndPermissionsAreEnforced() throws Exception
    {
        // No credentials and a wrong password both yield 401 before any authority check happens.
        mvc.perform(get("/system/themes/list")).andExpect(status().isUnauthorized());
        mvc.perform(get("/system/themes/list").with(httpBasic("admin", "wrong"))).andExpect(status().isUnauthorized());
        // A user holding only system:themes:query is signed in but lacks the authority the list
        // needs, so the result is 403; system:themes:list alone is enough for 200.
        mvc.perform(get("/system/themes/list").with(user("editor").authorities(() -> "system:themes:query")))
                .andExpect(status().isForbidden());
        mvc.perform(get("/system/themes/list").with(user("viewer").authorities(() -> "system:themes:list")))
                .andExpect(status().isOk());
    }
}
