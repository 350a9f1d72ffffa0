/*
 * Backs the UEditor editor through one endpoint, where the action parameter picks the work: return
 * ueditor-config.json from the classpath, forward image and video uploads to uploadUeditor, or
 * fetch remote images by URL. For remote fetching, openImageConnection checks every hop with
 * isPublicHttpUrl and follows redirects by hand. The bodies are then buffered in memory and sent
 * in one batch to cosUploadUtil. Upload results are matched back to their source URLs through
 * generated file names recorded in a side map. Responses are wrapped as JSONP only when the
 * callback passes isSafeCallback.
 */
package com.fenlerio.web.controller.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenlerio.common.pojo.utils.COSUploadUtil;
import com.fenlerio.common.utils.file.FileInfo;
import com.fenlerio.common.utils.file.QiniuUtils;
import com.fenlerio.common.utils.file.UploadResult;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StreamUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Tag(name = "百度编辑器文件上传")
@RestController
@RequestMapping("/common/sys/ueditor")
@RequiredArgsConstructor
public class UeditorCatchImageController {
    private static final Logger log = LoggerFactory.getLogger(UeditorCatchImageController.class);

    /**
     * Caps the redirect hops in openImageConnection. Its loop runs MAX_REDIRECTS + 1 times, so the
     * first request plus 20 redirects are allowed, and a 21st redirect ends in ProtocolException.
     */
    private static final int MAX_REDIRECTS = 20;
    
    /**
     * Final, so it is set through the Lombok-generated constructor, while cosUploadUtil below is
     * filled by field injection.
     */
    private final QiniuUtils qiniuUtils;

    @Autowired
    private COSUploadUtil cosUploadUtil;


    /**
     * Any action other than config, uploadimage, uploadvideo or catchimage gets 400. A missing
     * action parameter is rejected by Spring before this method runs.
     */
    @Operation(summary = "UEditor 文件上传入口", description = "根据 action 类型转发请求")
    @RequestMapping(value = "/upload", method = {RequestMethod.POST, RequestMethod.GET})
    public ResponseEntity<?> upload(
            @RequestParam String action,
            @RequestParam(required = false) String callback,
            HttpServletRequest request,
            HttpServletResponse response
    ) throws Exception {
        // ========== 返回config配置 ==========
        if ("config".equals(action)) {
            try {
                // 读取UEditor配置文件（从resources的static目录）
                ClassPathResource configResource = new ClassPathResource("static/ueditor-config.json");
                if (!configResource.exists()) {
                    log.error("UEditor配置文件不存在");
                    return ResponseEntity.status(HttpStatus.NOT_FOUND)
                            .body(Map.of("state", "配置文件不存在"));
                }

                // 读取配置文件内容
                String configJson = configResource.getContentAsString(StandardCharsets.UTF_8);

                // 处理JSONP回调
                if (isSafeCallback(callback)) {
                    // Wraps the raw config text as callback(...) and serves it as
                    // application/javascript. An absent or rejected callback falls through to
                    // plain JSON below.
                    return ResponseEntity.ok()
                            .contentType(new MediaType("application", "javascript"))
                            .body(callback + "(" + configJson + ")");
                }

                return ResponseEntity.ok()
                        .contentType(MediaType.APPLICATION_JSON)
                        .body(configJson);

            } catch (Exception e) {
                log.error("加载UEditor配置失败", e);
                return ResponseEntity.internalServerError()
                        .body(Map.of("state", "配置加载失败"));
            }
        }

        // ========== 转发上传请求 ==========
        if ("uploadimage".equals(action) || "uploadvideo".equals(action)) {
            try {
                // Forwarding reuses the same request and response, so the multipart body and its
                // file part reach uploadUeditor, whose map becomes the response.
                request.getRequestDispatcher("/common/sys/ueditor/ueditorUpload")
                        .forward(request, response);
                return null; // 已转发，无需返回

            } catch (Exception e) {
                log.error("请求转发失败", e);
                return ResponseEntity.internalServerError()
                        .body(Map.of("state", "请求处理失败"));
            }
        }

        // ========== 远程图片抓取 ==========
        if ("catchimage".equals(action)) {
            try {
                Map<String, Object> result = catchRemoteImages(request);

                // 处理JSONP
                if (isSafeCallback(callback)) {
                    // The map is serialized to text here so it can sit inside the JSONP wrapper.
                    // Without a callback, the map is returned as an object and Spring converts it.
                    String jsonResult = new ObjectMapper().writeValueAsString(result);
                    return ResponseEntity.ok()
                            .contentType(new MediaType("application", "javascript"))
                            .body(callback + "(" + jsonResult + ")");
                }

                return ResponseEntity.ok().body(result);

            } catch (Exception e) {
                log.error("抓取远程图片失败", e);
                Map<String, Object> errorResult = new HashMap<>();
                errorResult.put("state", "抓取图片失败");
                errorResult.put("error", e.getMessage());
                return ResponseEntity.internalServerError().body(errorResult);
            }
        }

        // 未知action
        return ResponseEntity.badRequest()
                .body(Map.of("state", "不支持的action类型"));
    }

