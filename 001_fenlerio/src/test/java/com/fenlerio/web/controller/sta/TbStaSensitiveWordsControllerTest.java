/*
 * Drives the sensitive-word endpoints end to end through MockMvc inside a full Spring Boot
 * context, posting JSON bodies with HTTP Basic credentials and reading back the shared code, msg,
 * total and rows response fields. One test walks words through add, keyword search, status switch
 * and batch delete; the other checks the refusals for a blank word and a duplicate. Each test puts
 * a random eight-character fragment into its words, so keyword searches match only its own rows
 * and data left by other runs cannot change the totals.
 */
package com.fenlerio.web.controller.sta;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class TbStaSensitiveWordsControllerTest
{
    @Autowired
    private MockMvc mvc;

    /**
     * Every endpoint here is reached by POST with a JSON body, so this helper fixes the method,
     * the basic-auth user and the content type, and leaves only the path and body to the caller.
     */
    private ResultActions call(String url, String json) throws Exception
    {
        return mvc.perform(post(url).with(httpBasic("admin", "admin123")).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void wordsAreAddedSearchedSwitchedAndDeleted() throws Exception
    {
        // The first eight characters of a random UUID, such as "3f2a9c1b"; both words contain it,
        // so a keyword search on it returns exactly these two rows.
        String key = UUID.randomUUID().toString().substring(0, 8);
        // The first word is sent padded with spaces, but the list below expects it back without
        // them, so the add path trims its input; indexWord is expected to be the word's first
        // character.
        call("/system/words/add", "{\"word\":\" 刷" + key + " \"}").andExpect(jsonPath("$.code").value(200));
        call("/system/words/add", "{\"word\":\"票" + key + "\"}").andExpect(jsonPath("$.code").value(200));

        // The padded word is expected at rows[0], so this assertion relies on the listing order; a
        // newly added word is expected to start with status 1.
        String list = call("/system/words/list", "{\"keyWords\":\"" + key + "\",\"pageNum\":1,\"pageSize\":10}")
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[0].word").value("刷" + key))
                .andExpect(jsonPath("$.rows[0].indexWord").value("刷"))
                .andExpect(jsonPath("$.rows[0].status").value(1))
                .andReturn().getResponse().getContentAsString();
        String first = JsonPath.read(list, "$.rows[0].id"), second = JsonPath.read(list, "$.rows[1].id");

        // Setting the first word to status 0 and then filtering by status 1 leaves only the second
        // word, which checks the update and the filter together.
        call("/system/words/status", "{\"id\":\"" + first + "\",\"status\":0}").andExpect(jsonPath("$.code").value(200));
        call("/system/words/list", "{\"keyWords\":\"" + key + "\",\"status\":1,\"pageNum\":1,\"pageSize\":10}")
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(second));

        // The batch delete takes an array of ids; the search for the key that follows must return
        // 0, confirming both words are gone and no rows are left behind.
        call("/system/words/deleted", "{\"ids\":[\"" + first + "\",\"" + second + "\"]}").andExpect(jsonPath("$.code").value(200));
        call("/system/words/list", "{\"keyWords\":\"" + key + "\",\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void emptyAndRepeatedWordsAreRefused() throws Exception
    {
        String word = "重复" + UUID.randomUUID().toString().substring(0, 8);
        // A whitespace-only word gets the empty-word message, which shows that trimming happens
        // before the emptiness check.
        call("/system/words/add", "{\"word\":\"  \"}").andExpect(jsonPath("$.msg").value("敏感词不能为空"));
        call("/system/words/add", "{\"word\":\"" + word + "\"}").andExpect(jsonPath("$.code").value(200));
        // Adding the same word a second time is refused with the duplicate message, which names
        // the word.
        call("/system/words/add", "{\"word\":\"" + word + "\"}").andExpect(jsonPath("$.msg").value("新增敏感词'" + word + "'失败，敏感词已存在"));
        // The id is looked up afterwards only so the single stored copy can be deleted.
        String id = JsonPath.read(call("/system/words/list", "{\"keyWords\":\"" + word + "\",\"pageNum\":1,\"pageSize\":10}")
                .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call("/system/words/deleted", "{\"ids\":[\"" + id + "\"]}").andExpect(jsonPath("$.code").value(200));
    }
}
