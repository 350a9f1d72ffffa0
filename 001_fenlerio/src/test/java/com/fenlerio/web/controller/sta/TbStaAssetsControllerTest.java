/*
 * Exercises the /system/assets endpoints as admin under a stage id unique to the run. Two assets
 * are added and listed, then one is updated and read back. The stage's assets are exported to
 * xlsx, and one asset is deleted twice before the remaining count is checked.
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
class TbStaAssetsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void assetsAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // A fresh stage id keeps this test's rows apart from others in the list, export and count.
        String stage = "as" + System.nanoTime();
        for (String amount : new String[] { "1.25", "4.75" })
        {
            mvc.perform(post("/system/assets").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"stageId\":\"" + stage + "\",\"assetAttrId\":\"a\",\"amount\":" + amount + ",\"remark\":\"备注\"}"))
                    .andExpect(jsonPath("$.code").value(200));
        }
        // The list is expected to put the larger amount first, so rows[0] is the 4.75 asset.
        String list = mvc.perform(get("/system/assets/list").with(httpBasic("admin", "admin123")).param("stageId", stage)
                .param("pageNum", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].amount").value(4.75))
                .andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");

        // Only amount is sent; the read below shows the remark 备注 is kept.
        mvc.perform(put("/system/assets").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"amount\":5.25}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/assets/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.amount").value(5.25)).andExpect(jsonPath("$.data.remark").value("备注"));

        // The export filters on the same stage id, so it holds just the two assets.
        byte[] xlsx = mvc.perform(post("/system/assets/export").with(httpBasic("admin", "admin123")).param("stageId", stage))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            Sheet sheet = wb.getSheetAt(0);
            // A header plus two data rows.
            assertEquals(2, sheet.getLastRowNum());
            // Column 5 of the first data row must hold the updated amount, 5.25.
            assertEquals(5.25, sheet.getRow(1).getCell(5).getNumericCellValue());
        }

        // Deleting the same id a second time returns code 500.
        mvc.perform(delete("/system/assets/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        mvc.perform(delete("/system/assets/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(500));
        // One asset is left for the stage.
        mvc.perform(get("/system/assets/list").with(httpBasic("admin", "admin123")).param("stageId", stage)).andExpect(jsonPath("$.total").value(1));
    }
}
