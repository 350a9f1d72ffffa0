/*
 * Drives the wxpay link endpoints end to end through MockMvc inside a full Spring Boot context,
 * using HTTP Basic as the admin account on every call. Two links are created under a platform id
 * unique to this run. The test then lists them, edits one, exports them to a workbook and deletes
 * both. Each step depends on the one before it: the ids come from the list response, and the final
 * list expects zero rows, so the calls must stay in this order.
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
class TbStaPlatformsWxpayControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void platformPaymentsAreLinkedListedEditedExportedAndRemoved() throws Exception
    {
        // The nanoTime suffix gives each run its own platform id, so the list and export totals
        // count only the rows made here, even if the database still holds rows from earlier runs.
        String platform = "pw" + System.nanoTime();
        for (String pay : new String[] { "pay1", "pay2" })
        {
            mvc.perform(post("/system/platforms/wxpay").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"platformId\":\"" + platform + "\",\"wxpayId\":\"" + pay + "\"}")).andExpect(jsonPath("$.code").value(200));
        }
        // The body is kept as a string so the generated ids can be read from it, because the add
        // responses are only checked for their code.
        String list = mvc.perform(get("/system/platforms/wxpay/list").with(httpBasic("admin", "admin123")).param("platformId", platform))
                .andExpect(jsonPath("$.total").value(2)).andReturn().getResponse().getContentAsString();
        // Collects the id of every listed row; ids.get(0) is simply the first one listed, since
        // the test edits only one link and later deletes both.
        List<String> ids = JsonPath.read(list, "$.rows[*].id");
        // Only id and wxpayId are sent, and the GET that follows checks that the new value was
        // stored.
        mvc.perform(put("/system/platforms/wxpay").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + ids.get(0) + "\",\"wxpayId\":\"pay3\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/platforms/wxpay/" + ids.get(0)).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.wxpayId").value("pay3"));

        // The status is not checked; the bytes are parsed as a workbook right away, so a non-xlsx
        // response fails at the constructor.
        byte[] xlsx = mvc.perform(post("/system/platforms/wxpay/export").with(httpBasic("admin", "admin123")).param("platformId", platform))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            assertEquals("支付id", wb.getSheetAt(0).getRow(0).getCell(1).getStringCellValue());
            // getLastRowNum is zero-based, so 2 means one header row plus the two links.
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
        }

        // Several ids go in one path segment, joined by commas, for example "id1,id2".
        mvc.perform(delete("/system/platforms/wxpay/" + String.join(",", ids)).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(200));
        // A total of 0 confirms that both rows are gone, and this also leaves the database as it
        // was before the run.
        mvc.perform(get("/system/platforms/wxpay/list").with(httpBasic("admin", "admin123")).param("platformId", platform))
                .andExpect(jsonPath("$.total").value(0));
    }
}
