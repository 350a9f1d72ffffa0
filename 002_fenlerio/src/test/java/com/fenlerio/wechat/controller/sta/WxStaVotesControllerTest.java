/*
 * Integration test for the fan voting endpoints: each test seeds one running stage with two
 * players and one fan, posts votes as JSON and checks response fields plus the players' vote
 * counters in the database. The stage's field JSON drives the rules under test: vote holds the
 * free-vote switch and daily allowance, protect holds per-player minute and day limits, and extend
 * holds the H5 payment config. The paid test needs an external WeChat Pay stub at the
 * stubs.base-url system property and is skipped without it.
 */
package com.fenlerio.wechat.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class WxStaVotesControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Base-36 of the nano clock keeps ids short; every seeded id is one letter plus this key, so
     * rows from different runs do not collide.
     */
    private final String k = Long.toString(System.nanoTime(), 36);

    /** 进行中的活动 s、选手 a/b、粉丝 n */
    private void stage(String vote, String protect, String extend)
    {
        // The voting window runs from a day ago to a day ahead, so the votes below fall inside it.
        jdbc.update("insert into tb_sta_stages(id,platform_id,status,votestart_at,voteend_at) values(?,?,1,now()-interval 1 day,now()+interval 1 day)", "s" + k, "p" + k);
        jdbc.update("insert into tb_sta_stages_fields(id,stage_id,vote,protect,extend) values(?,?,?,?,?)", "f" + k, "s" + k, vote, protect, extend);
        jdbc.update("insert into tb_sta_players(id,platform_id,stage_id,name) values(?,?,?,'甲'),(?,?,?,'乙')", "a" + k, "p" + k, "s" + k, "b" + k, "p" + k, "s" + k);
        jdbc.update("insert into tb_sta_fans(id,platform_id,openid) values(?,?,?)", "n" + k, "p" + k, "o" + k);
    }

    /**
     * more is raw JSON text spliced in before the closing brace, so it must start with a comma; an
     * empty string sends only the four ids.
     */
    private ResultActions vote(String path, String player, String more) throws Exception
    {
        return mvc.perform(post("/wx/votes/" + path).contentType(MediaType.APPLICATION_JSON).content("{\"platformId\":\"p" + k + "\",\"stageId\":\"s" + k
                + "\",\"playerId\":\"" + player + "\",\"fanId\":\"n" + k + "\"" + more + "}"));
    }

    private int votenum(String player)
    {
        return jdbc.queryForObject("select votenum from tb_sta_players where id=?", Integer.class, player);
    }

    @Test
    void freeVotesCountUpToTheFansDailyLimitAndAreListed() throws Exception
    {
        // With a daily allowance of 2, the first vote leaves 1, the second (for another player)
        // leaves 0, and the third is refused.
        stage("{\"OrdinaryVoteOrdinary\":true,\"NumberOfVotes\":2}", "{}", null);
        vote("freeadd", "a" + k, "").andExpect(jsonPath("$.remainingVotes").value(1));
        vote("freeadd", "b" + k, "").andExpect(jsonPath("$.remainingVotes").value(0));
        vote("freeadd", "a" + k, "").andExpect(jsonPath("$.msg").value("您今日的免费投票次数已达上限"));
        // Only a's first vote counted, since the third request was refused.
        assertEquals(1, votenum("a" + k));
        String list = mvc.perform(get("/wx/votes/list").param("playerId", "a" + k)).andExpect(jsonPath("$.total").value(1))
                .andReturn().getResponse().getContentAsString();
        // The vote id is taken from the first list row and read back by id to confirm it belongs
        // to fan n.
        mvc.perform(get("/wx/votes/" + JsonPath.read(list, "$.rows[0].id"))).andExpect(jsonPath("$.data.fanId").value("n" + k));

        // An empty player id, an unknown one and one from another stage each get their own refusal
        // message.
        vote("freeadd", "", "").andExpect(jsonPath("$.msg").value("选手ID不存在，无法进行投票"));
        vote("freeadd", "x" + k, "").andExpect(jsonPath("$.msg").value("选手不存在，无法进行投票"));
        jdbc.update("insert into tb_sta_players(id,stage_id) values(?,'other')", "c" + k);
        vote("freeadd", "c" + k, "").andExpect(jsonPath("$.msg").value("在当前活动未找到报名选手信息"));
    }

    @Test
    void freeVotesCountWhenTheStageSetsNoDailyLimit() throws Exception
    {
        stage("{\"OrdinaryVoteOrdinary\":true}", "{}", null);
        // With no NumberOfVotes set, the vote still succeeds and reports 0 remaining.
        vote("freeadd", "a" + k, "").andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.remainingVotes").value(0));
        assertEquals(1, votenum("a" + k));
    }

    @Test
    void playersOverTheMinuteLimitAreLockedAndDailyLimitsHold() throws Exception
    {
        // protect allows a player one vote per minute.
        stage("{\"OrdinaryVoteOrdinary\":true,\"NumberOfVotes\":9}", "{\"voteLimitMinNum\":1,\"voteLimitMin\":5}", null);
        vote("freeadd", "a" + k, "").andExpect(jsonPath("$.code").value(200));
        vote("freeadd", "a" + k, "").andExpect(jsonPath("$.msg").value("选手每分钟得票数已达上限"));
        // After one over-limit refusal, the next vote reports the player locked, while player b
        // below can still vote.
        vote("freeadd", "a" + k, "").andExpect(jsonPath("$.msg").value("选手违规刷票，已被暂停投票"));
        vote("freeadd", "b" + k, "").andExpect(jsonPath("$.code").value(200));

        // Moving the lock expiry and every vote of the stage into the past lets a vote count
        // again, which brings a to 2.
        jdbc.update("update tb_sta_players set lockexpired_at=now()-interval 1 minute where id=?", "a" + k);
        jdbc.update("update tb_sta_votes set created_at=now()-interval 2 minute where stage_id=?", "s" + k);
        vote("freeadd", "a" + k, "").andExpect(jsonPath("$.code").value(200));
        assertEquals(2, votenum("a" + k));
        // A day limit of 2 now equals a's count, so the next vote is refused.
        jdbc.update("update tb_sta_stages_fields set protect='{\"voteLimitDayNum\":2}' where id=?", "f" + k);
        vote("freeadd", "a" + k, "").andExpect(jsonPath("$.msg").value("选手今日得票数已达上限"));
    }

    @Test
    void paidVotesMakeAnUnpaidOrderAndAskWeChatPay() throws Exception
    {
        String stubs = System.getProperty("stubs.base-url");
        assumeTrue(stubs != null, "需要微信支付替身");
        // extend carries the H5 app id, merchant id and notify URL used by the H5add path.
        stage("{}", "{}", "{\"WeChatH5\":{\"appId\":\"wh" + k + "\",\"wxMchId\":\"m" + k + "\",\"notifyUrl\":\"http://127.0.0.1/n\"}}");
        jdbc.update("insert into tb_sta_wxmerchant(id,mch_id,partner_key) values(?,?,?)", "m" + k, "mch" + k, "key" + k);
        jdbc.update("insert into tb_sta_wechat_app(id,wx_mch_id,app_id,notify_url) values(?,?,?,'http://127.0.0.1/n')", "w" + k, "m" + k, "wx" + k);
        // One gift detail priced 1.50 for 10 votes; each request below buys 2 of it.
        jdbc.update("insert into tb_sta_gift_details(id,gift_id,name,price,votenum) values(?,'g','花',1.50,10)", "d" + k);
        String pay = ",\"openid\":\"o" + k + "\",\"wxId\":\"w" + k + "\",\"giftDetailId\":\"d" + k + "\",\"num\":2,\"extend\":\"{}\"";

        // Before the stub knows this merchant, the pay request fails with a message starting with
        // the pay-failure text.
        vote("add", "a" + k, pay).andExpect(jsonPath("$.msg").value(Matchers.startsWith("支付请求失败")));
        // Registers the merchant number and key with the stub; the two {k} placeholders are filled
        // with k in order.
        new RestTemplate().postForObject(stubs + "/stub/pay/merchant?mch_id=mch{k}&key=key{k}", null, String.class, k, k);
        vote("add", "a" + k, pay).andExpect(jsonPath("$.data.package").value(Matchers.startsWith("prepay_id=")));
        // The H5 path answers with the app id from the stage's extend JSON, not the mini
        // program's.
        vote("H5add", "b" + k, pay).andExpect(jsonPath("$.data.appId").value("wh" + k));
        // A num of 0 is refused, and the message includes the value.
        vote("add", "a" + k, pay.replace("\"num\":2", "\"num\":0")).andExpect(jsonPath("$.msg").value("礼物数量必须大于0，当前值: 0"));

        // Exactly two orders remain, one per successful request: 2 × 1.50 = 3.00 each, status 0,
        // paytypes 1 and 2, so the failed and zero-count requests left none.
        assertEquals("3.00/0/1;3.00/0/2;", String.join("", jdbc.queryForList("select concat(amount,'/',status,'/',paytype,';') from tb_sta_orders where fan_id=? order by paytype", String.class, "n" + k)));
        // Each order has one vote row with status -1 whose extend JSON carries that order's
        // ordersn.
        assertEquals(2, jdbc.queryForObject("select count(*) from tb_sta_votes v join tb_sta_orders o on o.ordersn=json_value(v.extend,'$.ordersn') where v.fan_id=? and v.status=-1", Integer.class, "n" + k));
    }
}
