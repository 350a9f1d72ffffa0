package com.fenlerio.common.utils.file;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 批量上传中一个文件的结果
 */
@Data
@AllArgsConstructor
public class UploadResult
{
    /** 上传时的文件名 */
    private String fileName;

    /** 文件访问地址 */
    private String url;
}
