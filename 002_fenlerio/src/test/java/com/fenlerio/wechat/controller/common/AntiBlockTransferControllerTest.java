/*
 * Checks that the anti-block endpoints take their domains from wxh5_domain rows. A type-2 row with
 * status 0 still gives the not-configured message, and only the status-1 type-1 domain appears
 * among the pay allow-origins. Once a status-1 type-2 row exists, the transfer domain comes back
 * as an https "h5." URL.
 */
package com.fenlerio.wechat.controller.common;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class AntiBlockTransferControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void transferDomainAndPayOriginsComeFromTheDomainsInUse() throws Exception
    {
        // Every inserted id starts with this per-run prefix, so the final like-delete removes
        // exactly this test's rows.
        String k = "ab" + System.nanoTime();
        try
        {
            jdbc.update("insert into wxh5_domain(id, domain, type, status) values (?, ?, 2, 0), (?, ?, 1, 1)", k + "off", k + ".off.cn", k + "h5", k + ".h5.cn");
            mvc.perform(get("/anti-block/transfer-domain")).andExpect(jsonPath("$.msg").value("未配置中转域名"));
            mvc.perform(get("/anti-block/getPayAllowOrigins")).andExpect(jsonPath("$.data", hasItem("https://h5." + k + ".h5.cn")))
                    .andExpect(jsonPath("$.data", not(hasItem("https://h5." + k + ".off.cn"))));

            jdbc.update("insert into wxh5_domain(id, domain, type, status) values (?, ?, 2, 1)", k + "on", k + ".cn");
            mvc.perform(get("/anti-block/transfer-domain")).andExpect(jsonPath("$.code").value(200))
                    .andExpect(jsonPath("$.msg").value("https://h5." + k + ".cn"));
        }
        finally
        {
            // Runs even when an expectation fails, so no active domain row is left behind to
            // change later runs.
            jdbc.update("delete from wxh5_domain where id like ?", k + "%");
        }
    }
}
