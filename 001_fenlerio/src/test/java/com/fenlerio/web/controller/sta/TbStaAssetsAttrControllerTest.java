/*
 * Walks the /system/attr endpoints as admin. It adds two attributes with one unique name and types
 * 1 and 2, lists them with a type filter, renames one and reads it back. It then exports by name
 * to xlsx, deletes the renamed one twice, and checks what remains in the list.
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
class TbStaAssetsAttrControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void attrsAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        String name = "收支-" + System.nanoTime();
        // One name is used for both types, so only the type filter can tell the two rows apart.
        for (int type = 1; type <= 2; type++)
        {
            mvc.perform(post("/system/attr").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"name\":\"" + name + "\",\"type\":" + type + "}")).andExpect(jsonPath("$.code").value(200));
        }
        // Filtering on type 2 must return one of the two rows.
        String list = mvc.perform(get("/system/attr/list").with(httpBasic("admin", "admin123")).param("name", name)
                .param("type", "2").param("pageNum", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");

        // The update sends only id and a new name; the read below checks that type 2 survived it.
        mvc.perform(put("/system/attr").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"name\":\"" + name + "改\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/attr/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.name").value(name + "改")).andExpect(jsonPath("$.data.type").value(2));

        // The export filters by name only, so it covers both rows.
        byte[] xlsx = mvc.perform(post("/system/attr/export").with(httpBasic("admin", "admin123")).param("name", name))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            Sheet sheet = wb.getSheetAt(0);
            // A header plus two data rows.
            assertEquals(2, sheet.getLastRowNum());
            // Column 1 of the first data row is expected to hold 支出, which differs from the shared
            // name.
            assertEquals("支出", sheet.getRow(1).getCell(1).getStringCellValue());
        }

        // The first delete succeeds, and a second delete of the same id gets code 500.
        mvc.perform(delete("/system/attr/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        mvc.perform(delete("/system/attr/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(500));
        // Without a type filter, only the type 1 row is left.
        mvc.perform(get("/system/attr/list").with(httpBasic("admin", "admin123")).param("name", name)).andExpect(jsonPath("$.total").value(1));
    }
}
