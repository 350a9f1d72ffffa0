/*
 * Exposes two multipart upload endpoints under /common: one stores through cosUploadUtil with the
 * 'Lswl-Admin' argument, the other through qiniuUtils. Each returns the utility's result as the
 * 200 body and turns any exception into a 500 with fixed error text plus the exception message.
 */
package com.fenlerio.web.controller.common;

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

@Tag(name = "腾讯云COS文件上传")
@RestController
@RequestMapping("/common")
@RequiredArgsConstructor
public class UploadController {

    private static final Logger log = LoggerFactory.getLogger(UploadController.class);
    /**
     * Filled by field injection, while qiniuUtils further down is final and set through the
     * Lombok-generated constructor.
     */
    @Autowired
    private COSUploadUtil cosUploadUtil;

    /**
     * 文件上传接口（腾讯云COS）
     *
     * @param file 上传文件
     * @return 文件公开访问链接
     */
    @PostMapping("/cos/upload")
    public ResponseEntity<?> cosUploadFile(@RequestParam("file") MultipartFile file) {
        try {
            return ResponseEntity.ok(cosUploadUtil.uploadMultipartFile(file,"Lswl-Admin"));

        } catch (Exception e) {
            // Only the message is logged, not the stack trace.
            log.error("上传失败: {}", e.getMessage());
            return ResponseEntity.status(500)
                    .body(Map.of("error", "文件上传失败", "detail", String.valueOf(e.getMessage())));
        }
    }

    private final QiniuUtils qiniuUtils;

    @PostMapping("/qiniu/upload")
    public ResponseEntity<?> uploadFile(@RequestParam("file") MultipartFile file) {
        try {

            return ResponseEntity.ok(qiniuUtils.upload(file));

        } catch (Exception e) {
            log.error("上传失败: {}", e.getMessage());
            return ResponseEntity.status(500)
                    .body(Map.of("error", "文件上传失败", "detail", String.valueOf(e.getMessage())));
        }
    }
}
