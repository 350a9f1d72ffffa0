/*
 * Checks the vote endpoints against rows written straight into the database. It covers the
 * plain-vote list, the gift-vote list with its order and gift details, the gift export, and
 * create, edit and delete of a single vote. Every id is built from the per-instance suffix k, so
 * rows from different runs and from the two tests do not collide, and stage filters see only this
 * test's votes.
 */
package com.fenlerio.web.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.io.ByteArrayInputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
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
class TbStaVotesControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Base-36 text of System.nanoTime, so 1295 becomes "zz"; under JUnit's default per-method
     * lifecycle each test method gets a new instance and so its own suffix.
     */
    private final String k = Long.toString(System.nanoTime(), 36);

    /**
     * Sends body as JSON with admin basic auth; GET and DELETE calls pass an empty string because
     * they carry no body.
     */
    private ResultActions call(MockHttpServletRequestBuilder req, String body) throws Exception
    {
        return mvc.perform(req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void freeAndGiftVotesAreListedWithFanPlayerAndOrderAndExported() throws Exception
    {
        // Fixture rows: fan n+k, player a+k with code 7, gift d+k priced 2, and order sn+k that
        // points at that gift with amount 6.00.
        jdbc.update("insert into tb_sta_fans(id,nickname) values(?,'小红')", "n" + k);
        jdbc.update("insert into tb_sta_players(id,name,code) values(?,'甲',7)", "a" + k);
        jdbc.update("insert into tb_sta_gift_details(id,name,price) values(?,'花',2)", "d" + k);
        jdbc.update("insert into tb_sta_orders(id,ordersn,gift_id,amount) values(?,?,?,6.00)", "o" + k, "sn" + k, "d" + k);
        // Two votes for the same stage, player and fan. v1 is type normal with num 1 and no
        // extend. v2 is type gifts with num 3 and an extend JSON naming the order number, which is
        // the only link from this vote to its order.
        jdbc.update("insert into tb_sta_votes(id,stage_id,player_id,fan_id,type,num,status,extend) values(?,?,?,?,'normal',1,1,null),(?,?,?,?,'gifts',3,1,?)",
                "v1" + k, "s" + k, "a" + k, "n" + k, "v2" + k, "s" + k, "a" + k, "n" + k, "{\"ordersn\":\"sn" + k + "\"}");
        // The same filter goes to all three endpoints: this run's stage plus the fan nickname as
        // keyword.
        String query = "{\"stageId\":\"s" + k + "\",\"keyWords\":\"小红\",\"pageNum\":1,\"pageSize\":10}";

        // The plain list returns only v1, leaving out the gifts vote; the player name and code
        // come from the player row matched by player_id.
        call(post("/system/votes/list"), query).andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value("v1" + k))
                .andExpect(jsonPath("$.rows[0].playerName").value("甲")).andExpect(jsonPath("$.rows[0].playerCode").value(7));
        // The gift list returns only v2. It takes ordersn from extend, the gift name through the
        // order's gift_id, and the order amount 6.00, which JSON gives as 6.0.
        call(post("/system/votes/giftList"), query).andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].ordersn").value("sn" + k))
                .andExpect(jsonPath("$.rows[0].giftName").value("花")).andExpect(jsonPath("$.rows[0].amount").value(6.0));
        byte[] xlsx = call(post("/system/votes/giftExport"), query).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            // Column 2 of the first data row in the gift export holds the fan nickname.
            assertEquals("小红", wb.getSheetAt(0).getRow(1).getCell(2).getStringCellValue());
        }
    }

    @Test
    void votesAreAddedEditedAndRemoved() throws Exception
    {
        call(post("/system/votes"), "{\"stageId\":\"s" + k + "\",\"type\":\"normal\",\"num\":5}").andExpect(jsonPath("$.code").value(200));
        // The id is looked up by the unique stage id rather than read from the add response;
        // queryForObject throws if the stage matches zero rows or several rows.
        String id = jdbc.queryForObject("select id from tb_sta_votes where stage_id=?", String.class, "s" + k);
        // The edit sends only id and num.
        call(put("/system/votes"), "{\"id\":\"" + id + "\",\"num\":8}").andExpect(jsonPath("$.code").value(200));
        call(get("/system/votes/" + id), "").andExpect(jsonPath("$.data.num").value(8));
        call(delete("/system/votes/" + id), "").andExpect(jsonPath("$.code").value(200));
        // After the delete the stage has no votes left, so total is 0.
        call(post("/system/votes/list"), "{\"stageId\":\"s" + k + "\",\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.total").value(0));
    }
}
