/*
 * Exercises the fans endpoints over HTTP for one platform id unique to the run. It adds two fans
 * of different source types and filters the list by type. It then renames one fan, reads it back,
 * checks the export header with Apache POI, deletes the fan and tries the same delete again. Each
 * later step uses the id of the wxH5 fan found by the filtered list.
 */
package com.fenlerio.web.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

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
class TbStaFansControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void fansAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // The "p" prefix plus System.nanoTime() isolates this run's fans, so totals count only the
        // two created here.
        String platformId = "p" + System.nanoTime();
        // Two fans are added, one of type wxapp and one of type wxH5. They share device number d1
        // but each gets a random openid.
        for (String type : new String[] { "wxapp", "wxH5" })
        {
            mvc.perform(post("/system/fans").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"platformId\":\"" + platformId + "\",\"openid\":\"o-" + UUID.randomUUID() + "\",\"type\":\"" + type
                            + "\",\"deviceNo\":\"d1\",\"nickname\":\"粉丝" + type + "\"}"))
                    .andExpect(jsonPath("$.code").value(200));
        }
        // Filtering by type wxH5 returns exactly one of the two fans, whose id the remaining steps
        // use.
        String list = mvc.perform(get("/system/fans/list").with(httpBasic("admin", "admin123"))
                .param("platformId", platformId).param("type", "wxH5").param("pageNum", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");

        // The PUT sends only the id and a new nickname.
        mvc.perform(put("/system/fans").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"nickname\":\"改名\"}"))
                .andExpect(jsonPath("$.code").value(200));
        // The nickname comes back changed, while the type is still wxH5. Fields left out of the
        // update keep their stored values.
        mvc.perform(get("/system/fans/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.nickname").value("改名"))
                .andExpect(jsonPath("$.data.type").value("wxH5"));

        // The export for the platform must answer HTTP 200 with a workbook POI can open.
        byte[] xlsx = mvc.perform(post("/system/fans/export").with(httpBasic("admin", "admin123")).param("platformId", platformId))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            // getLastRowNum is zero-based, so 2 means a header row plus both fans.
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
            // The header row's third cell carries the source-type column title.
            assertEquals("来源类型", wb.getSheetAt(0).getRow(0).getCell(2).getStringCellValue());
        }

        // Deleting the wxH5 fan leaves the wxapp fan, so the platform's total becomes 1.
        mvc.perform(delete("/system/fans/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/fans/list").with(httpBasic("admin", "admin123")).param("platformId", platformId))
                .andExpect(jsonPath("$.total").value(1));
        // A second delete of the same id returns code 500 instead of 200.
        mvc.perform(delete("/system/fans/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(500));
    }
}
