/*
 * Exercises the subscription message resource from creation to removal. Two messages of different
 * types are posted for a random stage; one is found by type, updated and read back; both are then
 * exported and deleted together. Calls go through MockMvc with basic auth, and dates are sent and
 * checked as plain year-month-day strings, so the JSON date format must stay that way. The stage
 * id is a dashless random UUID, which keeps list totals and the export apart from other data.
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
class TbStaSubscribeMsgControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void messagesAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // Removing the dashes leaves a 32-character hexadecimal id.
        String stage = UUID.randomUUID().toString().replace("-", "");
        // Two types under one stage let the type filter be checked: only the vote_end message
        // should match.
        for (String type : new String[] { "vote_start", "vote_end" })
        {
            mvc.perform(post("/system/msg").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"platformType\":\"wxapp\",\"stageId\":\"" + stage + "\",\"openid\":\"o1\",\"type\":\"" + type
                            + "\",\"status\":0,\"sendAt\":\"2026-01-02\"}")).andExpect(jsonPath("$.code").value(200));
        }
        // sendAt comes back in the same day-only format it was sent in.
        String list = mvc.perform(get("/system/msg/list").with(httpBasic("admin", "admin123")).param("stageId", stage).param("type", "vote_end"))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].sendAt").value("2026-01-02"))
                .andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");

        // The update sets status 3 and a sentAt value; both fields are then read back by id.
        mvc.perform(put("/system/msg").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"status\":3,\"sentAt\":\"2026-01-03\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/msg/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.status").value(3)).andExpect(jsonPath("$.data.sentAt").value("2026-01-03"));

        // One header row plus two messages gives a getLastRowNum of 2, because it is zero-based.
        byte[] xlsx = mvc.perform(post("/system/msg/export").with(httpBasic("admin", "admin123")).param("stageId", stage))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            assertEquals("平台类型", wb.getSheetAt(0).getRow(0).getCell(0).getStringCellValue());
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
        }

        String all = mvc.perform(get("/system/msg/list").with(httpBasic("admin", "admin123")).param("stageId", stage))
                .andReturn().getResponse().getContentAsString();
        // JsonPath reads every row id as a list, which is joined with commas into a single
        // batch-delete path such as id1,id2.
        String ids = String.join(",", JsonPath.<java.util.List<String>>read(all, "$.rows[*].id"));
        mvc.perform(delete("/system/msg/" + ids).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        // Repeating the delete on ids that are already gone returns the operation-failed message.
        mvc.perform(delete("/system/msg/" + ids).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.msg").value("操作失败"));
    }
}
