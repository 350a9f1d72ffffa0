/*
 * Checks the stage settings endpoints. It covers CRUD and export on settings rows keyed by a stage
 * id, and the domain endpoints that store a domain JSON string and build an H5 link from it. Calls
 * go through MockMvc with basic auth and JSON bodies, while JdbcTemplate seeds the stage and
 * settings rows the domain test needs. A per-instance nanoTime id serves as the stage id, and in
 * the domain test also as the stage and settings row ids, so the AfterEach hook can remove
 * everything by that one value.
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

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaStagesFieldsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A new instance is created for each test, so each test gets its own id.
     */
    private final String s = "sf" + System.nanoTime();

    private ResultActions call(MockHttpServletRequestBuilder req, String body) throws Exception
    {
        return mvc.perform(req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @AfterEach
    void cleanUp()
    {
        jdbc.update("delete from tb_sta_stages_fields where stage_id = ?", s);
        jdbc.update("delete from tb_sta_stages where id = ?", s);
    }

    @Test
    void fieldsAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // Settings travel as JSON text inside string fields; here base holds an object with a
        // equal to 1.
        call(post("/system/fields"), "{\"stageId\":\"" + s + "\",\"base\":\"{\\\"a\\\":1}\"}").andExpect(jsonPath("$.code").value(200));
        String id = JsonPath.read(call(get("/system/fields/list").param("stageId", s), "").andExpect(jsonPath("$.total").value(1))
                .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The update sends only id and style; the read that follows shows base kept and style
        // parsed into an array.
        call(put("/system/fields"), "{\"id\":\"" + id + "\",\"style\":\"[2]\"}").andExpect(jsonPath("$.code").value(200));
        call(get("/system/fields/" + id), "").andExpect(jsonPath("$.data.base.a").value(1)).andExpect(jsonPath("$.data.style[0]").value(2));

        // getLastRowNum of 1 means a header row plus one data row; cell 1 of that row holds the
        // base text as stored, not parsed.
        byte[] xlsx = mvc.perform(post("/system/fields/export").with(httpBasic("admin", "admin123")).param("stageId", s))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            assertEquals(1, wb.getSheetAt(0).getLastRowNum());
            assertEquals("{\"a\":1}", wb.getSheetAt(0).getRow(1).getCell(1).getStringCellValue());
        }
        // Deleting the row empties the stage's list.
        call(delete("/system/fields/" + id), "").andExpect(jsonPath("$.code").value(200));
        call(get("/system/fields/list").param("stageId", s), "").andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void domainIsSavedAndTheH5LinkIsBuiltFromIt() throws Exception
    {
        // Before any rows exist, the domain lookup reports that the domain information is missing.
        call(get("/system/fields/domain/" + s), "").andExpect(jsonPath("$.msg").value("域名信息不存在"));
        // The stage row and the settings row both use the test id, so the cleanup by stage_id and
        // by id removes both.
        jdbc.update("insert into tb_sta_stages (id, title) values (?, 'x')", s);
        jdbc.update("insert into tb_sta_stages_fields (id, stage_id) values (?, ?)", s, s);
        // A domain update without stageId is refused with code 500.
        call(put("/system/fields/domainUpdate"), "{\"domain\":\"x\"}").andExpect(jsonPath("$.code").value(500));
        // Escaped twice: once for the Java literal, and once so the domain JSON travels as a
        // string value inside the request body.
        String domain = "{\\\"domain\\\":\\\"a.cn\\\",\\\"h5domain\\\":\\\"h5.a.cn\\\"}";
        call(put("/system/fields/domainUpdate"), "{\"stageId\":\"" + s + "\",\"domain\":\"" + domain + "\"}").andExpect(jsonPath("$.code").value(200));
        // staDomain returns the stored domain JSON text in msg unchanged.
        call(get("/system/fields/staDomain/" + s), "").andExpect(jsonPath("$.msg").value("{\"domain\":\"a.cn\",\"h5domain\":\"h5.a.cn\"}"));
        // With a domain stored but no stage code set, the link lookup fails with the missing-code
        // message; setting the code in the next step lets it succeed.
        call(get("/system/fields/domain/" + s), "").andExpect(jsonPath("$.msg").value("活动Code不存在"));
        jdbc.update("update tb_sta_stages set code = '1' where id = ?", s);
        call(get("/system/fields/domain/" + s), "")
                .andExpect(jsonPath("$.data.h5domain").value("https://h5.a.cn/#/pages/index/index?stageId=" + s));
    }
}