    /**
     * JSONP回调名只允许标识符字符，防止脚本注入
     */
    private static boolean isSafeCallback(String callback) {
        // Accepts only non-blank names made of word characters, dots and dollar signs. For
        // example, 'jQuery123.cb' passes, while 'alert(1)' fails on the parentheses.
        return StringUtils.hasText(callback) && callback.matches("[\\w.$]+");
    }

    /**
     * 抓取并上传远程图片
     */
    private Map<String, Object> catchRemoteImages(HttpServletRequest request) {
        // Result keys are state, list, count, total and failed. When no source[] values are sent,
        // only state is filled and the method returns early.
        Map<String, Object> result = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();

        // 获取远程图片URL列表
        String[] sourceUrls = request.getParameterValues("source[]");
        if (sourceUrls == null || sourceUrls.length == 0) {
            result.put("state", "未提供图片URL");
            return result;
        }

        log.info("开始处理 {} 个远程图片", sourceUrls.length);

        // 1. 构建Map<String, FileInfo>用于批量上传
        Map<String, FileInfo> remoteFiles = new LinkedHashMap<>();
        // Maps each generated upload name back to its source URL; this is how upload results are
        // later tied to request entries.
        Map<String, String> originalUrls = new HashMap<>(); // 记录原始URL映射
        List<String> failedUrls = new ArrayList<>(); // 记录失败的URL

        for (int i = 0; i < sourceUrls.length; i++) {
            String sourceUrl = sourceUrls[i];
            try {
                log.debug("处理URL[{}]: {}", i, sourceUrl);

                // 获取远程图片
                URL url = new URL(sourceUrl);
                // openImageConnection has already sent the request and checked every hop, so the
                // status read next belongs to the final non-redirect response.
                HttpURLConnection conn = openImageConnection(url);

                int responseCode = conn.getResponseCode();
                // Only exactly 200 counts. Any other status, including other 2xx codes or a 3xx
                // without Location, is recorded as a failure.
                if (responseCode != 200) {
                    log.warn("远程图片不可访问[{}]: {} - HTTP {}", i, sourceUrl, responseCode);
                    failedUrls.add(sourceUrl + " (HTTP " + responseCode + ")");
                    conn.disconnect();
                    continue;
                }

                // 获取文件信息
                String contentType = conn.getContentType();
                if (contentType != null) {
                    // Keeps only the media type, so 'image/png; charset=binary' becomes
                    // 'image/png'. A missing header stays null and is passed on as is.
                    contentType = contentType.split(";")[0].trim();
                }

                // Index 2 and path /img/cat.png give a key like '2_<millis>_cat.png'. The index
                // keeps keys distinct within one request even when names and timestamps coincide,
                // so the LinkedHashMap never overwrites an entry.
                String originalFileName = getFileName(sourceUrl);
                // 为避免文件名重复，添加索引前缀
                String uniqueFileName = i + "_" + System.currentTimeMillis() + "_" + originalFileName;

                // 将文件读入内存
                byte[] fileData = StreamUtils.copyToByteArray(conn.getInputStream());

                // 创建新的InputStream给FileInfo
                InputStream inputStream = new ByteArrayInputStream(fileData);

                // 添加到批量上传Map
                remoteFiles.put(uniqueFileName, new FileInfo(inputStream, contentType));
                originalUrls.put(uniqueFileName, sourceUrl);

                log.debug("成功预处理[{}]: {}", i, sourceUrl);

            } catch (Exception e) {
                // Malformed URLs, addresses rejected by openImageConnection, timeouts and read
                // errors all land here. The URL is skipped and listed in failedUrls.
                log.error("预处理远程图片失败[{}]: {}", i, sourceUrl, e);
                failedUrls.add(sourceUrl + " (异常: " + e.getMessage() + ")");
            }
        }

        log.info("成功预处理 {} 个文件，失败 {} 个", remoteFiles.size(), failedUrls.size());
        if (!failedUrls.isEmpty()) {
            log.warn("失败的URL列表: {}", failedUrls);
        }

        // Every buffered file goes out in one call with the 'Lswl-Ueditor' argument, and the call
        // is made even when remoteFiles is empty. The matching below looks results up by
        // getFileName, so it depends on results carrying the keys of remoteFiles.
        List<UploadResult> uploadResults = cosUploadUtil.uploadBatch(remoteFiles, "Lswl-Ueditor");

        log.info("批量上传结果: 成功 {} 个", uploadResults.size());

        // 2. 构建返回结果
        int successCount = 0;

        // Builds one entry per requested URL, in request order and including duplicates. url
        // starts as the source and is replaced by the uploaded URL on a match.
        for (String sourceUrl : sourceUrls) {
            Map<String, Object> itemResult = new HashMap<>();
            itemResult.put("url", sourceUrl);
            itemResult.put("source", sourceUrl);
            // getFileName runs again here, so for URLs that get a generated fallback name, the
            // title can differ from the name inside the upload key.
            itemResult.put("title", getFileName(sourceUrl));

            // 按顺序取下一个未使用的上传结果
            // 注意：若有预处理失败的URL，顺序可能与sourceUrls不一致
            boolean found = false;
            // Sources [a, a] give keys '0_..._a' and '1_..._a', both mapping to a. The first a
            // takes result 0 and nulls that slot, so the second a skips it and takes result 1.
            // Without the nulling, both entries would claim the same upload.
            for (int i = 0; i < uploadResults.size(); i++) {
                UploadResult uploadResult = uploadResults.get(i);
                if (uploadResult != null && sourceUrl.equals(originalUrls.get(uploadResult.getFileName()))) {
                    itemResult.put("state", "SUCCESS");
                    itemResult.put("url", uploadResult.getUrl());
                    successCount++;
                    found = true;
                    // 标记为已使用
                    uploadResults.set(i, null);
                    break;
                }
            }

            if (!found) {
                itemResult.put("state", "抓取失败");
            }

            list.add(itemResult);
        }

        // 组装最终结果
        result.put("state", successCount > 0 ? "SUCCESS" : "ERROR");
        // With at least one match, the overall state above is SUCCESS. For example, 3 URLs with 1
        // uploaded give SUCCESS, count 1 and total 3; only zero matches gives ERROR.
        result.put("list", list);
        result.put("count", successCount);
        result.put("total", sourceUrls.length);
        result.put("failed", failedUrls); // 包含失败的URL信息

        log.info("处理完成: 总计 {}，成功 {}，失败 {}", sourceUrls.length, successCount, failedUrls.size());
        System.out.println("------result--1111111111111111-result--1111111111111--result-result--"+result);
        return result;
    }

