/*
 * Walks QR code records through add, validation, filtered list, edit, fetch, export and delete. A
 * random stage id means every filter sees only the two codes this test adds. The request builder
 * json and the body builder code are shared by the add and edit calls, and the id found by the
 * list drives every later step.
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
class TbStaWxacodeControllerTest
{
    @Autowired
    private MockMvc mvc;

    /**
     * Adds admin basic auth and a JSON body to the given request without performing it.
     */
    private MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder req, String body)
    {
        return req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body);
    }

    /**
     * Builds a code body with a fixed platform p; an empty id is sent on add.
     */
    private String code(String id, String stage, String wxId, String url)
    {
        return "{\"id\":\"" + id + "\",\"platformId\":\"p\",\"stageId\":\"" + stage + "\",\"wxId\":\"" + wxId + "\",\"wxaCode\":\"" + url + "\"}";
    }

    @Test
    void codesAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // With the dashes removed, the stage id is 32 hex characters.
        String stage = UUID.randomUUID().toString().replace("-", "");
        for (int i = 0; i < 2; i++)
        {
            // Adds codes for apps w0 and w1, each with its own image URL.
            mvc.perform(json(post("/system/wxacode"), code("", stage, "w" + i, "http://c/" + i + ".png"))).andExpect(jsonPath("$.code").value(200));
        }
        // An empty wxaCode is refused with a validation message, and the export below still counts
        // only two rows.
        mvc.perform(json(post("/system/wxacode"), code("", stage, "w", ""))).andExpect(jsonPath("$.msg").value("小程序二维码不能为空"));
        // Stage plus wxId w1 narrows the list to the second code.
        String list = mvc.perform(get("/system/wxacode/list").with(httpBasic("admin", "admin123")).param("stageId", stage).param("wxId", "w1"))
                .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");

        mvc.perform(json(put("/system/wxacode"), code(id, stage, "w1", "http://c/new.png"))).andExpect(jsonPath("$.code").value(200));
        // Editing an id that does not exist returns the generic failure message.
        mvc.perform(json(put("/system/wxacode"), code("x" + stage, stage, "w1", "http://c/x.png"))).andExpect(jsonPath("$.msg").value("操作失败"));
        mvc.perform(get("/system/wxacode/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.wxaCode").value("http://c/new.png")).andExpect(jsonPath("$.data.stageId").value(stage));

        byte[] xlsx = mvc.perform(post("/system/wxacode/export").with(httpBasic("admin", "admin123")).param("stageId", stage))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            // A zero-based getLastRowNum of 2 means the header and both codes; column 3 of the
            // header is the QR code column.
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
            assertEquals("小程序二维码", wb.getSheetAt(0).getRow(0).getCell(3).getStringCellValue());
        }

        mvc.perform(delete("/system/wxacode/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        // After the delete, the w0 code is the one left for this stage.
        mvc.perform(get("/system/wxacode/list").with(httpBasic("admin", "admin123")).param("stageId", stage)).andExpect(jsonPath("$.total").value(1));
    }
}
