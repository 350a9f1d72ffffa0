/*
 * Tests the praise endpoints for one comment id generated per run: add two praises, list them,
 * edit one, export them, then delete them. The numeric ids read from the list are reused by the
 * edit, read and delete steps. A repeated delete checks the failure reply. The steps depend on
 * each other and must run in this order.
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

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaPraisesControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void praisesAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // A UUID without dashes gives a 32-character comment id unique to this run, so the list
        // and export see only the two praises added here.
        String comment = UUID.randomUUID().toString().replace("-", "");
        for (String fan : new String[] { "fan-a", "fan-b" })
        {
            mvc.perform(post("/system/praises").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"commentId\":\"" + comment + "\",\"fanId\":\"" + fan + "\"}")).andExpect(jsonPath("$.code").value(200));
        }
        // fan-b is expected in the first row, so the later praise is listed first.
        String list = mvc.perform(get("/system/praises/list").with(httpBasic("admin", "admin123")).param("commentId", comment)
                .param("pageNum", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].fanId").value("fan-b"))
                .andReturn().getResponse().getContentAsString();
        // The ids are read as Number because they come back as JSON numbers, not strings. For the
        // same reason they are written without quotes in the body and path below.
        Number a = JsonPath.read(list, "$.rows[0].id"), b = JsonPath.read(list, "$.rows[1].id");

        mvc.perform(put("/system/praises").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":" + a + ",\"fanId\":\"fan-c\"}")).andExpect(jsonPath("$.code").value(200));
        // Only fanId was sent, and commentId must keep its original value.
        mvc.perform(get("/system/praises/" + a).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.fanId").value("fan-c")).andExpect(jsonPath("$.data.commentId").value(comment));

        byte[] xlsx = mvc.perform(post("/system/praises/export").with(httpBasic("admin", "admin123")).param("commentId", comment))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            // Here the column title is in cell 0, and row count 2 again means one header plus two
            // praises.
            assertEquals("评论ID", wb.getSheetAt(0).getRow(0).getCell(0).getStringCellValue());
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
        }

        mvc.perform(delete("/system/praises/" + a + "," + b).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        // Praise a is already gone, so deleting it again changes nothing and returns the failure
        // message.
        mvc.perform(delete("/system/praises/" + a).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.msg").value("操作失败"));
        mvc.perform(get("/system/praises/list").with(httpBasic("admin", "admin123")).param("commentId", comment))
                .andExpect(jsonPath("$.total").value(0));
    }
}
