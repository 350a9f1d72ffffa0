package com.fenlerio.common.utils.file;

import java.io.InputStream;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 待上传的文件：内容流与类型
 */
@Data
@AllArgsConstructor
public class FileInfo
{
    /** 文件内容 */
    private InputStream inputStream;

    /** 文件类型 (Content-Type) */
    private String contentType;
}
