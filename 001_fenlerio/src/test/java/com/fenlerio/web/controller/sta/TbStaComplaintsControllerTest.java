/*
 * Seeds one stage through JDBC, then saves two complaints over HTTP and lists them with a type
 * filter. It then edits one through the same save endpoint, reads its detail and parses the Excel
 * export with Apache POI. Finally it deletes every complaint of the run through a comma-joined
 * path and confirms with SQL that none remain. A second test checks the messages returned for a
 * missing contact, an unknown id on save, and an unknown detail id.
 */
package com.fenlerio.web.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaComplaintsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The same save endpoint creates a complaint when the JSON has no id and updates one when it
     * has an id. The edit step below depends on this.
     */
    private ResultActions save(String json) throws Exception
    {
        return mvc.perform(post("/system/complaints/save").with(httpBasic("admin", "admin123"))
                .contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void complaintsAreSavedListedExportedAndDeleted() throws Exception
    {
        // One dashless UUID serves as both the platform id and the stage id. This ties the
        // complaints to the seeded stage and keeps the platform filter unique to this run.
        String plat = UUID.randomUUID().toString().replace("-", "");
        jdbc.update("insert into tb_sta_stages(id, title) values(?, '投诉活动')", plat);
        // Each save shares this JSON fragment and adds only its own type, content and, for the
        // edit, an id.
        String base = "\"platformId\":\"" + plat + "\",\"stageId\":\"" + plat + "\",\"contact\":\"138\"";
        save("{" + base + ",\"type\":\"0\",\"content\":\"刷票\"}").andExpect(jsonPath("$.code").value(200));
        save("{" + base + ",\"type\":\"4\",\"content\":\"欺诈\"}").andExpect(jsonPath("$.code").value(200));

        // Filtering on type "4" returns one complaint. Its type comes back as the label "欺诈"
        // rather than the code, and stageTitle is filled in from the seeded stage.
        String list = mvc.perform(post("/system/complaints/list").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"platformId\":\"" + plat + "\",\"stageIds\":[\"" + plat + "\"],\"type\":\"4\",\"pageNum\":1,\"pageSize\":10}"))
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].type").value("欺诈"))
                .andExpect(jsonPath("$.rows[0].stageTitle").value("投诉活动"))
                .andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");

        // Saving with the listed id and type "6" edits that complaint. The detail then shows the
        // type as the label "其他" and the new content "改".
        save("{\"id\":\"" + id + "\"," + base + ",\"type\":\"6\",\"content\":\"改\"}").andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/system/complaints/detail/" + id).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.type").value("其他")).andExpect(jsonPath("$.data.content").value("改"))
                .andExpect(jsonPath("$.data.stageTitle").value("投诉活动"));

        // The export is filtered only by platformId, so both of this run's complaints are in the
        // sheet.
        byte[] xlsx = mvc.perform(post("/system/complaints/export").with(httpBasic("admin", "admin123")).param("platformId", plat))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            Sheet sheet = wb.getSheetAt(0);
            // getLastRowNum is zero-based, so a value of 2 means a header row plus two data rows.
            assertEquals(2, sheet.getLastRowNum());
            // The first data row's fourth cell holds a type label. Here that label is the edited
            // complaint's "其他".
            assertEquals("其他", sheet.getRow(1).getCell(3).getStringCellValue());
        }

        // The ids come from the table itself and are joined with commas, because the delete path
        // takes several ids in one segment.
        String ids = String.join(",", jdbc.queryForList("select id from tb_sta_complaints where platform_id = ?", String.class, plat));
        mvc.perform(delete("/system/complaints/delete/" + ids).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.code").value(200));
        // A count of 0 for this platform shows that the rows are gone from the table itself, not
        // just hidden from the listing.
        assertEquals(0, jdbc.queryForObject("select count(*) from tb_sta_complaints where platform_id = ?", Integer.class, plat));
        jdbc.update("delete from tb_sta_stages where id = ?", plat);
    }

    @Test
    void missingFieldsAndUnknownIdsAreAnswered() throws Exception
    {
        // A complaint without a contact is answered with the message that the contact must not be
        // empty.
        save("{\"platformId\":\"p\",\"stageId\":\"s\",\"type\":\"1\"}").andExpect(jsonPath("$.msg").value("联系方式不能为空"));
        // Saving with an id that matches no row is answered with the message that the complaint
        // does not exist.
        save("{\"id\":\"no-such\",\"platformId\":\"p\",\"stageId\":\"s\",\"type\":\"1\",\"contact\":\"c\"}")
                .andExpect(jsonPath("$.msg").value("投诉数据不存在"));
        // An unknown detail id still returns code 200, but with no data field.
        mvc.perform(get("/system/complaints/detail/no-such").with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
