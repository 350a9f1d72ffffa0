/*
 * Sends WXPayUtil-signed XML notices to the pay notify endpoint and checks the order, vote, player
 * and asset rows they change. order() seeds one pending order, and paid() builds a matching
 * success notice; both use the per-instance key k in every id. The tests cover a repeated notice,
 * an H5 order whose key comes from the stage's merchant, rejected notices, and a notice that
 * arrives while another transaction is marking the same order paid.
 */
package com.fenlerio.wechat.controller.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.fenlerio.common.entity.sta.TbStaOrders;
import com.fenlerio.wechat.sta.service.IWxStaOrdersService;
import com.github.wxpay.sdk.WXPayUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class WxPayCallbackControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IWxStaOrdersService orders;

    @Autowired
    private PlatformTransactionManager tm;

    /**
     * JUnit's default per-method lifecycle gives each test a fresh instance, so each test gets its
     * own base-36 nanoTime suffix and its own rows.
     */
    private final String k = Long.toString(System.nanoTime(), 36);

    /**
     * Posts the XML as text/xml and checks only the return_code element of the reply. For example,
     * answer "FAIL" requires <return_code>FAIL</return_code>.
     */
    private void notice(String xml, String answer) throws Exception
    {
        mvc.perform(post("/wxpay/wechat/callback/notify").contentType(MediaType.TEXT_XML).content(xml))
                .andExpect(content().string(Matchers.containsString("<return_code>" + answer + "</return_code>")));
    }

    private String state()
    {
        // Returns "orderStatus/transactionId/voteStatus/playerVotes/assetCount" in one string.
        // After a good notice it reads "1/t<k>/1/35/1", where 35 is the player's 5 votes plus 3
        // gifts times 10 votes. The joins rely on the vote row sharing the order id and on the
        // order's xid naming the player.
        return jdbc.queryForObject("select concat(o.status,'/',o.transaction_id,'/',v.status,'/',p.votenum,'/',(select count(*) from tb_sta_assets a where a.order_id=o.id))"
                + " from tb_sta_orders o, tb_sta_votes v, tb_sta_players p where o.id=? and v.id=o.id and p.id=o.xid", String.class, "o" + k);
    }

    /** 选手 a、礼物 d（每个 10 票）与 3 元的待支付订单 sn，经小程序 w 下单(paytype 1)或经活动公众号下单(paytype 2)，商户密钥 key */
    private void order(int paytype)
    {
        // A notice is accepted only when signed with this merchant's partner key, "key"+k.
        jdbc.update("insert into tb_sta_wxmerchant(id,mch_id,partner_key) values(?,?,?)", "m" + k, "mch" + k, "key" + k);
        jdbc.update("insert into tb_sta_wechat_app(id,wx_mch_id,app_id) values(?,?,?)", "w" + k, "m" + k, "wx" + k);
        // The extend JSON links H5 app "wh"+k to the same merchant, which is how a paytype-2 order
        // finds its key.
        jdbc.update("insert into tb_sta_stages_fields(id,stage_id,extend) values(?,?,?)", "f" + k, "s" + k, "{\"WeChatH5\":{\"appId\":\"wh" + k + "\",\"wxMchId\":\"m" + k + "\"}}");
        jdbc.update("insert into tb_sta_players(id,stage_id,votenum) values(?,?,5)", "a" + k, "s" + k);
        jdbc.update("insert into tb_sta_gift_details(id,price,votenum) values(?,1.00,10)", "d" + k);
        // The order's wx_id names the mini-program app for paytype 1 and the H5 app for paytype 2.
        // The amount is 3.00, i.e. 300 fen.
        jdbc.update("insert into tb_sta_orders(id,platform_id,fan_id,stage_id,gift_id,ordersn,xid,amount,total,status,paytype,wx_id) values(?,'p',?,?,?,?,?,3.00,3,0,?,?)",
                "o" + k, "n" + k, "s" + k, "d" + k, "sn" + k, "a" + k, paytype, (paytype == 1 ? "w" : "wh") + k);
        // The vote row reuses the order id, starts at status -1, counts 3 gifts, and points back
        // to the order through ordersn in extend.
        jdbc.update("insert into tb_sta_votes(id,stage_id,player_id,fan_id,type,num,extend,status) values(?,?,?,?,'gifts',3,?,-1)",
                "o" + k, "s" + k, "a" + k, "n" + k, "{\"ordersn\":\"sn" + k + "\"}");
    }

    private Map<String, String> paid(String fee)
    {
        // Wrapped in a HashMap because Map.of is immutable and one test overwrites result_code.
        // total_fee is in fen, so "300" matches the 3.00 amount.
        return new HashMap<>(Map.of("return_code", "SUCCESS", "result_code", "SUCCESS", "out_trade_no", "sn" + k, "transaction_id", "t" + k, "total_fee", fee));
    }

    @Test
    void aPaymentNoticeMarksTheOrderPaidOnceAndAddsTheGiftVotes() throws Exception
    {
        order(1);
        String xml = WXPayUtil.generateSignedXml(paid("300"), "key" + k);

        notice(xml, "SUCCESS");
        assertEquals("1/t" + k + "/1/35/1", state());
        // Repeating the identical notice must still answer SUCCESS and leave votes and assets
        // unchanged, so no double credit is given.
        notice(xml, "SUCCESS");
        assertEquals("1/t" + k + "/1/35/1", state());
    }

    @Test
    void anH5PaymentNoticeIsSignedWithTheStagesMerchantKey() throws Exception
    {
        // The H5 order is signed with the same key, which the callback can only find through the
        // stage's WeChatH5 wxMchId.
        order(2);
        notice(WXPayUtil.generateSignedXml(paid("300"), "key" + k), "SUCCESS");
        assertEquals("1/t" + k + "/1/35/1", state());
    }

    @Test
    void forgedUnderpaidAndFailedPaymentNoticesLeaveTheOrderUnpaid() throws Exception
    {
        order(1);
        Map<String, String> failed = paid("300");
        failed.put("result_code", "FAIL");
        // A wrong signing key, a 1-fen payment and a FAIL result_code must each be refused.
        notice(WXPayUtil.generateSignedXml(paid("300"), "other"), "FAIL");
        notice(WXPayUtil.generateSignedXml(paid("1"), "key" + k), "FAIL");
        notice(WXPayUtil.generateSignedXml(failed, "key" + k), "FAIL");
        // The order is still status 0 and the player still has 5 votes. The valid notice that
        // follows must still succeed, so the refusals left nothing blocking.
        assertEquals("0/5", jdbc.queryForObject("select concat(o.status,'/',p.votenum) from tb_sta_orders o, tb_sta_players p where o.id=? and p.id=o.xid", String.class, "o" + k));
        notice(WXPayUtil.generateSignedXml(paid("300"), "key" + k), "SUCCESS");
        assertEquals("1/t" + k + "/1/35/1", state());
    }

    @Test
    void aSecondNoticeWhileTheFirstIsCommittingAddsNoVotesAgain() throws Exception
    {
        order(1);
        // Holds only ordersn and transaction id, which is enough for the service call below to
        // mark the order paid.
        TbStaOrders first = new TbStaOrders();
        first.setOrdersn("sn" + k);
        first.setTransactionId("t" + k);
        FutureTask<Object> second = new FutureTask<>(() -> {
            notice(WXPayUtil.generateSignedXml(paid("300"), "key" + k), "SUCCESS");
            return null;
        });
        // The order is marked paid inside this open transaction, and then the notice is sent from
        // another thread. The 2-second get is left to fail quietly so the transaction can go on to
        // commit while that notice waits.
        new TransactionTemplate(tm).executeWithoutResult(t -> {
            orders.updateTbStaOrderPayStatus(first);
            new Thread(second).start();
            try
            {
                second.get(2, TimeUnit.SECONDS);
            }
            catch (Exception e)
            {
                // 第二个通知等本事务提交
            }
        });
        // Waits for the second notice after the commit and rethrows any failure it had. The state
        // must show the gift votes added only once.
        second.get();
        assertEquals("1/t" + k + "/1/35/1", state());
    }

    @Test
    void unknownOrdersAndFailedNoticesAnswerFail() throws Exception
    {
        // An unknown out_trade_no and a FAIL return_code are both answered FAIL.
        notice("<xml><return_code>SUCCESS</return_code><out_trade_no>none" + k + "</out_trade_no></xml>", "FAIL");
        notice("<xml><return_code>FAIL</return_code></xml>", "FAIL");
    }
}
