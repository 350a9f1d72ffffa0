/*
 * Covers merchant accounts and their stage links. The first test adds two merchants on one
 * platform and checks duplicate and empty merchant numbers on add and edit. It then checks the
 * keyword and type-platform lists, editing, storing an uploaded certificate, and batch deletion.
 * The second test links stages to a merchant one at a time and checks which stages are offered for
 * linking, which links are listed, and two ways of removing a link. Each test tags its data with a
 * nanoTime-based key k, and the ids returned by merchant feed the later calls.
 */
package com.fenlerio.web.controller.sta;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaWxmerchantControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends body as JSON with admin basic auth; calls without a body pass an empty string.
     */
    private ResultActions call(MockHttpServletRequestBuilder req, String body) throws Exception
    {
        return mvc.perform(req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Adds a merchant named 商户 plus its mchId and returns the new id from $.data.
     */
    private String merchant(String mchId, String platform, int type) throws Exception
    {
        String body = "{\"mchId\":\"" + mchId + "\",\"platformId\":\"" + platform + "\",\"mchName\":\"商户" + mchId + "\",\"partnerKey\":\"k\",\"type\":" + type + "}";
        return JsonPath.read(call(post("/system/wxmerchant"), body).andReturn().getResponse().getContentAsString(), "$.data");
    }

    @Test
    void merchantsAreAddedListedEditedAndRemovedWithTheirCertificate() throws Exception
    {
        String k = "m" + System.nanoTime();
        // m1 is type 1 and m2 is type 2; both use k as platform, so the platform filter below sees
        // only these two.
        String m1 = merchant(k + "a", k, 1), m2 = merchant(k + "b", k, 2);
        // The same mchId is refused even on another platform, p, so merchant numbers must be
        // unique across platforms.
        call(post("/system/wxmerchant"), "{\"mchId\":\"" + k + "a\",\"platformId\":\"p\",\"mchName\":\"n\",\"partnerKey\":\"k\",\"type\":1}")
                .andExpect(jsonPath("$.msg").value("商户号已存在"));
        call(post("/system/wxmerchant"), "{\"mchId\":\"\",\"platformId\":\"p\",\"mchName\":\"n\",\"partnerKey\":\"k\",\"type\":1}")
                .andExpect(jsonPath("$.msg").value("商户id不能为空"));
        // Both merchants match keyword k, and rows[0] is m2, the one added last.
        call(post("/system/wxmerchant/list"), "{\"keyWords\":\"" + k + "\",\"pageNum\":1,\"pageSize\":10}")
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].id").value(m2));
        // Platform k with type 1 returns only m1, whose mchId is k plus a.
        call(post("/system/wxmerchant/list/typeAndPlatform"), "{\"platformId\":\"" + k + "\",\"type\":1}")
                .andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].mchId").value(k + "a"));

        // Editing m1 to m2's mchId is refused with the same duplicate message as add.
        call(put("/system/wxmerchant/" + m1), "{\"mchId\":\"" + k + "b\",\"platformId\":\"p\",\"mchName\":\"n\",\"partnerKey\":\"k\",\"type\":1}")
                .andExpect(jsonPath("$.msg").value("商户号已存在"));
        // Keeping m1's own mchId passes the duplicate check, and the new name and partner key are
        // read back below.
        call(put("/system/wxmerchant/" + m1), "{\"mchId\":\"" + k + "a\",\"platformId\":\"" + k + "\",\"mchName\":\"改名\",\"partnerKey\":\"k2\",\"type\":1}")
                .andExpect(jsonPath("$.code").value(200));
        call(get("/system/wxmerchant/" + m1), "").andExpect(jsonPath("$.data.mchName").value("改名")).andExpect(jsonPath("$.data.partnerKey").value("k2"));

        byte[] cert = { 1, 2, 3, 4 };
        // The certificate goes in the multipart part named file, with the merchant id as a form
        // field; success is read from msg.
        mvc.perform(multipart("/system/wxmerchant/uploadCert").file(new MockMultipartFile("file", "c.p12", null, cert))
                .param("merchantId", m1).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.msg").value("上传成功"));
        // The uploaded bytes are stored unchanged in the p12 column of the merchant row.
        assertArrayEquals(cert, jdbc.queryForObject("select p12 from tb_sta_wxmerchant where id = ?", byte[].class, m1));
        // k is not a merchant id, so the same upload fails.
        mvc.perform(multipart("/system/wxmerchant/uploadCert").file(new MockMultipartFile("file", "c.p12", null, cert))
                .param("merchantId", k).with(httpBasic("admin", "admin123"))).andExpect(jsonPath("$.msg").value("上传失败"));

        // Several merchant ids are deleted at once by joining them with a comma in the path.
        call(delete("/system/wxmerchant/" + m1 + "," + m2), "").andExpect(jsonPath("$.code").value(200));
        call(post("/system/wxmerchant/list"), "{\"keyWords\":\"" + k + "\",\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void stagesAreLinkedListedAndUnlinked() throws Exception
    {
        // The key k serves as both the merchant's mchId and its platform.
        String k = "w" + System.nanoTime(), m = merchant(k, k, 1);
        // Both stages share one title, so the keyword 活动+k matches both.
        jdbc.update("insert into tb_sta_stages(id, title) values (?, ?), (?, ?)", k + "1", "活动" + k, k + "2", "活动" + k);
        String byStage = "{\"wxmerId\":\"" + m + "\",\"keyWords\":\"活动" + k + "\",\"pageNum\":1,\"pageSize\":10}";
        // Linking stage 1 works once. Repeating the same link returns 500, and a wxmerId that is
        // not a merchant id is reported as not found.
        call(put("/system/wxmerchant/WxmerStages"), "{\"wxmerId\":\"" + m + "\",\"stageIds\":\"" + k + "1\"}").andExpect(jsonPath("$.code").value(200));
        call(put("/system/wxmerchant/WxmerStages"), "{\"wxmerId\":\"" + m + "\",\"stageIds\":\"" + k + "1\"}").andExpect(jsonPath("$.code").value(500));
        call(put("/system/wxmerchant/WxmerStages"), "{\"wxmerId\":\"" + k + "\",\"stageIds\":\"" + k + "2\"}").andExpect(jsonPath("$.msg").value("商户不存在"));
        // Although both stages match the keyword, LinkStages returns only stage 2 and leaves out
        // the stage already linked to this merchant.
        call(post("/system/wxmerchant/LinkStages"), byStage).andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].stageId").value(k + "2"));
        call(put("/system/wxmerchant/WxmerStages"), "{\"wxmerId\":\"" + m + "\",\"stageIds\":\"" + k + "2\"}").andExpect(jsonPath("$.code").value(200));
        // After stage 2 is linked, the merchant's link list holds two rows carrying the merchant
        // name, and no stage is left to offer.
        String links = call(post("/system/wxmerchant/stagesList"), byStage).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[0].mchName").value("商户" + k)).andReturn().getResponse().getContentAsString();
        call(post("/system/wxmerchant/LinkStages"), byStage).andExpect(jsonPath("$.total").value(0));

        // The link ids from the listing are removed, one through wxmerstages and one through
        // wxmerstagesall; after both the link list is empty.
        call(delete("/system/wxmerchant/wxmerstages/" + JsonPath.read(links, "$.rows[0].id")), "").andExpect(jsonPath("$.code").value(200));
        call(delete("/system/wxmerchant/wxmerstagesall/" + JsonPath.read(links, "$.rows[1].id")), "").andExpect(jsonPath("$.code").value(200));
        call(post("/system/wxmerchant/stagesList"), byStage).andExpect(jsonPath("$.total").value(0));
        call(delete("/system/wxmerchant/" + m), "");
        // LIKE with k% removes both stages, k1 and k2.
        jdbc.update("delete from tb_sta_stages where id like ?", k + "%");
    }
}
