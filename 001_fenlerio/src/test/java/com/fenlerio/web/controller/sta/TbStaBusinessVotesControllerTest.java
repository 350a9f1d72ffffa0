/*
 * Exercises the business-votes endpoints only over HTTP, without seeding anything through JDBC. It
 * creates two records, filters the list to one, updates it, reads it back, exports, deletes it and
 * recounts. A stage id unique to the run keeps the totals limited to this run's rows.
 */
package com.fenlerio.web.controller.sta;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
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
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaBusinessVotesControllerTest
{
    @Autowired
    private MockMvc mvc;

    /**
     * The helper takes any request builder, so one method serves POST, GET, PUT and DELETE. GET
     * and DELETE calls pass an empty string as the JSON body.
     */
    private ResultActions call(MockHttpServletRequestBuilder req, String body) throws Exception
    {
        return mvc.perform(req.with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void businessVotesAreAddedListedEditedExportedAndRemoved() throws Exception
    {
        // System.nanoTime() rendered in base 36 and prefixed with "s" gives a stage id that
        // differs on each run.
        String stage = "s" + Long.toString(System.nanoTime(), 36);
        // This creates two records in the same stage, one for fan n1 and one for fan n2, each with
        // 10 votes.
        for (String fan : new String[] { "n1", "n2" })
        {
            call(post("/system/business/votes"), "{\"stageId\":\"" + stage + "\",\"fanId\":\"" + fan + "\",\"votes\":10}").andExpect(jsonPath("$.code").value(200));
        }
        // Filtering on fanId n1 as well as stageId narrows the list to exactly one record, whose
        // id drives the remaining steps.
        String list = call(get("/system/business/votes/list").param("stageId", stage).param("fanId", "n1"), "")
                .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(list, "$.rows[0].id");
        // A PUT that carries only the id and the new vote count of 25 is expected to succeed. The
        // GET that follows confirms the stored value.
        call(put("/system/business/votes"), "{\"id\":\"" + id + "\",\"votes\":25}").andExpect(jsonPath("$.code").value(200));
        call(get("/system/business/votes/" + id), "").andExpect(jsonPath("$.data.votes").value(25));
        // The export is checked only for HTTP 200. Its content is not inspected.
        call(post("/system/business/votes/export").param("stageId", stage), "").andExpect(status().isOk());
        call(delete("/system/business/votes/" + id), "").andExpect(jsonPath("$.code").value(200));
        // After the n1 record is deleted, the stage still has the n2 record, so the total is 1.
        call(get("/system/business/votes/list").param("stageId", stage), "").andExpect(jsonPath("$.total").value(1));
    }
}
