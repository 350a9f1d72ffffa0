/*
 * Tests the wechatInfo endpoints: an app's on/off state, mini-program codes, and H5 QR codes.
 * code() posts a JSON body and returns the msg field, which holds the image URL on success and the
 * error text otherwise. app() inserts type-2 app rows under a platform with chosen enable and
 * is_skip flags. The two code tests run only when the system property stubs.base-url is set. Each
 * checks that asking twice returns the same URL, so codes are stored and reused rather than
 * generated again.
 */
package com.fenlerio.wechat.controller.sta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jayway.jsonpath.JsonPath;

import java.awt.image.BufferedImage;
import java.net.URI;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class WxStaQrcodeControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private StringRedisTemplate redis;

    private String code(String path, String body) throws Exception
    {
        // Only msg is read, because that field carries the URL on success and the error text on
        // failure.
        return JsonPath.read(mvc.perform(post("/wx/wechatInfo/" + path).contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString(), "$.msg");
    }

    private void app(String id, String platform, int enable, int skip)
    {
        // The app id is "wx" plus the row id, which keeps it unique per run.
        jdbc.update("insert into tb_sta_wechat_app(id, platform_id, app_id, app_secret, enable, is_skip, type) values (?, ?, ?, 's', ?, ?, 2)",
                id, platform, "wx" + id, enable, skip);
    }

    @Test
    void wechatStateAnswersTheSwitch() throws Exception
    {
        // Eight characters of a random UUID make the ids for this run.
        String t = UUID.randomUUID().toString().substring(0, 8);
        app("a" + t, "p" + t, 1, 0);
        app("b" + t, "p" + t, 0, 0);
        mvc.perform(get("/wx/wechatInfo/wechatState/a" + t)).andExpect(jsonPath("$.data.wxWechatState").value(true));
        mvc.perform(get("/wx/wechatInfo/wechatState/b" + t)).andExpect(jsonPath("$.data.wxWechatState").value(false));
        // An unknown app id gives the not-found message, not a false state.
        mvc.perform(get("/wx/wechatInfo/wechatState/x" + t)).andExpect(jsonPath("$.msg").value("未找到小程序信息"));
        jdbc.update("delete from tb_sta_wechat_app where platform_id = ?", "p" + t);
    }

    @Test
    void miniProgramCodesAreMadeOnceAndKept() throws Exception
    {
        Assumptions.assumeTrue(System.getProperty("stubs.base-url") != null, "stand-in server");
        String t = UUID.randomUUID().toString().substring(0, 8), stage = "s" + t;
        // App a is enabled with is_skip 0.
        app("a" + t, "p" + t, 1, 0);
        // App b is enabled with is_skip 1, and the platform-level code below is expected to use
        // it.
        app("b" + t, "p" + t, 1, 1);
        String player = "{\"stageId\":\"" + stage + "\",\"wxId\":\"a" + t + "\",\"id\":\"u" + t + "\"}";
        String url = code("wechatQrcode", player);
        // A second request for the same player returns the URL stored by the first.
        assertEquals(url, code("wechatQrcode", player));
        // The stored image is fetched from the URL and must be 430 pixels wide.
        assertEquals(430, ImageIO.read(URI.create(url).toURL()).getWidth());
        // 平台下优先跳转的小程序
        String platform = "{\"stageId\":\"" + stage + "\",\"platformId\":\"p" + t + "\"}";
        // A body with platformId and no wxId also gets a code, and it is reused the same way.
        assertEquals(code("wechatQrcode", platform), code("wechatQrcode", platform));
        // Exactly two rows are stored, sorted by platform_id. The platform request stores p with
        // app b. The player request stores the player id u in the platform_id column with app a.
        assertEquals("p" + t + ",b" + t + ";u" + t + ",a" + t, jdbc.queryForObject("select group_concat(platform_id, ',', wx_id order by platform_id "
                + "separator ';') from tb_sta_wxacode where stage_id = ?", String.class, stage));
        // An unknown wxId gives the no-suitable-code message.
        assertEquals("未找到合适的小程序二维码！", code("wechatQrcode", "{\"stageId\":\"" + stage + "\",\"wxId\":\"x" + t + "\"}"));
        jdbc.update("delete from tb_sta_wxacode where stage_id = ?", stage);
        jdbc.update("delete from tb_sta_wechat_app where platform_id = ?", "p" + t);
    }

    @Test
    void h5CodesLinkTheStagesDomainAndAreKept() throws Exception
    {
        Assumptions.assumeTrue(System.getProperty("stubs.base-url") != null, "stand-in server");
        String t = UUID.randomUUID().toString().substring(0, 8), stage = "s" + t;
        // The stage's h5domain is set inside the JSON domain column, which the code is built from.
        jdbc.update("insert into tb_sta_stages_fields(id, stage_id, domain) values (?, ?, json_object('h5domain', ?))", "f" + t, stage, "h5." + t + ".cn");
        String body = "{\"stageId\":\"" + stage + "\",\"id\":\"u" + t + "\"}";
        String url = code("H5wechatQrcode", body);
        assertEquals(url, code("H5wechatQrcode", body));
        BufferedImage img = ImageIO.read(URI.create(url).toURL());
        // Pixels are copied out as ARGB ints so ZXing can build a luminance source and decode the
        // QR code.
        int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText();
        // The encoded link is https, the h5domain, the index page route, then stageId and playerId
        // as query parameters.
        assertEquals("https://h5." + t + ".cn/#/pages/index/index?stageId=" + stage + "&playerId=u" + t, link);
        // Two requests leave one stored row.
        assertEquals(1, jdbc.queryForObject("select count(*) from wxh5_qr_code where stage_id = ?", Integer.class, stage));
        // A stage with no domain configured gives the no-suitable-account message.
        assertEquals("未找到合适的公众号！", code("H5wechatQrcode", "{\"stageId\":\"x" + t + "\"}"));
        jdbc.update("delete from wxh5_qr_code where stage_id = ?", stage);
        jdbc.update("delete from tb_sta_stages_fields where id = ?", "f" + t);
        // Both stages' domain lookups are cached under wechat_h5_domain keys, including the
        // unknown stage, so both keys are removed.
        redis.delete("wechat_h5_domain:" + stage);
        redis.delete("wechat_h5_domain:x" + t);
    }
}
