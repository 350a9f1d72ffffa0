/*
 * Uploads a file through each of the cos and qiniu upload endpoints. It then fetches the returned
 * URL over real HTTP and compares the bytes and the Content-Type. The URL must start with the
 * address in the stubs.base-url system property, so that server has to be up before the test runs.
 */
package com.fenlerio.wechat.controller.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class UploadWxControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void cosAndQiniuUploadsDownloadBackFromTheReturnedUrl() throws Exception
    {
        for (String store : new String[] { "cos", "qiniu" })
        {
            // A random UUID makes each payload unique, so matching bytes prove the download is
            // this upload. The non-ASCII prefix also checks that multi-byte UTF-8 content survives
            // the round trip.
            byte[] data = ("文件-" + store + "-" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8);
            String url = mvc.perform(multipart("/wx/" + store + "/upload").file(new MockMultipartFile("file", "a.png", "image/png", data)))
                    .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
            // The response body is the bare URL. Its ".png" ending must match the uploaded name
            // a.png, and the URL is printed if the assertion fails.
            assertTrue(url.startsWith(System.getProperty("stubs.base-url") + "/") && url.endsWith(".png"), url);
            HttpResponse<byte[]> file = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                    HttpResponse.BodyHandlers.ofByteArray());
            assertArrayEquals(data, file.body());
            // The stored object must keep the image/png type sent in the multipart part.
            assertEquals("image/png", file.headers().firstValue("Content-Type").orElse(null));
        }
    }
}
