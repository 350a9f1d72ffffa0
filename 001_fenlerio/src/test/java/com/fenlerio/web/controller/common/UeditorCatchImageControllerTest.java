/*
 * Drives the editor upload endpoint through MockMvc as an authenticated admin. One test checks the
 * config action and that an uploadimage action forwards to the ueditorUpload handler. It also
 * checks that a direct upload returns a URL whose download matches the sent bytes, and that an
 * empty file is rejected. The other test checks the catchimage action: JSONP wrapping when a
 * callback is given, refusal of loopback and non-http sources, and the reply when no source is
 * given.
 */
package com.fenlerio.web.controller.common;

import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class UeditorCatchImageControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void editorConfigAndUploadsGoToCos() throws Exception
    {
        // The config action reports the action name used for image uploads and the form field that
        // the catcher reads its sources from.
        mvc.perform(get("/common/sys/ueditor/upload").param("action", "config").with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.imageActionName").value("uploadimage")).andExpect(jsonPath("$.catcherFieldName").value("source"));
        // Random UUID bytes as content make the later byte comparison specific to this run.
        MockMultipartFile image = new MockMultipartFile("file", "pic.png", "image/png", UUID.randomUUID().toString().getBytes());
        // On the shared endpoint an image upload is only forwarded, so only the forward target is
        // checked here.
        mvc.perform(multipart("/common/sys/ueditor/upload").file(image).param("action", "uploadimage").with(httpBasic("admin", "admin123")))
                .andExpect(forwardedUrl("/common/sys/ueditor/ueditorUpload"));

        // Posting straight to the forward target performs the upload and echoes the original file
        // name.
        String body = mvc.perform(multipart("/common/sys/ueditor/ueditorUpload").file(image).with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.state").value("SUCCESS")).andExpect(jsonPath("$.original").value("pic.png"))
                .andReturn().getResponse().getContentAsString();
        // Fetching the returned URL with a real HTTP client proves the stored bytes are the ones
        // sent.
        HttpResponse<byte[]> file = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(JsonPath.read(body, "$.url"))).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        assertArrayEquals(image.getBytes(), file.body());

        // A zero-byte file is refused with a failure state and an error message.
        mvc.perform(multipart("/common/sys/ueditor/ueditorUpload").file(new MockMultipartFile("file", "e.png", "image/png", new byte[0]))
                .with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.state").value("上传失败")).andExpect(jsonPath("$.error").value("上传文件不能为空"));
    }

    @Test
    void catchingRefusesLoopbackAndNonHttpSources() throws Exception
    {
        // 替身只在回环地址上，抓取成功的一支须有公网地址上的图片，这里只校验被拒的地址
        String loopback = System.getProperty("stubs.base-url") + "/img/a.png";
        // With a callback parameter the JSON reply is wrapped as a call to that name, so the body
        // starts with cb({.
        mvc.perform(post("/common/sys/ueditor/upload").param("action", "catchimage").param("callback", "cb")
                .param("source[]", loopback, "ftp://example.com/b.png").with(httpBasic("admin", "admin123")))
                .andExpect(content().string(startsWith("cb({")));
        // Without a callback the plain JSON shows both sources failing. count stays 0, each source
        // gets its own list entry, and the loopback failure quotes the refused address.
        mvc.perform(post("/common/sys/ueditor/upload").param("action", "catchimage")
                .param("source[]", loopback, "ftp://example.com/b.png").with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.state").value("ERROR")).andExpect(jsonPath("$.count").value(0))
                .andExpect(jsonPath("$.list[0].state").value("抓取失败")).andExpect(jsonPath("$.list[1].url").value("ftp://example.com/b.png"))
                .andExpect(jsonPath("$.failed[0]").value(loopback + " (异常: 不允许访问的地址: " + loopback + ")"));
        // With no source[] values at all, the state itself reports that no image URL was given.
        mvc.perform(post("/common/sys/ueditor/upload").param("action", "catchimage").with(httpBasic("admin", "admin123")))
                .andExpect(jsonPath("$.state").value("未提供图片URL"));
    }
}