    /**
     * 打开远程图片连接，逐跳校验地址并跟随重定向
     */
    private HttpURLConnection openImageConnection(URL url) throws IOException {
        // The check runs at the top of every iteration, so a redirect to a private or non-http
        // address is refused at that hop, not just at the first URL.
        for (int redirects = 0; redirects <= MAX_REDIRECTS; redirects++) {
            if (!isPublicHttpUrl(url)) {
                throw new IOException("不允许访问的地址: " + url);
            }
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            // Automatic following is off so that each Location passes through isPublicHttpUrl
            // before it is requested. The 5 s connect and 10 s read timeouts apply per hop.
            conn.setInstanceFollowRedirects(false);

            int code = conn.getResponseCode();
            // Other 3xx codes such as 304, and redirect codes without a Location header, return
            // the connection as the final response.
            boolean redirect = code == 301 || code == 302 || code == 303 || code == 307 || code == 308;
            String location = redirect ? conn.getHeaderField("Location") : null;
            if (location == null) {
                return conn;
            }
            conn.disconnect();
            url = new URL(url, location);
        }
        throw new ProtocolException("Server redirected too many times (" + MAX_REDIRECTS + ")");
    }

    /**
     * 仅允许指向公网地址的http/https链接
     */
    private static boolean isPublicHttpUrl(URL url) {
        String protocol = url.getProtocol();
        if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
            return false;
        }
        String host = url.getHost();
        if (!StringUtils.hasText(host)) {
            return false;
        }
        try {
            // Every resolved address must pass, so a host with one private address among public
            // ones is rejected. The final test masks the low bit of the first IPv6 byte, so first
            // bytes 0xfc and 0xfd both match. An unresolvable host also counts as not allowed.
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address.isAnyLocalAddress() || address.isLoopbackAddress()
                        || address.isLinkLocalAddress() || address.isSiteLocalAddress()
                        || address.isMulticastAddress()
                        || (address instanceof Inet6Address && (address.getAddress()[0] & 0xfe) == 0xfc)) {
                    return false;
                }
            }
        } catch (UnknownHostException e) {
            return false;
        }
        return true;
    }

    /**
     * 从URL获取文件名
     */
    private String getFileName(String urlStr) {
        try {
            URL url = new URL(urlStr);
            String path = url.getPath();
            String fileName = path.substring(path.lastIndexOf('/') + 1);

            // 处理查询参数
            if (fileName.contains("?")) {
                fileName = fileName.substring(0, fileName.indexOf("?"));
            }

            // 如果文件名为空或太长，使用默认名
            if (fileName.isEmpty() || fileName.length() > 100) {
                // Empty names, or names over 100 characters, are replaced by a generated
                // image_<millis>.jpg name.
                return "image_" + System.currentTimeMillis() + ".jpg";
            }

            // 确保文件名有扩展名
            if (!fileName.contains(".")) {
                if (urlStr.contains(".gif")) {
                    fileName += ".gif";
                } else if (urlStr.contains(".png")) {
                    fileName += ".png";
                } else if (urlStr.contains(".jpg") || urlStr.contains(".jpeg")) {
                    fileName += ".jpg";
                } else {
                    fileName += ".jpg";  // 默认
                }
            }

            return fileName;

        } catch (Exception e) {
            return "unknown_" + System.currentTimeMillis() + ".jpg";
        }
    }
    /**
     * 处理上传请求，返回UEditor所需的JSON
     */
    @PostMapping("/ueditorUpload")
    public Map<String, Object> uploadUeditor(
            @RequestParam("file") MultipartFile file,
            HttpServletRequest request) {

        // Failures, including an empty file, are reported in the body with a non-SUCCESS state and
        // error text. The HTTP status stays 200 because the map is returned directly.
        Map<String, Object> result = new HashMap<>();

        try {
            if (file.isEmpty()) {
                throw new IllegalArgumentException("上传文件不能为空");
            }

            // The URL of the stored file comes back from cosUploadUtil and is what the editor
            // inserts.
            String fileUrl = cosUploadUtil.uploadMultipartFile(file,"Lswl-Ueditor");

            result.put("state", "SUCCESS");
            result.put("url", fileUrl);
            result.put("title", file.getOriginalFilename());
            result.put("original", file.getOriginalFilename());

        } catch (Exception e) {
            log.error("上传失败", e);
            result.put("state", "上传失败");
            result.put("error", e.getMessage());
        }
        System.out.println("------result--22222-result----result-result--"+result);
        return result;
    }

}
