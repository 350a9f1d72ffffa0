/*
 * Uploads a multipart file to a Qiniu bucket and returns its public URL. The credentials, bucket,
 * upload host, https choice and public domain come from properties. Each call builds a fresh
 * region, configuration, upload manager and upload token.
 */
package com.fenlerio.common.utils.file;

import com.qiniu.http.Response;
import com.qiniu.storage.Configuration;
import com.qiniu.storage.Region;
import com.qiniu.storage.UploadManager;
import com.qiniu.util.Auth;

import java.io.IOException;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * 七牛云对象存储上传
 */
@Component
public class QiniuUtils
{
    @Value("${qiniu.access-key:}")
    private String accessKey;

    @Value("${qiniu.secret-key:}")
    private String secretKey;

    @Value("${qiniu.bucket:}")
    private String bucket;

    /** 上传域名（主机[:端口]） */
    @Value("${qiniu.upload-host:up.qiniup.com}")
    private String uploadHost;

    @Value("${qiniu.use-https:true}")
    private boolean useHttps;

    /** 空间绑定的访问域名，如 https://cdn.example.com */
    @Value("${qiniu.domain:}")
    private String domain;

    /**
     * 上传文件
     *
     * @param file 上传的文件
     * @return 文件访问地址
     */
    public String upload(MultipartFile file) throws IOException
    {
        // The one configured host serves both the source and the accelerated upload roles.
        Region region = new Region.Builder().region("z0").srcUpHost(uploadHost).accUpHost(uploadHost).build();
        Configuration cfg = new Configuration(region);
        cfg.useHttpsDomains = useHttps;
        UploadManager uploadManager = new UploadManager(cfg);
        // Takes the text after the last dot, so a name without a dot gives an empty extension and
        // the key gets no suffix.
        String extension = StringUtils.substringAfterLast(file.getOriginalFilename(), ".");
        // The key is a fixed folder plus a random UUID with its dashes removed, so the original
        // file name is never reused. For example, a.png becomes the folder, 32 hex characters,
        // then .png.
        String key = "Lswl-Qiniu/" + UUID.randomUUID().toString().replace("-", "") + (extension.isEmpty() ? "" : "." + extension);
        // The upload token is scoped to the whole bucket and created anew for each upload.
        String upToken = Auth.create(accessKey, secretKey).uploadToken(bucket);
        Response response = uploadManager.put(file.getBytes(), key, upToken);
        if (!response.isOK())
        {
            // A non-OK response becomes an IOException carrying the reply body.
            throw new IOException("七牛云上传失败: " + response.bodyString());
        }
        // A trailing slash on the domain is stripped, so exactly one slash precedes the key; an
        // empty domain yields a path starting with a slash.
        return StringUtils.removeEnd(domain, "/") + "/" + key;
    }
}
