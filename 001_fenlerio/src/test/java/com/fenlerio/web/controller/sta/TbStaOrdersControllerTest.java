/*
 * Covers order administration: CRUD with export, and the refund rule that only a paid order is
 * refunded, and only once. Requests go through a shared helper that adds HTTP Basic and JSON. Rows
 * are seeded or read through JdbcTemplate. Every id and order number carries the per-instance
 * suffix k. The refund test seeds an order, its gift detail, the player and the vote row directly
 * in the database, then checks how the refund changes all of them.
 */
package com.fenlerio.web.controller.sta;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayInputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Assertions;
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
class TbStaOrdersControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Base-36 nanosecond suffix. Each test method gets its own instance, so each test gets its own
     * value.
     */
    private final String k = Long.toString(System.nanoTime(), 36);

    private ResultActions call(MockHttpServletRequestBuilder req, String body) throws Exception
    {
        return mvc.perform(req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void ordersAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // Creates two orders in stage "s"+k with statuses 0 and 1 and order numbers "sn0"+k and
        // "sn1"+k.
        for (int i = 0; i < 2; i++)
        {
            call(post("/system/orders"), "{\"stageId\":\"s" + k + "\",\"ordersn\":\"sn" + i + k + "\",\"amount\":3,\"status\":" + i + "}")
                    .andExpect(jsonPath("$.code").value(200));
        }
        call(get("/system/orders/list").param("stageId", "s" + k).param("status", "1"), "").andExpect(jsonPath("$.total").value(1));
        // The list responses are not parsed, so the first order's id is read by its order number
        // through JDBC.
        String id = jdbc.queryForObject("select id from tb_sta_orders where ordersn=?", String.class, "sn0" + k);
        // A partial edit that sets only the title.
        call(put("/system/orders"), "{\"id\":\"" + id + "\",\"title\":\"礼物订单\"}").andExpect(jsonPath("$.code").value(200));
        call(get("/system/orders/" + id), "").andExpect(jsonPath("$.data.title").value("礼物订单"));
        byte[] xlsx = call(post("/system/orders/export").param("stageId", "s" + k), "").andExpect(status().isOk())
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            // Column 2 holds the stage id. Row 1, the first data row, must carry this test's
            // stage.
            Assertions.assertEquals("舞台id", wb.getSheetAt(0).getRow(0).getCell(2).getStringCellValue());
            Assertions.assertEquals("s" + k, wb.getSheetAt(0).getRow(1).getCell(2).getStringCellValue());
        }
        call(delete("/system/orders/" + id), "").andExpect(jsonPath("$.code").value(200));
        // After deleting the first order, the second order in the stage is still listed.
        call(get("/system/orders/list").param("stageId", "s" + k), "").andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void onlyAPaidOrderIsRefundedAndOnlyOnce() throws Exception
    {
        // 已支付：3 个礼物 × 每个 10 票，选手原有 1 票免费票
        jdbc.update("insert into tb_sta_orders(id,ordersn,status,gift_id,xid,total) values(?,?,1,?,?,3),(?,?,0,null,null,0)",
                "a" + k, "a" + k, "g" + k, "p" + k, "b" + k, "b" + k);
        // The detail id equals the paid order's gift_id, so each of its 3 gifts counts 10 votes.
        jdbc.update("insert into tb_sta_gift_details(id,votenum) values(?,10)", "g" + k);
        // A player votenum of 31 is 1 free vote plus 30 gift votes, which is 3 gifts × 10.
        jdbc.update("insert into tb_sta_players(id,stage_id,votenum) values(?,?,31)", "p" + k, "s" + k);
        // The vote row has type gifts, num 30 and status 1. Its extend JSON names the paid order's
        // number, which ties the vote to that order.
        jdbc.update("insert into tb_sta_votes(id,stage_id,player_id,type,num,status,extend) values(?,?,?,'gifts',30,1,?)",
                "v" + k, "s" + k, "p" + k, "{\"ordersn\":\"a" + k + "\"}");
        String reason = "{\"refundDesc\":\"粉丝申请\"}";
        call(put("/system/orders/refund/a" + k), reason).andExpect(jsonPath("$.code").value(200));
        // The refunded order's status becomes -1.
        call(get("/system/orders/list").param("ordersn", "a" + k), "").andExpect(jsonPath("$.rows[0].status").value(-1));
        // 31 − 3 × 10 = 1, so the refund takes the gift votes back from the player.
        Assertions.assertEquals(1, jdbc.queryForObject("select votenum from tb_sta_players where id=?", Integer.class, "p" + k));
        // The linked vote record is listed with status -1 as well.
        call(post("/system/votes/giftList"), "{\"pageNum\":1,\"pageSize\":10,\"stageId\":\"s" + k + "\"}")
                .andExpect(jsonPath("$.rows[0].status").value(-1));
        // A second refund of the same order is refused, because its status is now -1 and no longer
        // paid.
        call(put("/system/orders/refund/a" + k), reason).andExpect(jsonPath("$.msg").value("只有已支付的订单可以退款"));
        // Order b has status 0 and is refused under the same rule.
        call(put("/system/orders/refund/b" + k), reason).andExpect(jsonPath("$.msg").value("只有已支付的订单可以退款"));
        // An order number with no row produces the not-found message.
        call(put("/system/orders/refund/none" + k), reason).andExpect(jsonPath("$.msg").value("订单不存在"));
    }
}
