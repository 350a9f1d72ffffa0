/*
 * Saves an uploaded verification file, guarded by the 'common:wxVerfyFile.upload' permission, into
 * a directory derived from the file.upload.downfile property. It returns a public URL built from
 * the sys.server.url config value plus the file name. Any exception ends as AjaxResult.error
 * carrying the exception message, and an empty upload gets its own error message.
 */
package com.fenlerio.web.controller.common;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.system.service.ISysConfigService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameters;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Tag(name = "微信校验文件上传")
@Slf4j
@RestController
@RequestMapping("/common/wxVerfyFile")
public class VerifyFileUploadController {

    @Value("${file.upload.downfile}")
    private String downfile;

    @Autowired
    ISysConfigService iSysConfigService;

    @PreAuthorize("@ss.hasPermi('common:wxVerfyFile.upload')")
    @Log(title = "微信校验文件上传", businessType = BusinessType.INSERT)
    @Operation(summary = "微信校验文件上传")
    @Parameters({})
    @PostMapping(value = "/upload")
    public AjaxResult wxVerfyFileUploadFile(@RequestParam("file") MultipartFile file) {
        AjaxResult ajax = AjaxResult.success();
        try {

            String downloadUrlRoot= iSysConfigService.selectConfigByKey("sys.server.url");
            if(!downloadUrlRoot.endsWith("/")){
                downloadUrlRoot = downloadUrlRoot + "/";
            }
            // Keeps the prefix up to and including the first 'lswl', so '/data/lswl/down/files'
            // becomes '/data/lswl' plus the separator. If 'lswl' is absent, indexOf gives -1 and
            // only the first three characters are kept.
            String savePath = downfile.substring(0, downfile.indexOf("lswl") + 4)+File.separator;
            if (!file.isEmpty()) {
                // 只保留文件名部分，防止路径穿越
                String fileName = StringUtils.getFilename(StringUtils.cleanPath(file.getOriginalFilename()));
                // Creates the directory and any missing parents; it does nothing if the directory
                // already exists.
                Files.createDirectories(Paths.get(savePath));
                // A file already saved under the same name is replaced.
                file.transferTo(new File(savePath + fileName));
                String url = downloadUrlRoot + fileName;
                ajax.put("url" , url);
                return ajax;
            } else {
                return AjaxResult.error("请上传校验文件！");
            }
        } catch (Exception e) {
            return AjaxResult.error(e.getMessage());
        }
    }


}
