/*
 * Produces share images for stages and players: two kinds of mini-program code fetched from the
 * WeChat API with a caller-supplied access token, and an H5 link QR code drawn locally with ZXing.
 * All three paths end in saveImage, which uploads the PNG bytes through COSUploadUtil.uploadBatch
 * into a fixed folder and returns the public address. Callers get the token from getAccessToken
 * first and pass it in. Failures surface as ServiceException, with 504 for WeChat responses and
 * 500 for local or storage failures.
 */
package com.fenlerio.common.pojo.utils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.utils.file.FileInfo;
import com.fenlerio.common.utils.file.UploadResult;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 微信小程序接口：access_token、小程序码，以及H5链接二维码；图片保存到COS
 */
@Component
public class WechatAppUtil
{
    /** 小程序首页 */
    private static final String INDEX_PAGE = "pages/index/index";

    /**
     * All generated images share this COS folder; the file name carries the stage, player or
     * config ids.
     */
    private static final String QRCODE_FOLDER = "Lswl-Wxacode";

    /**
     * One RestTemplate with default settings serves every call.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    /**
     * The base address comes from configuration and prefixes every API path used below.
     */
    @Value("${wechat.api-base-url:https://api.weixin.qq.com}")
    private String apiBaseUrl;

    @Autowired
    private COSUploadUtil cosUploadUtil;

    /**
     * 获取小程序 access_token
     */
    public String getAccessToken(String appId, String secret)
    {
        // appid and secret are URI template variables that RestTemplate expands and encodes, so
        // special characters in them are escaped.
        String url = apiBaseUrl + "/cgi-bin/token?grant_type=client_credential&appid={appid}&secret={secret}";
        JSONObject result = JSON.parseObject(restTemplate.getForObject(url, String.class, appId, secret));
        // An error reply is JSON without access_token; the whole parsed reply goes into the
        // message, and a null parse result is reported the same way.
        if (result == null || !result.containsKey("access_token"))
        {
            throw new ServiceException("获取小程序access_token失败: " + result, 504);
        }
        return result.getString("access_token");
    }

    /**
     * 活动小程序码（wxa/getwxacode，进入活动首页）
     *
     * @return 小程序码图片地址
     */
    public String wechatQrCode(String accessToken, String stageId, String wxId)
    {
        Map<String, Object> body = new LinkedHashMap<>();
        // The stage id travels in the page path's query, so the code carries it to the index page.
        body.put("path", INDEX_PAGE + "?stageId=" + stageId);
        body.put("width", 430);
        // The file name starts with stageId_wxId, e.g. s1_w1, before saveImage adds a random
        // suffix.
        return saveImage(requestCode("/wxa/getwxacode", accessToken, body), stageId + "_" + wxId);
    }

    /**
     * 选手分享小程序码（wxa/getwxacodeunlimit，scene 为选手ID，没有选手时为活动ID）
     *
     * @return 小程序码图片地址
     */
    public String wechatShareQrCode(String accessToken, String stageId, String playerId, String wxId)
    {
        Map<String, Object> body = new LinkedHashMap<>();
        // scene carries a single id: the player id, or the stage id when the player id is null or
        // empty.
        body.put("scene", playerId == null || playerId.isEmpty() ? stageId : playerId);
        body.put("page", INDEX_PAGE);
        body.put("check_path", false);
        body.put("width", 430);
        // A null player id still appears in the name, e.g. s1_null_w1.
        return saveImage(requestCode("/wxa/getwxacodeunlimit", accessToken, body), stageId + "_" + playerId + "_" + wxId);
    }

    /**
     * H5活动链接二维码
     *
     * @return 二维码图片地址
     */
    public String wechatH5ShareQrCode(String playerId, String stageId, String qrDomain)
    {
        // With stage s1 and player p1 the query is ?stageId=s1&playerId=p1; without a player only
        // stageId is added. The hash fragment puts the index page path after /#/.
        String link = "https://" + qrDomain + "/#/" + INDEX_PAGE + "?stageId=" + stageId
                + (playerId == null || playerId.isEmpty() ? "" : "&playerId=" + playerId);
        try
        {
            // UTF-8 lets non-ASCII characters in the link encode correctly, and margin 1 keeps a
            // narrow quiet zone.
            Map<EncodeHintType, Object> hints = Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 1);
            // Requests a 430 by 430 matrix, the same width used for the mini-program codes.
            BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 430, 430, hints);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++)
            {
                for (int y = 0; y < matrix.getHeight(); y++)
                {
                    // Set modules become black pixels and unset ones white, one pixel per matrix
                    // cell.
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            // The h5_ prefix keeps these files apart from mini-program codes, e.g. h5_s1_p1, or
            // h5_s1_null without a player.
            return saveImage(out.toByteArray(), "h5_" + stageId + "_" + playerId);
        }
        catch (WriterException | IOException e)
        {
            // Encoding and PNG writing failures both become a 500 ServiceException.
            throw new ServiceException("生成H5二维码失败: " + e.getMessage(), 500);
        }
    }

    private byte[] requestCode(String path, String accessToken, Map<String, Object> body)
    {
        // The token goes in as a URI variable; the body map is posted and the reply is read as raw
        // bytes.
        ResponseEntity<byte[]> response = restTemplate.postForEntity(apiBaseUrl + path + "?access_token={token}", body, byte[].class, accessToken);
        MediaType type = response.getHeaders().getContentType();
        // The API returns image bytes on success and JSON on error, so a JSON content type or an
        // empty body counts as failure even when the HTTP status signalled none.
        if (response.getBody() == null || (type != null && type.includes(MediaType.APPLICATION_JSON)))
        {
            // The error bytes are decoded with the platform default charset for the message.
            String error = response.getBody() == null ? "" : new String(response.getBody());
            throw new ServiceException("获取小程序码失败: " + error, 504);
        }
        return response.getBody();
    }

    private String saveImage(byte[] png, String name)
    {
        // A single-entry map names the file as the given name, an underscore, 32 hex characters
        // and .png.
        Map<String, FileInfo> files = Map.of(name + "_" + UUID.randomUUID().toString().replace("-", "") + ".png",
                new FileInfo(new ByteArrayInputStream(png), "image/png"));
        List<UploadResult> results = cosUploadUtil.uploadBatch(files, QRCODE_FOLDER);
        // uploadBatch logs and swallows upload errors, so an empty list is the only sign of
        // failure here.
        if (results.isEmpty())
        {
            throw new ServiceException("小程序码保存失败", 500);
        }
        // With one file sent, a non-empty result holds exactly that file.
        return results.get(0).getUrl();
    }
}
