/*
 * Checks the verification-file upload endpoint. The controller's downfile field is pointed into a
 * fresh temp folder, and the uploaded file must land in the not-yet-existing lswl folder that is
 * its parent. The reply URL must join the sys.server.url config value with the bare file name. An
 * empty file must be refused and a user holding only common:other must get 403. The field, files,
 * config row and Redis entry are restored in finally.
 */
package com.fenlerio.web.controller.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fenlerio.system.service.ISysConfigService;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class VerifyFileUploadControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Autowired
    private ISysConfigService configService;

    @Autowired
    private VerifyFileUploadController controller;

    @Test
    void verifyFileIsStoredInTheLswlFolderAndAnsweredUnderTheServerUrl() throws Exception
    {
        // sys.server.url 为共用键：没有时插入自己的一行，用完删除
        boolean inserted = jdbc.update("insert ignore into sys_config (config_key, config_value, remark) values ('sys.server.url', 'https://verify.example.com/files', 'verify test')") == 1;
        // Drops the Redis entry for the key so the lookup below cannot return a value cached
        // before the insert.
        redisTemplate.delete("sys_config:sys.server.url");
        // 指向一个尚不存在的 lswl 目录：上传须自己建好它
        Path dir = Files.createTempDirectory("verify").resolve("lswl");
        // The old field value is kept so finally can put it back on the shared controller bean.
        Object downfile = ReflectionTestUtils.getField(controller, "downfile");
        ReflectionTestUtils.setField(controller, "downfile", dir.resolve("downfile").toString());
        // nanoTime keeps the file name unique per run.
        String name = "MP_verify_" + System.nanoTime() + ".txt";
        try
        {
            String root = configService.selectConfigByKey("sys.server.url");
            // The sent name starts with ../../, yet the file must still be stored directly in lswl
            // under the bare name, as both the URL check and the read below require.
            mvc.perform(multipart("/common/wxVerfyFile/upload").file(new MockMultipartFile("file", "../../" + name, "text/plain", "abc".getBytes()))
                    .with(httpBasic("admin", "admin123")))
                    .andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.url").value(root + (root.endsWith("/") ? "" : "/") + name));
            assertEquals("abc", Files.readString(dir.resolve(name)));

            // An empty file gets code 500 and the prompt to upload a verification file.
            mvc.perform(multipart("/common/wxVerfyFile/upload").file(new MockMultipartFile("file", name, "text/plain", new byte[0]))
                    .with(httpBasic("admin", "admin123")))
                    .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("请上传校验文件！"));
            // This user lacks the authority the endpoint needs, so the request is forbidden.
            mvc.perform(multipart("/common/wxVerfyFile/upload").file(new MockMultipartFile("file", name, "text/plain", "x".getBytes()))
                    .with(user("editor").authorities(() -> "common:other")))
                    .andExpect(status().isForbidden());
        }
        finally
        {
            // The field is restored first, so it is back even if a delete below throws.
            ReflectionTestUtils.setField(controller, "downfile", downfile);
            Files.deleteIfExists(dir.resolve(name));
            Files.deleteIfExists(dir);
            // deleteIfExists removes only empty directories, so the file and lswl are deleted
            // before the temp parent.
            Files.deleteIfExists(dir.getParent());
            // Only a row this test inserted is removed, matched by its remark, and its cache entry
            // is dropped again.
            if (inserted)
            {
                jdbc.update("delete from sys_config where config_key = 'sys.server.url' and remark = 'verify test'");
                redisTemplate.delete("sys_config:sys.server.url");
            }
        }
    }
}
