/*
 * Exercises the pageview endpoints: add, paged list, partial edit, fetch, export and delete. It
 * also checks that rows whose ids are 32-character text are looked up by the whole text. The first
 * test isolates its rows with a random hyphen-free stage id and reads both row ids from the list.
 * The second test inserts a row with JdbcTemplate, bypassing the add endpoint, and probes the
 * fetch and delete endpoints with a short numeric id.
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
import java.util.UUID;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaPageviewsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void pageviewsAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        String stage = UUID.randomUUID().toString().replace("-", "");
        // Two rows for the same stage on consecutive days, each with viewnum 5.
        for (String day : new String[] { "2026-01-01", "2026-01-02" })
        {
            mvc.perform(post("/system/pageviews").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"stageId\":\"" + stage + "\",\"datekey\":\"" + day + "\",\"viewnum\":5}")).andExpect(jsonPath("$.code").value(200));
        }
        // The list puts the later day first, so a is the later row and b the earlier one.
        String list = mvc.perform(get("/system/pageviews/list").with(httpBasic("admin", "admin123")).param("stageId", stage)
                .param("pageNum", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].datekey").value("2026-01-02"))
                .andReturn().getResponse().getContentAsString();
        String a = JsonPath.read(list, "$.rows[0].id"), b = JsonPath.read(list, "$.rows[1].id");

        // Only viewnum is sent, changing it from 5 to 9 on the later row.
        mvc.perform(put("/system/pageviews").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + a + "\",\"viewnum\":9}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/pageviews/" + a).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.data.viewnum").value(9));

        byte[] xlsx = mvc.perform(post("/system/pageviews/export").with(httpBasic("admin", "admin123")).param("stageId", stage))
                .andReturn().getResponse().getContentAsByteArray();
        // Export row 1 is the later day, with the edited count of 9 read back as a numeric cell.
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            Sheet sheet = wb.getSheetAt(0);
            assertEquals("舞台id", sheet.getRow(0).getCell(1).getStringCellValue());
            assertEquals(stage, sheet.getRow(1).getCell(1).getStringCellValue());
            assertEquals("日期", sheet.getRow(0).getCell(2).getStringCellValue());
            assertEquals("2026-01-02", sheet.getRow(1).getCell(2).getStringCellValue());
            assertEquals(9, sheet.getRow(1).getCell(3).getNumericCellValue());
        }

        mvc.perform(delete("/system/pageviews/" + a + "," + b).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        // a was removed by the batch delete, so a second delete finds no row and reports failure.
        mvc.perform(delete("/system/pageviews/" + a).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.msg").value("操作失败"));
    }

    /** 微信端写入的浏览量行 id 为 32 位十六进制文本，数字 id 不得匹配它 */
    @Test
    void wechatWrittenRowsAreReadAndRemovedByTheirTextId() throws Exception
    {
        // Builds a 32-character id: a four-character prefix plus 28 hex characters of a UUID. The
        // prefix starts with the digit 1 followed by a letter, so requests for id "1" would reach
        // this row if ids were compared as numbers.
        String id = "1b37" + UUID.randomUUID().toString().replace("-", "").substring(4);
        jdbc.update("insert into tb_sta_pageviews (id, stage_id, datekey, viewnum) values (?, 'st', '2026-01-03', 2)", id);
        // Fetching id "1" must return no data, and deleting it must report failure.
        mvc.perform(get("/system/pageviews/1").with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.data").doesNotExist());
        mvc.perform(delete("/system/pageviews/1").with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.msg").value("操作失败"));
        // The full text id finds the row with its viewnum of 2 and deletes it.
        mvc.perform(get("/system/pageviews/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.data.viewnum").value(2));
        mvc.perform(delete("/system/pageviews/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
    }
}
