/*
 * Runs complaint endpoints end to end: save, list, update, detail, Excel export and delete. One
 * random id serves as platform, stage and fan id, so the stage title and fan nickname joined into
 * results can be checked against the rows inserted first. The second test checks the answers for a
 * missing device number, an unknown id on save, and an unknown id on detail.
 */
package com.fenlerio.wechat.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class WxStaComplaintsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    private ResultActions call(String url, String json) throws Exception
    {
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void complaintsAreSavedWithFanNameListedExportedAndDeleted() throws Exception
    {
        // This one id names the platform, stage and fan together.
        String id = UUID.randomUUID().toString().replace("-", "");
        jdbc.update("insert into tb_sta_stages(id, title) values(?, '投诉活动')", id);
        jdbc.update("insert into tb_sta_fans(id, nickname, avatar) values(?, '阿强', 'a.png')", id);
        // Shared fields for every save; fanId, type and content are added per call.
        String base = "\"platformId\":\"" + id + "\",\"stageId\":\"" + id + "\",\"deviceNo\":\"d1\",\"contact\":\"138\"";
        // Only the first complaint carries the fan, with type code "1"; the second has no fan and
        // type "2".
        call("/wx/complaints/save", "{" + base + ",\"fanId\":\"" + id + "\",\"type\":\"1\",\"content\":\"买票\"}").andExpect(jsonPath("$.code").value(200));
        call("/wx/complaints/save", "{" + base + ",\"type\":\"2\",\"content\":\"色情\"}").andExpect(jsonPath("$.code").value(200));

        // The fanId filter leaves just the first complaint. Its type code comes back as label
        // text, and username and stageTitle come from the joined fan and stage rows.
        String list = call("/wx/complaints/list", "{\"platformId\":\"" + id + "\",\"stageIds\":[\"" + id + "\"],\"fanId\":\"" + id + "\",\"pageNum\":1,\"pageSize\":10}")
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].type").value("有偿投票行为"))
                .andExpect(jsonPath("$.rows[0].username").value("阿强"))
                .andExpect(jsonPath("$.rows[0].stageTitle").value("投诉活动"))
                .andReturn().getResponse().getContentAsString();
        String first = JsonPath.read(list, "$.rows[0].id");

        // Saving with an existing id updates that complaint to type "5". The body has no fanId,
        // yet the detail still names the fan, so the stored link survives the update.
        call("/wx/complaints/save", "{\"id\":\"" + first + "\"," + base + ",\"type\":\"5\",\"content\":\"营销\"}").andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/wx/complaints/detail/" + first))
                .andExpect(jsonPath("$.data.type").value("恶意营销")).andExpect(jsonPath("$.data.username").value("阿强"));

        // Exports by platform alone. Last row index 2 means three rows, one more than the two
        // complaints. Row 1's first cell holds the stage title.
        byte[] xlsx = mvc.perform(post("/wx/complaints/export").param("platformId", id)).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
            assertEquals("投诉活动", wb.getSheetAt(0).getRow(1).getCell(0).getStringCellValue());
        }

        // All complaint ids for the platform are joined with commas and removed in one request.
        String ids = String.join(",", jdbc.queryForList("select id from tb_sta_complaints where platform_id = ?", String.class, id));
        mvc.perform(delete("/wx/complaints/delete/" + ids)).andExpect(jsonPath("$.code").value(200));
        // Deleting an already-removed id answers the failure message.
        mvc.perform(delete("/wx/complaints/delete/" + first)).andExpect(jsonPath("$.msg").value("操作失败"));
        jdbc.update("delete from tb_sta_fans where id = ?", id);
        jdbc.update("delete from tb_sta_stages where id = ?", id);
    }

    @Test
    void missingFieldsAndUnknownIdsAreAnswered() throws Exception
    {
        // deviceNo is left out, so the device-number message is expected.
        call("/wx/complaints/save", "{\"platformId\":\"p\",\"stageId\":\"s\",\"type\":\"1\",\"contact\":\"c\"}")
                .andExpect(jsonPath("$.msg").value("设备号不能为空"));
        // All required fields are present, but the id matches no row, so the save answers that the
        // complaint does not exist.
        call("/wx/complaints/save", "{\"id\":\"no-such\",\"platformId\":\"p\",\"stageId\":\"s\",\"deviceNo\":\"d\",\"type\":\"1\",\"contact\":\"c\"}")
                .andExpect(jsonPath("$.msg").value("投诉数据不存在"));
        // An unknown id still answers code 200, just with no data field.
        mvc.perform(get("/wx/complaints/detail/no-such")).andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
