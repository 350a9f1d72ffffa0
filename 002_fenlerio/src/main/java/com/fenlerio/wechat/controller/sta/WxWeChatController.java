/*
 * Handles two WeChat tasks under /wx/wx: the server-verification handshake, where a signed GET
 * must echo back a challenge string, and building the JS-SDK config that an H5 page needs. For the
 * config, a jsapi ticket is fetched with the configured appid and secret, and a fresh nonce and
 * timestamp are generated. Those three values and the page URL go into createSignature, and the
 * same nonce and timestamp are returned with the signature.
 */
package com.fenlerio.wechat.controller.sta;

import com.fenlerio.common.config.WeChatH5Config;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.pojo.dto.ConfigInfoDto;
import com.fenlerio.common.pojo.vo.WechatConfigResponseVo;
import com.fenlerio.common.utils.WeChatTokenValidator;
import com.fenlerio.wechat.sta.service.IWxWechatService;

import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.annotation.Resource;
import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "微信公众号的Token配置校验服务器")
@RestController
@Validated
@RequestMapping("/wx/wx")
public class WxWeChatController {

    @Autowired
    private IWxWechatService wechatService;

    @Resource
    private WeChatH5Config weChatH5Config;

    private static final Logger log = LoggerFactory.getLogger(WxWeChatController.class);

    /**
     * The servlet response is written directly, so echostr goes back as plain text with no JSON
     * wrapper. When checkSignature fails, nothing is written at all.
     */
    @GetMapping(value = "/callback", produces = "text/plain;charset=UTF-8")
    public void validateToken(
            HttpServletResponse response,
            @RequestParam String signature,
            @RequestParam String timestamp,
            @RequestParam String nonce,
            @RequestParam String echostr
    ) throws Exception {
        // 1. 验证签名
        if (WeChatTokenValidator.checkSignature(signature, timestamp, nonce)) {
            // 2. 签名验证通过，原样返回 echostr
            response.setContentType("text/plain");
            response.setCharacterEncoding("UTF-8");
            response.getWriter().write(echostr);
        }
    }

    @PostMapping("/config/info")
    public AjaxResult getWechatConfigInfo(@RequestBody ConfigInfoDto configInfoDto) {
        try {
            // 获取JS-SDK ticket
            String jsapiTicket = wechatService.getJsapiTicket(weChatH5Config.getAppid(), weChatH5Config.getAppSecret());
            // 生成配置参数
            String nonceStr = wechatService.generateNonceStr();
            String timestamp = wechatService.generateTimestamp();
            // The URL comes from the client's request body and is signed exactly as sent.
            String url = configInfoDto.getUrl();
            // 生成签名
            String signature = wechatService.createSignature(jsapiTicket, nonceStr, timestamp, url);

            // The nonceStr and timestamp returned here must be the same values that were signed,
            // which is why each is generated once and reused.
            WechatConfigResponseVo response = new WechatConfigResponseVo();
            response.setAppId(weChatH5Config.getAppid());
            response.setTimestamp(timestamp);
            response.setNonceStr(nonceStr);
            response.setSignature(signature);

            return AjaxResult.success(response);

        } catch (Exception e) {
            // Any failure, including ticket retrieval, is logged and turned into an error result
            // that carries the exception message, so the exception does not propagate.
            log.error("获取微信配置失败: {}", e.getMessage(), e);
            return AjaxResult.error("获取微信配置失败: " + e.getMessage());
        }
    }

}
