/*
 * Runs pay settings through add, list, edit, fetch, export and delete against the full
 * application. Two settings are added under one name tag k, and the older one is picked from the
 * list. Its id drives the partial edit, the export filter and the two deletes.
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
class TbStaWxpayControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void paySettingsAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // nanoTime keeps this run's mchIds, k1 and k2, and its name tag apart from earlier runs.
        String k = "sp" + System.nanoTime();
        for (int i = 1; i <= 2; i++)
        {
            mvc.perform(post("/system/wxpay").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"mchName\":\"服务商" + k + "\",\"mchId\":\"" + k + i + "\",\"partnerKey\":\"key" + i + "\"}"))
                    .andExpect(jsonPath("$.code").value(200));
        }
        // The names are 服务商 followed by k, yet filtering by k finds both. rows[0] is k2, the later
        // one, so the older setting is at rows[1].
        String list = mvc.perform(get("/system/wxpay/list").with(httpBasic("admin", "admin123")).param("mchName", k)
                .param("pageNum", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].mchId").value(k + 2))
                .andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[1].id");

        // The edit sends only id and partnerKey; the fetch shows the new key while mchId stays k1.
        mvc.perform(put("/system/wxpay").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"partnerKey\":\"new\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/wxpay/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.partnerKey").value("new")).andExpect(jsonPath("$.data.mchId").value(k + 1));

        // Filtering the export by mchId k1 yields one data row; getLastRowNum is zero-based, so 1
        // means the header plus that row.
        byte[] xlsx = mvc.perform(post("/system/wxpay/export").with(httpBasic("admin", "admin123")).param("mchId", k + 1))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            Sheet sheet = wb.getSheetAt(0);
            assertEquals(1, sheet.getLastRowNum());
            // Column 2 of that row shows the edited partner key.
            assertEquals("new", sheet.getRow(1).getCell(2).getStringCellValue());
        }

        mvc.perform(delete("/system/wxpay/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        // A second delete of the same id fails with 500, and the list still holds the k2 setting.
        mvc.perform(delete("/system/wxpay/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(500));
        mvc.perform(get("/system/wxpay/list").with(httpBasic("admin", "admin123")).param("mchName", k)).andExpect(jsonPath("$.total").value(1));
    }
}
