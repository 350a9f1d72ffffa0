/*
 * Runs the stage-user resource through a full CRUD cycle with MockMvc against the running
 * application. Two users are created for one stage, then filtered, updated, read by id, exported
 * to xlsx and deleted in one comma-separated call. Each request carries HTTP Basic credentials,
 * and answers are read from the JSON code, total, rows and data fields. The stage id is built from
 * System.nanoTime(), so list totals and the export see only this test's rows.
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
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaStagesUsersControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void stageUsersAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        String stage = "su" + System.nanoTime();
        // Two users under one stage give the export two data rows, and the u2 row lets the userId
        // filter be checked against a row that shouldn't match.
        for (String user : new String[] { "u1", "u2" })
        {
            mvc.perform(post("/system/users").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"stageId\":\"" + stage + "\",\"userId\":\"" + user + "\"}")).andExpect(jsonPath("$.code").value(200));
        }
        // Filtering by stage and by u1 must return exactly one row; its id is used for the update
        // and the deletes.
        String list = mvc.perform(get("/system/users/list").with(httpBasic("admin", "admin123")).param("stageId", stage).param("userId", "u1"))
                .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");
        // Only the id and the new userId are sent; the GET by id that follows confirms u3 was
        // stored.
        mvc.perform(put("/system/users").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"userId\":\"u3\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/users/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.data.userId").value("u3"));

        // The exported bytes are parsed with Apache POI; getLastRowNum is zero-based, so 2 means a
        // header row plus both users.
        byte[] xlsx = mvc.perform(post("/system/users/export").with(httpBasic("admin", "admin123")).param("stageId", stage))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            assertEquals("活动ID", wb.getSheetAt(0).getRow(0).getCell(0).getStringCellValue());
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
        }

        // The second row is found by its unchanged userId u2, because u1 has become u3.
        String other = JsonPath.read(mvc.perform(get("/system/users/list").with(httpBasic("admin", "admin123")).param("stageId", stage).param("userId", "u2"))
                .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Comma-joined ids in the path remove both rows in one call.
        mvc.perform(delete("/system/users/" + id + "," + other).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        // A second delete of an id that is already gone reports code 500.
        mvc.perform(delete("/system/users/" + id).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(500));
        // A total of 0 for the stage confirms that nothing is left behind.
        mvc.perform(get("/system/users/list").with(httpBasic("admin", "admin123")).param("stageId", stage)).andExpect(jsonPath("$.total").value(0));
    }
}
