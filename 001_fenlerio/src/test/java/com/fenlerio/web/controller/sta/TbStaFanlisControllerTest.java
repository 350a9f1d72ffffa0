/*
 * Exercises the fanlis endpoints over HTTP for one platform id unique to the run. It adds two
 * ratio records, lists them one per page, updates one, reads it back and checks the Excel export
 * with Apache POI. It then deletes the updated record and recounts. The steps must run in this
 * order, because each one uses the id taken from the first listed row.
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

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaFanlisControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void ratiosAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // The "p" prefix plus System.nanoTime() gives a platform id that no earlier run has used,
        // so the totals count only these two records.
        String platformId = "p" + System.nanoTime();
        // The ratios are written into the JSON as bare numbers, one decimal (1.5) and one whole
        // (2).
        for (String v : new String[] { "1.5", "2" })
        {
            mvc.perform(post("/system/fanlis").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"platformId\":\"" + platformId + "\",\"ratio\":" + v + "}"))
                    .andExpect(jsonPath("$.code").value(200));
        }
        // pageSize 1 limits the rows to one, yet total stays 2, because the total counts every
        // match.
        String list = mvc.perform(get("/system/fanlis/list").with(httpBasic("admin", "admin123"))
                .param("platformId", platformId).param("pageNum", "1").param("pageSize", "1"))
                .andExpect(jsonPath("$.total").value(2)).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");

        // The PUT sends just the id and the new ratio 3.75. The GET that follows must return
        // exactly that number.
        mvc.perform(put("/system/fanlis").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"ratio\":3.75}"))
                .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/fanlis/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.ratio").value(3.75));

        // The export is filtered by platformId and must answer HTTP 200 with a workbook POI can
        // read.
        byte[] xlsx = mvc.perform(post("/system/fanlis/export").with(httpBasic("admin", "admin123")).param("platformId", platformId))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            // getLastRowNum counts from zero, so 2 means a header plus both records.
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
            // The platform id sits in the first column of the first data row.
            assertEquals(platformId, wb.getSheetAt(0).getRow(1).getCell(0).getStringCellValue());
        }

        // Deleting one record leaves the other, so the platform's total becomes 1.
        mvc.perform(delete("/system/fanlis/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/fanlis/list").with(httpBasic("admin", "admin123")).param("platformId", platformId))
                .andExpect(jsonPath("$.total").value(1));
    }
}
