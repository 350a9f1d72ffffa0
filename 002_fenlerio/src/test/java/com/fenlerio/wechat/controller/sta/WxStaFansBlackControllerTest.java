/*
 * Runs the blacklist endpoints: add, list, update, fetch, export, delete, and the status check.
 * The status is 1 when either the openid or the device number matches an entry on the same
 * platform, and 0 otherwise. Platform ids carry a nanoTime suffix so entries from other runs do
 * not match.
 */
package com.fenlerio.wechat.controller.sta;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class WxStaFansBlackControllerTest
{
    @Autowired
    private MockMvc mvc;

    /**
     * Every add must answer code 200; only openid or only deviceNo is sent per entry.
     */
    private void add(String body) throws Exception
    {
        mvc.perform(post("/wx/black").contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(jsonPath("$.code").value(200));
    }

    /**
     * The status answer is just the 0 or 1 in data.
     */
    private void blackStatus(String body, int expected) throws Exception
    {
        mvc.perform(post("/wx/black/status").contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.data").value(expected));
    }

    @Test
    void blacklistIsKeptAndEdited() throws Exception
    {
        String p = "p" + System.nanoTime();
        add("{\"platformId\":\"" + p + "\",\"openid\":\"o" + p + "\"}");
        add("{\"platformId\":\"" + p + "\",\"deviceNo\":\"d" + p + "\"}");
        // The openid filter keeps only the first of the platform's two entries, and its id is used
        // for the edits below.
        String list = mvc.perform(get("/wx/black/list").param("platformId", p).param("openid", "o" + p))
                .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");

        // Puts only the id and a new device number, then reads the entry back to confirm the
        // change.
        mvc.perform(put("/wx/black").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"deviceNo\":\"d2" + p + "\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/wx/black/" + id)).andExpect(jsonPath("$.data.deviceNo").value("d2" + p));
        // The export is checked only for an OK status.
        mvc.perform(post("/wx/black/export").param("platformId", p)).andExpect(status().isOk());

        mvc.perform(delete("/wx/black/" + id)).andExpect(jsonPath("$.code").value(200));
        // A second delete of the same id answers 500 because the row is gone.
        mvc.perform(delete("/wx/black/" + id)).andExpect(jsonPath("$.code").value(500));
        // The platform still lists one entry, the device-number one added second.
        mvc.perform(get("/wx/black/list").param("platformId", p)).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void statusMatchesOpenidOrDeviceWithinThePlatform() throws Exception
    {
        String p = "p" + System.nanoTime();
        add("{\"platformId\":\"" + p + "\",\"openid\":\"o" + p + "\"}");
        add("{\"platformId\":\"" + p + "\",\"deviceNo\":\"d" + p + "\"}");
        // Stored under platform "100" for the final check, which sends no platform.
        add("{\"platformId\":\"100\",\"openid\":\"o100" + p + "\"}");

        blackStatus("{\"platformId\":\"" + p + "\",\"openid\":\"o" + p + "\"}", 1);
        // The openid does not match but the device does, and that is enough for 1.
        blackStatus("{\"platformId\":\"" + p + "\",\"openid\":\"x\",\"deviceNo\":\"d" + p + "\"}", 1);
        // The same openid under another platform gives 0, so matching is per platform.
        blackStatus("{\"platformId\":\"other" + p + "\",\"openid\":\"o" + p + "\"}", 0);
        // Empty openid and device give 0 even though each entry lacks one of the two fields.
        blackStatus("{\"platformId\":\"" + p + "\",\"openid\":\"\",\"deviceNo\":\"\"}", 0);
        // 未传平台时按默认平台 100 查
        blackStatus("{\"openid\":\"o100" + p + "\"}", 1);
    }
}
