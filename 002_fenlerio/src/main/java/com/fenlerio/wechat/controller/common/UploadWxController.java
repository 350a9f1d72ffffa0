/*
 * Takes multipart uploads and passes each one to a storage helper: COSUploadUtil with the fixed
 * "Lswl-Wechat" argument, or QiniuUtils. The resulting URL string comes back as a 200 body. Both
 * handlers catch every exception and answer 500 with a small error/detail map instead of letting
 * it reach Spring's error handling.
 */
package com.fenlerio.wechat.controller.common;

import com.fenlerio.common.pojo.utils.COSUploadUtil;
import com.fenlerio.common.utils.file.QiniuUtils;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 上传Controller
 */
@Tag(name = "腾讯云COS文件上传")
@RestController
@RequestMapping("/wx")
@RequiredArgsConstructor
public class UploadWxController {
    private static final Logger log = LoggerFactory.getLogger(UploadWxController.class);

    @Autowired
    private COSUploadUtil cosUploadUtil;

    // 注入七牛云工具类
    private final QiniuUtils qiniuUtils;

    @PostMapping("/cos/upload")
    public ResponseEntity<?> cosUploadFile(@RequestParam("file") MultipartFile file) {
        try {
            String url = cosUploadUtil.uploadMultipartFile(file, "Lswl-Wechat");
            return ResponseEntity.ok(url);
        } catch (Exception e) {
            log.error("上传失败: {}", e.getMessage());
            // String.valueOf matters because Map.of throws on null values, and an exception
            // message can be null. In that case the detail becomes the text "null".
            return ResponseEntity.status(500).body(Map.of("error", "文件上传失败", "detail", String.valueOf(e.getMessage())));
        }
    }

    /**
     * 七牛云文件上传
     * @param file 文件
     *
     * @return url
     */
    @PostMapping("/qiniu/upload")
    public ResponseEntity<?> uploadFile(@RequestParam("file") MultipartFile file) {
        try {
            String url = qiniuUtils.upload(file);
            return ResponseEntity.ok(url);
        } catch (Exception e) {
            log.error("上传失败: {}", e.getMessage());
            // Uses the same error shape as the COS handler, so clients can treat both upload
            // endpoints alike.
            return ResponseEntity.status(500).body(Map.of("error", "文件上传失败", "detail", String.valueOf(e.getMessage())));
        }
    }




}
