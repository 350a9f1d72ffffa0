/*
 * Uploads files to Tencent Cloud COS and returns their public addresses. Both public methods
 * funnel into putObject, which reads the injected cos.* settings, builds a client for that single
 * upload and shuts it down afterwards, so no client is shared between calls. uploadMultipartFile
 * stores the file under a random key and lets failures propagate, while uploadBatch keeps
 * caller-given names and drops failed files from its result.
 */
package com.fenlerio.common.pojo.utils;

import com.fenlerio.common.utils.file.FileInfo;
import com.fenlerio.common.utils.file.UploadResult;
import com.qcloud.cos.COSClient;
import com.qcloud.cos.ClientConfig;
import com.qcloud.cos.auth.BasicCOSCredentials;
import com.qcloud.cos.endpoint.UserSpecifiedEndpointBuilder;
import com.qcloud.cos.http.HttpProtocol;
import com.qcloud.cos.model.ObjectMetadata;
import com.qcloud.cos.region.Region;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.util.UriUtils;

/**
 * 腾讯云COS文件上传
 */
@Component
public class COSUploadUtil
{
    private static final Logger log = LoggerFactory.getLogger(COSUploadUtil.class);

    @Value("${cos.secret-id:}")
    private String secretId;

    @Value("${cos.secret-key:}")
    private String secretKey;

    /**
     * Region defaults to ap-guangzhou and is passed to the client even when a custom endpoint is
     * used.
     */
    @Value("${cos.region:ap-guangzhou}")
    private String region;

    @Value("${cos.bucket:}")
    private String bucket;

    /** 自定义接入地址（主机[:端口]，走 http），为空时使用COS的默认地域域名 */
    @Value("${cos.endpoint:}")
    private String endpoint;

    /** 文件公开访问域名，如 https://bucket-appid.cos.ap-guangzhou.myqcloud.com */
    @Value("${cos.domain:}")
    private String domain;

    /**
     * 上传单个文件
     *
     * @param file 文件
     * @param folder 存储目录
     * @return 文件公开访问地址
     */
    public String uploadMultipartFile(MultipartFile file, String folder) throws IOException
    {
        // For an original name like photo.jpg the extension is jpg; a name with no dot gives an
        // empty extension, and the key then gets no suffix.
        String extension = StringUtils.substringAfterLast(file.getOriginalFilename(), ".");
        // A UUID with its dashes removed gives 32 hex characters, so two uploads of the same name
        // get different keys.
        String key = folder + "/" + UUID.randomUUID().toString().replace("-", "") + (extension.isEmpty() ? "" : "." + extension);
        try (InputStream in = file.getInputStream())
        {
            // The whole file is read into memory so putObject can declare an exact length; the try
            // block closes the stream.
            return putObject(key, in.readAllBytes(), file.getContentType());
        }
    }

    /**
     * 批量上传，结果按上传顺序排列，上传失败的文件不在结果中
     *
     * @param files 文件名 -> 文件内容与类型
     * @param folder 存储目录
     * @return 上传成功的结果
     */
    public List<UploadResult> uploadBatch(Map<String, FileInfo> files, String folder)
    {
        // Holds only successful uploads, in the map's iteration order.
        List<UploadResult> results = new ArrayList<>();
        for (Map.Entry<String, FileInfo> entry : files.entrySet())
        {
            try (InputStream in = entry.getValue().getInputStream())
            {
                // The map key is used verbatim as the object name, so two calls with the same name
                // and folder target the same key.
                String url = putObject(folder + "/" + entry.getKey(), in.readAllBytes(), entry.getValue().getContentType());
                results.add(new UploadResult(entry.getKey(), url));
            }
            catch (Exception e)
            {
                // Any failure, including one from putObject, is logged with the file name and
                // skipped so the rest of the batch still uploads; callers can detect a failure
                // only by its missing entry.
                log.error("COS上传失败: {}", entry.getKey(), e);
            }
        }
        return results;
    }

    /**
     * Uploads the bytes under key and returns domain plus the encoded key. A trailing slash on
     * domain is dropped first, so for a key Lswl/a b.png the address has a single slash before it
     * and ends in Lswl/a%20b.png, with the slash in the key kept as a path separator.
     */
    private String putObject(String key, byte[] data, String contentType)
    {
        // A fresh client per object: the configuration is re-read on every call and nothing is
        // cached between uploads.
        ClientConfig clientConfig = new ClientConfig(new Region(region));
        if (StringUtils.isNotBlank(endpoint))
        {
            // A custom endpoint replaces both endpoints with the same host and switches to plain
            // HTTP.
            clientConfig.setEndpointBuilder(new UserSpecifiedEndpointBuilder(endpoint, endpoint));
            clientConfig.setHttpProtocol(HttpProtocol.http);
        }
        COSClient cosClient = new COSClient(new BasicCOSCredentials(secretId, secretKey), clientConfig);
        try
        {
            ObjectMetadata metadata = new ObjectMetadata();
            // Declaring the length up front gives the SDK the exact upload size.
            metadata.setContentLength(data.length);
            if (contentType != null)
            {
                metadata.setContentType(contentType);
            }
            // A failure here propagates as an exception, and the finally block still shuts the
            // client down.
            cosClient.putObject(bucket, key, new ByteArrayInputStream(data), metadata);
            // 对象键按 URL 路径编码，文件名含空格、%、中文时地址仍能打开
            return StringUtils.removeEnd(domain, "/") + "/" + UriUtils.encodePath(key, StandardCharsets.UTF_8);
        }
        finally
        {
            // Releases the client after every attempt, successful or not.
            cosClient.shutdown();
        }
    }
}
