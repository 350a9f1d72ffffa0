/*
 * Runs add, list, update, read, export and delete against /system/attachments as admin, with a
 * random platform id so all rows are the test's own. Two attachments are added, and a list
 * filtered by part of a name picks one, which is renamed. An update of id 1 and a repeated delete
 * must both report 操作失败. The export must hold a header and two rows.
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
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaAttachmentsControllerTest
{
    @Autowired
    private MockMvc mvc;

    /**
     * Adds admin basic auth and a JSON body to any request builder.
     */
    private MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder req, String body)
    {
        return req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body);
    }

    @Test
    void attachmentsAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // A UUID with its dashes removed serves as the platform id.
        String t = UUID.randomUUID().toString().replace("-", "");
        for (int i = 0; i < 2; i++)
        {
            // Names 附件0.png and 附件1.png, with matching paths, are added under the platform id.
            mvc.perform(json(post("/system/attachments"), "{\"platformId\":\"" + t + "\",\"name\":\"附件" + i + ".png\",\"path\":\"https://cdn/" + i + ".png\",\"type\":\"image\"}")).andExpect(jsonPath("$.code").value(200));
        }
        // 件1 occurs only in 附件1.png, so the name filter matches one row.
        String list = mvc.perform(get("/system/attachments/list").with(httpBasic("admin", "admin123")).param("platformId", t).param("name", "件1")
                .param("pageNum", "1").param("pageSize", "10")).andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");

        // Only the name changes; the read below confirms the path is untouched.
        mvc.perform(json(put("/system/attachments"), "{\"id\":\"" + id + "\",\"name\":\"海报.jpg\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/attachments/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.data.name").value("海报.jpg")).andExpect(jsonPath("$.data.path").value("https://cdn/1.png"));
        // The update of id 1 is expected to match no row and report 操作失败.
        mvc.perform(json(put("/system/attachments"), "{\"id\":\"1\",\"name\":\"海报.jpg\"}")).andExpect(jsonPath("$.msg").value("操作失败"));

        byte[] xlsx = mvc.perform(post("/system/attachments/export").with(httpBasic("admin", "admin123")).param("platformId", t))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            // A header plus two data rows for the platform.
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
            // The column 1 header cell holds the file-name title.
            assertEquals("文件名称", wb.getSheetAt(0).getRow(0).getCell(1).getStringCellValue());
        }

        mvc.perform(delete("/system/attachments/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        // A second delete of the same id fails with the same message.
        mvc.perform(delete("/system/attachments/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.msg").value("操作失败"));
        // One attachment remains for the platform.
        mvc.perform(get("/system/attachments/list").with(httpBasic("admin", "admin123")).param("platformId", t)).andExpect(jsonPath("$.total").value(1));
    }
}
