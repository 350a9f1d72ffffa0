/*
 * Checks the system settings endpoints, which manage a single settings row. Delete on an empty
 * table is refused, the first save inserts, a second save updates, get returns the combined
 * values, and delete removes the row. assumeTrue skips the body unless the table starts empty, so
 * existing settings are left alone. The AfterEach hook deletes any row whose title starts with
 * this instance's nanoTime-based title, which covers both the original title and the suffixed one.
 */
package com.fenlerio.web.controller.sta;

import static org.junit.jupiter.api.Assumptions.assumeTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaSystemsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A new title is made for each test instance, so the cleanup pattern matches only rows this
     * test wrote.
     */
    private final String title = "系统" + System.nanoTime();

    @AfterEach
    void cleanUp()
    {
        // The trailing % in the like pattern also catches the title with 2 appended, which the
        // second save writes.
        jdbc.update("delete from tb_sta_systems where title like ?", title + "%");
    }

    @Test
    void theSingleSettingsRowIsAddedThenUpdatedThenDeleted() throws Exception
    {
        // 系统配置全库一条：已有别人的配置时不动它
        assumeTrue(jdbc.queryForObject("select count(*) from tb_sta_systems", Integer.class) == 0);
        // With the table empty, delete reports that no settings exist.
        mvc.perform(delete("/system/systems/delete").with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.msg").value("系统配置不存在，无法删除"));

        // The first save on an empty table reports an add; the second, which sends only title and
        // filingNo, reports a modify.
        mvc.perform(post("/system/systems/save").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"title\":\"" + title + "\",\"logo\":\"l.png\",\"cdn\":1}")).andExpect(jsonPath("$.msg").value("新增成功"));
        mvc.perform(post("/system/systems/save").with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON)
                .content("{\"title\":\"" + title + "2\",\"filingNo\":\"ICP-1\"}")).andExpect(jsonPath("$.msg").value("修改成功"));
        // The logo from the first save survives the second save, so a save updates only the fields
        // it is given.
        mvc.perform(post("/system/systems/get").with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.data.title").value(title + "2")).andExpect(jsonPath("$.data.logo").value("l.png"))
                .andExpect(jsonPath("$.data.filingNo").value("ICP-1"));

        mvc.perform(delete("/system/systems/delete").with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.msg").value("删除成功"));
        // After the delete, get returns no data field.
        mvc.perform(post("/system/systems/get").with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.data").doesNotExist());
    }
}
