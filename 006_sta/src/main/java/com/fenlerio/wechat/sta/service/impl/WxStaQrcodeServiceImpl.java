/*
 * Returns the stored image URL of a stage's mini-program code or H5 share QR code, and generates
 * and saves one when no row exists yet. A caller-supplied platform ID leads to a pick among all of
 * the stage's mini-program apps, preferring one flagged isSkip. Without it, the app is looked up
 * by its wxId. The H5 path first resolves the stage's domain through a Redis cache backed by the
 * stages-fields mapper. Both generation methods re-query before inserting and, on a unique-key
 * clash, re-read the saved row so that concurrent callers end up with the same URL. When no app or
 * domain is found, a Chinese message string is returned where the URL would be, rather than an
 * exception being thrown.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaWechatApp;
import com.fenlerio.common.entity.sta.TbStaWxacode;
import com.fenlerio.common.entity.sta.Wxh5QrCode;
import com.fenlerio.common.pojo.dto.wechat.WxStaQrcodeDto;
import com.fenlerio.common.pojo.utils.COSUploadUtil;
import com.fenlerio.common.pojo.utils.WechatAppUtil;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.common.utils.StringStrUtils;
import com.fenlerio.common.utils.StringUtils;
import com.fenlerio.sta.mapper.Wxh5QrCodeMapper;
import com.fenlerio.wechat.sta.mapper.WxStaPlayersMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesFieldsMapper;
import com.fenlerio.wechat.sta.mapper.WxStaWechatAppMapper;
import com.fenlerio.wechat.sta.mapper.WxStaWxQrcodeMapper;
import com.fenlerio.wechat.sta.service.WxStaQrcodeService;

import jakarta.annotation.Resource;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.imageio.ImageIO;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class WxStaQrcodeServiceImpl implements WxStaQrcodeService {

    @Autowired
    private WxStaWxQrcodeMapper wxStaWxQrcodeMapper;

    @Autowired
    private WechatAppUtil wechatAppUtil;

    @Autowired
    private WxStaWechatAppMapper wxStaWechatAppMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;

    @Autowired
    private WxStaPlayersMapper wxStaPlayersMapper;

    @Autowired
    COSUploadUtil cOSUploadUtil;

    @Autowired
    private Wxh5QrCodeMapper wxh5QrCodeMapper;

    @Resource
    private RedisTemplate<String, String> redisTemplate;

    @Autowired
    private WxStaStagesFieldsMapper wxStagesFieldsMapper;


    @Override
    public String selectTbStaWxacodeByStageIdWxId(WxStaQrcodeDto wxStaQrcodeDto) {

        /**
         * 小程序码查询：
         * 平台ID不为空时，从活动下的小程序中选取一个获取小程序码
         */
        if (StringStrUtils.isNotEmpty(wxStaQrcodeDto.getPlatformId())) {
            // A non-empty platform ID always takes this path, so the rest of the method runs only
            // when the platform ID is empty.
            return selectOFFTbStaWxacode(wxStaQrcodeDto);
        }

        // 根据小程序ID查询小程序信息
        TbStaWechatApp tbStaWechatApp = wxStaWxQrcodeMapper.selectTbStaWechatAppById(wxStaQrcodeDto.getWxId());
        // A null app means the wxId matched nothing; the caller gets the message string below,
        // which has the same type as a URL.
        if (tbStaWechatApp != null) {

            if (StringStrUtils.isNotEmpty(wxStaQrcodeDto.getPlatformId())) {
                // 查询选手id下的存储记录,如果有返回二维码路径 没有生成二维码并保存
                wxStaQrcodeDto.setId(wxStaQrcodeDto.getPlatformId());
            }

            // The lookup is keyed by the DTO's stageId and wxId, plus its id when set.
            TbStaWxacode wxStaWxacode = wxStaWxQrcodeMapper.selectTbStaWxacodeByStageIdWxId(wxStaQrcodeDto);
            if (wxStaWxacode != null) {
                return wxStaWxacode.getWxaCode();
            }

            // 生成二维码并保存到数据库，并返回二维码地址
            return generateAndSaveQrCode(wxStaQrcodeDto, tbStaWechatApp, true);
        } else {
            return "未找到合适的小程序二维码！";
        }
    }
    @Override
    public String selectTbStaH5codeByStageId(WxStaQrcodeDto wxStaQrcodeDto) {
        // A null domain means the stage has no configured public account, and the message string
        // is returned instead.
        String domainVo = getDomainWechatConfig(wxStaQrcodeDto.getStageId());
        if (domainVo != null) {
            // The domain is stored on the DTO so that both the lookup and the generation below are
            // keyed by stage, domain and player id.
            wxStaQrcodeDto.setQrDomain(domainVo);
            Wxh5QrCode wxh5QrCode = wxh5QrCodeMapper.selectWxh5QrCodeByStageIdDomainPlayerId(wxStaQrcodeDto);
            if (wxh5QrCode != null) {
                return wxh5QrCode.getQrCode();
            }
            return generateAndSaveH5QrCode(wxStaQrcodeDto);
        }else {
            return "未找到合适的公众号！";
        }
    }

    /**
     * Cache-aside read keyed per stage; for example, stageId "42" uses the key
     * "wechat_h5_domain:42". An empty cached value counts as a miss and falls through to the
     * database.
     */
    public  String getDomainWechatConfig(String stageId){
        String redisKey = ("wechat_h5_domain:"+stageId);
        // Redis缓存
        String domain = redisTemplate.opsForValue().get(redisKey);
        log.info("redisWechatH5App数据:{}",domain);
        if(StringUtils.isNotEmpty(domain)){
            return domain;
        }

        domain= wxStagesFieldsMapper.selectDomainInfo(stageId);
        log.info("WechatH5 domain 数据:{}",domain);
        // The value is written with no timeout, so a cached domain stays until the key is removed
        // elsewhere.
        redisTemplate.opsForValue().set(redisKey,domain);

        return domain;
    }

    public String selectOFFTbStaWxacode(WxStaQrcodeDto wxStaQrcodeDto) {

        // 根据活动ID查询所有小程序应用
        List<TbStaWechatApp> tbStaWechatAppList = wxStaWxQrcodeMapper.selectTbStaWechatAppList(wxStaQrcodeDto);
        if (tbStaWechatAppList != null && !tbStaWechatAppList.isEmpty()) {

            // 优先选择 isSkip 为 true 的小程序，否则选择第一个
            TbStaWechatApp tbStaWechatApp = tbStaWechatAppList.stream()
                    .filter(app -> app.getIsSkip())
                    .findFirst()
                    .orElse(tbStaWechatAppList.get(0));

            // 取选中小程序的ID
            String newWxid = tbStaWechatApp.getId();

            // 创建新的查询DTO并查找二维码
            WxStaQrcodeDto wxStaQrcodeDtoNew = new WxStaQrcodeDto();
            wxStaQrcodeDtoNew.setStageId(wxStaQrcodeDto.getStageId());
            wxStaQrcodeDtoNew.setWxId(newWxid);
            wxStaQrcodeDtoNew.setId(wxStaQrcodeDto.getPlatformId());
            TbStaWxacode wxStaWxacode = wxStaWxQrcodeMapper.selectTbStaWxacodeByStageIdWxId(wxStaQrcodeDtoNew);

            // 如果找到二维码则返回
            if (wxStaWxacode != null) {
                return wxStaWxacode.getWxaCode();
            } else {
                // 如果没有找到二维码，则生成并保存新的二维码
                return generateAndSaveQrCode(wxStaQrcodeDtoNew, tbStaWechatApp,false);
            }
        } else {
            // 没有找到合适的小程序
            return "未找到合适的小程序二维码！";
        }
    }
    /**
     *
     * @param wxStaQrcodeDto  活动ID 和小程序ID
     * @param tbStaWechatApp  小程序信息
     * @param isEnable       true 永久小程序 ，false非永久小程序码
     */
    private String generateAndSaveQrCode(WxStaQrcodeDto wxStaQrcodeDto, TbStaWechatApp tbStaWechatApp, boolean isEnable) {
        String token = wechatAppUtil.getAccessToken(tbStaWechatApp.getAppId(), tbStaWechatApp.getAppSecret());
        String fileUrl = "";
        if (isEnable) {
            fileUrl = wechatAppUtil.wechatShareQrCode(token, wxStaQrcodeDto.getStageId(), wxStaQrcodeDto.getId(), tbStaWechatApp.getId());
        } else {
            fileUrl = wechatAppUtil.wechatQrCode(token, wxStaQrcodeDto.getStageId(), wxStaQrcodeDto.getWxId());
        }

        // 保存小程序码
        TbStaWxacode tbStaWxacode = new TbStaWxacode();
        tbStaWxacode.setId(idWorker.nextId());
        // An empty id is replaced with "100" before both the insert and the pre-insert query, so
        // rows without a platform share that key.
        tbStaWxacode.setPlatformId(wxStaQrcodeDto.getId());
        if (StringUtils.isEmpty(tbStaWxacode.getPlatformId())){
            tbStaWxacode.setPlatformId("100");
        }
        tbStaWxacode.setStageId(wxStaQrcodeDto.getStageId());
        tbStaWxacode.setWxId(tbStaWechatApp.getId());
        tbStaWxacode.setWxaCode(fileUrl);

        // Between the check and the insert, another caller may save the same key; the resulting
        // DuplicateKeyException is handled below.
        try {
            // 先查询
            WxStaQrcodeDto queryWxStaQrcodeDto =  new WxStaQrcodeDto();
            queryWxStaQrcodeDto.setId(tbStaWxacode.getPlatformId());
            queryWxStaQrcodeDto.setStageId(tbStaWxacode.getStageId());
            queryWxStaQrcodeDto.setWxId(tbStaWxacode.getWxId());
            TbStaWxacode existingWxacode = wxStaWxQrcodeMapper.selectTbStaWxacodeByStageIdWxId(queryWxStaQrcodeDto);

            //不存在时才新增
            if (existingWxacode == null) {
                // When the pre-check finds a row, nothing is inserted and this call's newly
                // generated URL is still returned at the end.
                wxStaWxQrcodeMapper.insertTbStaWxacode(tbStaWxacode);
            }

        } catch (DuplicateKeyException e) {
            // 捕获唯一键冲突异常并重新查询
            WxStaQrcodeDto queryDto = new WxStaQrcodeDto();
            queryDto.setId(tbStaWxacode.getPlatformId());
            queryDto.setStageId(wxStaQrcodeDto.getStageId());
            queryDto.setWxId(tbStaWechatApp.getId());
            queryDto.setPlatformId(tbStaWechatApp.getPlatformId());
            TbStaWxacode existing = wxStaWxQrcodeMapper.selectTbStaWxacodeByStageIdWxId(queryDto);
            // Prefers the URL already stored by the other caller and falls back to the one
            // generated in this call.
            return existing != null ? existing.getWxaCode() : fileUrl;
        }

        return fileUrl;
    }

    /**
     * Needs no access token. The image is built from the player id, stageId and domain, then saved
     * under the same check-then-insert scheme as mini-program codes.
     */
    private String generateAndSaveH5QrCode(WxStaQrcodeDto wxStaQrcodeDto) {
        String fileUrl = wechatAppUtil.wechatH5ShareQrCode(wxStaQrcodeDto.getId(),wxStaQrcodeDto.getStageId(),wxStaQrcodeDto.getQrDomain());

        Wxh5QrCode wxh5QrCode = new Wxh5QrCode();
        wxh5QrCode.setPlayerId(wxStaQrcodeDto.getId());
        // An empty player id defaults to "100", in the same way as the platform ID for
        // mini-program codes.
        if (StringUtils.isEmpty(wxh5QrCode.getPlayerId())){
            wxh5QrCode.setPlayerId("100");
        }
        wxh5QrCode.setStageId(wxStaQrcodeDto.getStageId());
        wxh5QrCode.setQrDomain(wxStaQrcodeDto.getQrDomain());
        wxh5QrCode.setQrCode(fileUrl);
        try {
            // 先查询
            WxStaQrcodeDto queryWxStaQrcodeDto =  new WxStaQrcodeDto();
            queryWxStaQrcodeDto.setId(wxh5QrCode.getPlayerId());
            queryWxStaQrcodeDto.setStageId(wxh5QrCode.getStageId());
            queryWxStaQrcodeDto.setQrDomain(wxh5QrCode.getQrDomain());
            Wxh5QrCode existingQrCode = wxh5QrCodeMapper.selectWxh5QrCodeByStageIdDomainPlayerId(queryWxStaQrcodeDto);

            if (existingQrCode == null) {
                wxh5QrCodeMapper.insertWxh5QrCode(wxh5QrCode);
            }

        } catch (DuplicateKeyException e) {

            WxStaQrcodeDto queryDto = new WxStaQrcodeDto();
            queryDto.setId(wxStaQrcodeDto.getId());
            queryDto.setStageId(wxStaQrcodeDto.getStageId());
            queryDto.setQrDomain(wxStaQrcodeDto.getQrDomain());
            Wxh5QrCode existing = wxh5QrCodeMapper.selectWxh5QrCodeByStageIdDomainPlayerId(queryDto);
            return existing != null ? existing.getQrCode() : fileUrl;
        }

        return fileUrl;
    }

    /**
     * Encodes the whole image into memory and wraps the bytes for reading. If ImageIO has no
     * writer for the format, write returns false and the stream is empty.
     */
    public static InputStream bufferedImageToInputStream(BufferedImage image, String format) throws IOException {
        // 创建一个ByteArrayOutputStream，用于存储图像数据
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // 将图像写入到ByteArrayOutputStream
        ImageIO.write(image, format, os);
        // 创建一个ByteArrayInputStream，用于读取图像数据
        return new ByteArrayInputStream(os.toByteArray());
    }


    /**
     * Walks the text one char at a time and inserts a newline once the running width reaches
     * maxWidth minus the current char's width. For example, with 20-pixel chars and maxWidth 100,
     * the break comes after four chars (80 >= 80). A newline can be added after the last char, and
     * empty input yields "".
     */
    private String wrapText(String zh, FontMetrics metrics, int maxWidth) {
        StringBuilder sb = new StringBuilder();
        int lineWidth = 0;

        for (int i = 0; i < zh.length(); i++) {
            char c = zh.charAt(i);
            sb.append(c);
            // 自动换行 单个汉字 A-Z字母 去掉文字对应的一个字
            int charWidth = metrics.charWidth(c);
            lineWidth += charWidth;
            if (lineWidth >= maxWidth - charWidth) {
                // 最大长度默认会有一个文字的空间（减去这个文字的大小）
                // 每一行加一个换行符
                lineWidth = 0;
                sb.append("\n");
            }
        }

        return sb.toString();
    }
}
