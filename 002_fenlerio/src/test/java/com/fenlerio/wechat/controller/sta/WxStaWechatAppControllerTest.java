/*
 * Integration test for the WeChat app endpoints. It seeds one merchant and three apps on one
 * platform, then checks two things: the detail lookup joins the merchant's mch id and key onto the
 * app, and the enable lookup returns the platform's single app with both enable and is_skip set to
 * 1. Rows and the app's redis entry are removed at the end of the test.
 */
package com.fenlerio.wechat.controller.sta;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class WxStaWechatAppControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private StringRedisTemplate redis;

    @Test
    void detailJoinsMerchantAndEnableGivesPlatformsOpenApp() throws Exception
    {
        // Eight random characters make this run's ids unique.
        String t = UUID.randomUUID().toString().substring(0, 8);
        jdbc.update("insert into tb_sta_wxmerchant(id, mch_id, partner_key) values (?, ?, ?)", "m" + t, "mch" + t, "key" + t);
        String app = "insert into tb_sta_wechat_app(id, platform_id, wx_mch_id, app_id, app_secret, enable, is_skip, type) values (?, ?, ?, ?, 's', ?, ?, 2)";
        // Only b has both enable and is_skip set to 1; a is enabled but not skipped and c is
        // skipped but disabled, so only b can match.
        jdbc.update(app, "a" + t, "p" + t, "m" + t, "wxa" + t, 1, 0);
        jdbc.update(app, "b" + t, "p" + t, "m" + t, "wxb" + t, 1, 1);
        jdbc.update(app, "c" + t, "p" + t, "m" + t, "wxc" + t, 0, 1);

        mvc.perform(post("/wx/wechatApp/detail/a" + t)).andExpect(jsonPath("$.data.appId").value("wxa" + t))
                .andExpect(jsonPath("$.data.mchId").value("mch" + t)).andExpect(jsonPath("$.data.partnerKey").value("key" + t));
        mvc.perform(post("/wx/wechatApp/detail/x" + t)).andExpect(jsonPath("$.msg").value("小程序不存在"));

        // The app secret is null in this response, though the row stores 's'.
        mvc.perform(post("/wx/wechatApp/enable/p" + t)).andExpect(jsonPath("$.data.id").value("b" + t))
                .andExpect(jsonPath("$.data.appSecret").value(Matchers.nullValue()));
        // An unknown platform still returns code 200, just with no data.
        mvc.perform(post("/wx/wechatApp/enable/x" + t)).andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data").doesNotExist());
        jdbc.update("delete from tb_sta_wechat_app where platform_id = ?", "p" + t);
        jdbc.update("delete from tb_sta_wxmerchant where id = ?", "m" + t);
        // Removes the entry the detail call may leave in redis under the app's id.
        redis.delete("wechat_app_id:a" + t);
    }
}
