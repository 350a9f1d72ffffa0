/*
 * Tests the postcard endpoints and the postcard enable switch. The first test depends on postcard
 * creation reading the join settings of one fixed stage. It inserts a fields row for that stage
 * and flips its allow flag from 0 to 1, expecting the add to fail and then succeed. It then lists,
 * reads details, edits and reads a postcard. The second test checks that the switch comes from
 * sys_config the first time and from the Redis key postcard:enable afterwards, until that key is
 * removed. Each test restores or removes what it changed in a finally block.
 */
package com.fenlerio.wechat.controller.sta;

import static org.junit.jupiter.api.Assumptions.assumeTrue;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;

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
class WxStaPostcardControllerTest
{
    /** WxStaPostcardServiceImpl 新增时读取的固定活动 */
    private static final String STAGE_ID = "79993182749720576";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private StringRedisTemplate redis;

    @Test
    void postcardsAreAddedWhenTheStageAllowsJoiningListedEditedAndShownWithResources() throws Exception
    {
        // The test is skipped when the fixed stage already has fields rows, so the allow flag read
        // by the service can only come from the row inserted here.
        assumeTrue(jdbc.queryForObject("select count(*) from tb_sta_stages_fields where stage_id = ?", Integer.class, STAGE_ID) == 0);
        String key = "wp" + System.nanoTime();
        // The same key serves as platform id, postcard name and row id, so the finally block can
        // find and delete everything by it.
        String add = "{\"platformId\":\"" + key + "\",\"name\":\"" + key + "\",\"displayorder\":2}";
        jdbc.update("insert into tb_sta_stages_fields (id, stage_id, `join`) values (?, ?, '{\"allow\":0}')", key, STAGE_ID);
        try
        {
            // With allow 0 the add answers code 500.
            mvc.perform(post("/wx/postcard").contentType(MediaType.APPLICATION_JSON).content(add)).andExpect(jsonPath("$.code").value(500));
            jdbc.update("update tb_sta_stages_fields set `join` = '{\"allow\":1}' where id = ?", key);
            mvc.perform(post("/wx/postcard").contentType(MediaType.APPLICATION_JSON).content(add)).andExpect(jsonPath("$.code").value(200));
            // This postcard has displayorder 1, below the 2 of the one just added.
            jdbc.update("insert into tb_sta_postcard (id, platform_id, name, displayorder) values (?, ?, 'first', 1)", key, key);
            // Names come back as "first" then key, so the list is ordered by displayorder
            // ascending, and total counts both rows of the platform.
            mvc.perform(get("/wx/postcard/list").param("platformId", key).param("pageNum", "1").param("pageSize", "10"))
                    .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[*].name", contains("first", key)));

            // Columns are given by position: id, postcard id, path, and a fourth value of 2 for
            // /b.png and 1 for /a.png. Details return /a.png first, so resources are ordered by
            // that fourth value.
            jdbc.update("insert into tb_sta_postcard_res values (?, ?, '/b.png', 2), (?, ?, '/a.png', 1)", key + "1", key, key + "2", key);
            mvc.perform(get("/wx/postcard/list/details/" + key)).andExpect(jsonPath("$.data.tbStaPostcard.name").value("first"))
                    .andExpect(jsonPath("$.data.tbStaPostcardRes[*].path", contains("/a.png", "/b.png")));
            mvc.perform(put("/wx/postcard").contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + key + "\",\"font\":\"f1\"}"))
                    .andExpect(jsonPath("$.code").value(200));
            mvc.perform(get("/wx/postcard/" + key)).andExpect(jsonPath("$.data.font").value("f1"));
            // Updating an id that does not exist answers 500.
            mvc.perform(put("/wx/postcard").contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + key + "x\",\"font\":\"f1\"}"))
                    .andExpect(jsonPath("$.code").value(500));
        }
        finally
        {
            jdbc.update("delete from tb_sta_stages_fields where id = ?", key);
            jdbc.update("delete from tb_sta_postcard_res where postcard_id = ?", key);
            jdbc.update("delete from tb_sta_postcard where platform_id = ?", key);
        }
    }

    @Test
    void enableSwitchIsReadFromSysConfigAndThenFromRedis() throws Exception
    {
        String k = "sys.postcard.enable";
        // Keeps the existing row, or null when there is none, so the finally block can restore it
        // or delete the row it inserted.
        Map<String, Object> old = jdbc.queryForList("select config_value, remark from sys_config where config_key = ?", k)
                .stream().findFirst().orElse(null);
        String cached = redis.opsForValue().get("postcard:enable");
        // The cached value is removed so the first request below has to read sys_config.
        redis.delete("postcard:enable");
        try
        {
            if (old == null)
            {
                // With no config row, the response has no enable field.
                mvc.perform(get("/wx/postcard/enable")).andExpect(jsonPath("$.data.enable").doesNotExist());
                jdbc.update("insert into sys_config (config_key, config_value, remark) values (?, 'true', '明信片')", k);
            }
            // Runs whether or not the row existed, so both paths reach the same value and remark.
            jdbc.update("update sys_config set config_value = 'true', remark = '明信片' where config_key = ?", k);
            mvc.perform(get("/wx/postcard/enable")).andExpect(jsonPath("$.data.enable").value(true))
                    .andExpect(jsonPath("$.data.remark").value("明信片"));
            jdbc.update("update sys_config set config_value = 'false' where config_key = ?", k);
            // The database now says false, but the previous request cached true in Redis and that
            // cached value is still returned.
            mvc.perform(get("/wx/postcard/enable")).andExpect(jsonPath("$.data.enable").value(true));
            redis.delete("postcard:enable");
            // Once the key is removed, the next request reads the database again and sees false.
            mvc.perform(get("/wx/postcard/enable")).andExpect(jsonPath("$.data.enable").value(false));
        }
        finally
        {
            if (old == null)
            {
                jdbc.update("delete from sys_config where config_key = ?", k);
            }
            else
            {
                jdbc.update("update sys_config set config_value = ?, remark = ? where config_key = ?", old.get("config_value"), old.get("remark"), k);
            }
            redis.delete("postcard:enable");
            // The earlier cached value is put back only if there was one. Otherwise the key stays
            // deleted.
            if (cached != null)
            {
                redis.opsForValue().set("postcard:enable", cached);
            }
        }
    }
}
