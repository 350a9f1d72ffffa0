/*
 * Adds two comments for a new random stage and player p1 through the endpoint, then inserts a
 * status-0 comment by SQL. The list must count only the two added, return the later one first at
 * status 1, and show nothing for player p2.
 */
package com.fenlerio.wechat.controller.sta;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class WxStaCommentsControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends the JSON as application/json and returns the result for chained expectations.
     */
    private ResultActions call(String url, String json) throws Exception
    {
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void addedCommentsAreListedNewestFirstAndHiddenOnesLeftOut() throws Exception
    {
        // The dashless UUID serves as stage id and as the inserted row's id, so it cannot collide
        // with another run.
        String stage = UUID.randomUUID().toString().replace("-", "");
        for (String text : new String[] { "第一条", "第二条" })
        {
            call("/wx/comments/doAdd", "{\"stageId\":\"" + stage + "\",\"playerId\":\"p1\",\"fanId\":\"f1\",\"nickname\":\"粉丝\",\"content\":\"" + text + "\"}")
                    .andExpect(jsonPath("$.code").value(200));
        }
        // A status-0 comment for the same stage and player, which must not be counted.
        jdbc.update("insert into tb_sta_comments(id, stage_id, player_id, content, status) values(?, ?, 'p1', '已隐藏', 0)", stage, stage);

        // Page size 1 against a total of 2 leaves one row, which must be the second text added
        // with status 1, showing newest-first order.
        call("/wx/comments/list", "{\"stageId\":\"" + stage + "\",\"playerId\":\"p1\",\"pageNum\":1,\"pageSize\":1}")
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows.length()").value(1))
                .andExpect(jsonPath("$.rows[0].content").value("第二条"))
                .andExpect(jsonPath("$.rows[0].status").value(1));
        // Another player on the same stage gets a total of 0.
        call("/wx/comments/list", "{\"stageId\":\"" + stage + "\",\"playerId\":\"p2\",\"pageNum\":1,\"pageSize\":10}")
                .andExpect(jsonPath("$.total").value(0));
        // Deletes by stage id; this runs only when every expectation before it passed.
        jdbc.update("delete from tb_sta_comments where stage_id = ?", stage);
    }
}
