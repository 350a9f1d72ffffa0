package com.fenlerio.wechat.controller.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class WxPayCallbackControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    private final String k = Long.toString(System.nanoTime(), 36);

    private void notice(String xml, String answer) throws Exception
    {
        mvc.perform(post("/wxpay/wechat/callback/notify").contentType(MediaType.TEXT_XML).content(xml))
                .andExpect(content().string(Matchers.containsString("<return_code>" + answer + "</return_code>")));
    }

    private String state()
    {
        return jdbc.queryForObject("select concat(o.status,'/',o.transaction_id,'/',v.status,'/',p.votenum,'/',(select count(*) from tb_sta_assets a where a.order_id=o.id))"
                + " from tb_sta_orders o, tb_sta_votes v, tb_sta_players p where o.id=? and v.id=o.id and p.id=o.xid", String.class, "o" + k);
    }

    @Test
    void aPaymentNoticeMarksTheOrderPaidOnceAndAddsTheGiftVotes() throws Exception
    {
        jdbc.update("insert into tb_sta_players(id,stage_id,votenum) values(?,?,5)", "a" + k, "s" + k);
        jdbc.update("insert into tb_sta_gift_details(id,price,votenum) values(?,1.00,10)", "d" + k);
        jdbc.update("insert into tb_sta_orders(id,platform_id,fan_id,stage_id,gift_id,ordersn,xid,amount,total,status) values(?,'p',?,?,?,?,?,3.00,3,0)",
                "o" + k, "n" + k, "s" + k, "d" + k, "sn" + k, "a" + k);
        jdbc.update("insert into tb_sta_votes(id,stage_id,player_id,fan_id,type,num,extend,status) values(?,?,?,?,'gifts',3,?,-1)",
                "o" + k, "s" + k, "a" + k, "n" + k, "{\"ordersn\":\"sn" + k + "\"}");
        String xml = "<xml><return_code>SUCCESS</return_code><out_trade_no>sn" + k + "</out_trade_no><transaction_id>t" + k + "</transaction_id></xml>";

        notice(xml, "SUCCESS");
        assertEquals("1/t" + k + "/1/35/1", state());
        notice(xml, "SUCCESS");
        assertEquals("1/t" + k + "/1/35/1", state());
    }

    @Test
    void unknownOrdersAndFailedNoticesAnswerFail() throws Exception
    {
        notice("<xml><return_code>SUCCESS</return_code><out_trade_no>none" + k + "</out_trade_no></xml>", "FAIL");
        notice("<xml><return_code>FAIL</return_code></xml>", "FAIL");
    }
}
