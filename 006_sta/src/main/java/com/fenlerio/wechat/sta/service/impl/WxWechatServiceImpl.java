/*
 * Calls WeChat's public API and its V2 payment API. For payments, the entry points first resolve
 * an appId, merchant id and signing key: from the app service for mini-programs, or from the
 * request object for official accounts. They then call unifiedOrder or orderQuery, and both go
 * through post, which signs the XML request and verifies the reply signature. payParams turns a
 * successful order reply into the signed parameters a client uses to launch payment. On the JS-SDK
 * side, jsapi_ticket is fetched and cached in Redis per appid, and the SHA-1 page signature is
 * built from a ticket, nonce, timestamp and URL.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.wechat.WxH5PaymentUser;
import com.fenlerio.common.pojo.dto.wechat.WxPaymentUser;
import com.fenlerio.common.pojo.vo.wechat.WxStaWechatAppVo;
import com.fenlerio.wechat.sta.service.IWxStaWechatAppService;
import com.fenlerio.wechat.sta.service.IWxWechatService;
import com.github.wxpay.sdk.WXPayUtil;

import jakarta.servlet.http.HttpServletRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 微信公众号 JS-SDK 与微信支付 V2（统一下单、查询订单）
 */
@Slf4j
@Service
public class WxWechatServiceImpl implements IWxWechatService {

    /**
     * One RestTemplate built with the default constructor is shared by every call here, and
     * replies are read as String or byte[].
     */
    private final RestTemplate restTemplate = new RestTemplate();

    /**
     * Paths that start with a slash are appended directly, so a configured base URL must not end
     * in a slash.
     */
    @Value("${wechat.api-base-url:https://api.weixin.qq.com}")
    private String apiBaseUrl;

    @Value("${wechat.pay.api-base-url:https://api.mch.weixin.qq.com}")
    private String payBaseUrl;

    @Autowired
    private IWxStaWechatAppService wxStaWechatAppService;

    @Autowired
    private RedisCache redisCache;

    /**
     * 小程序下单：商户与回调地址取自小程序配置
     */
    @Override
    public Map<String, Object> wxPay(HttpServletRequest request, WxPaymentUser wxPaymentUser) throws Exception {
        // The app is looked up by the mini-program id carried in the payment request, and its
        // merchant id, partner key and notify URL drive the order.
        WxStaWechatAppVo app = wxStaWechatAppService.detail(wxPaymentUser.getWxId());
        Map<String, String> order = unifiedOrder(app.getAppId(), app.getMchId(), app.getPartnerKey(), app.getNotifyUrl(),
                wxPaymentUser.getOrderNo(), wxPaymentUser.getProductDesc(), wxPaymentUser.getAmount(), wxPaymentUser.getOpenid(), request);
        // The launch parameters are signed with the same partner key that signed the order
        // request.
        return payParams(app.getAppId(), app.getPartnerKey(), order);
    }

    /**
     * 公众号下单：商户、密钥与回调地址由调用方给出
     */
    @Override
    public Map<String, Object> wxJsApiPay(HttpServletRequest request, WxH5PaymentUser wxH5PaymentUser) throws Exception {
        // The caller supplies the merchant id, key and notify URL directly, so no app lookup
        // happens on this path.
        Map<String, String> order = unifiedOrder(wxH5PaymentUser.getAppId(), wxH5PaymentUser.getWxMchId(), wxH5PaymentUser.getWxMchKey(),
                wxH5PaymentUser.getNotifyUrl(), wxH5PaymentUser.getOrderNo(), wxH5PaymentUser.getProductDesc(),
                wxH5PaymentUser.getAmount(), wxH5PaymentUser.getOpenid(), request);
        return payParams(wxH5PaymentUser.getAppId(), wxH5PaymentUser.getWxMchKey(), order);
    }

    /**
     * 小程序查询微信支付结果，wxAppKey 为小程序ID
     */
    @Override
    public Map<String, Object> queryPayResult(String orderNo, String wxAppKey) throws Exception {
        WxStaWechatAppVo app = wxStaWechatAppService.detail(wxAppKey);
        // The reply is copied into a HashMap only to widen its value type to Object; every field
        // WeChat returned passes through unchanged.
        return new HashMap<>(orderQuery(app.getAppId(), app.getMchId(), app.getPartnerKey(), orderNo));
    }

    /**
     * 公众号查询微信支付结果，wxAppKey 为公众号应用ID
     */
    @Override
    public Map<String, Object> queryH5PayResult(String orderNo, String wxAppKey) throws Exception {
        WxStaWechatAppVo app = wxStaWechatAppService.getWechatApp(wxAppKey);
        // getWechatApp may return null, and that case becomes a ServiceException naming the
        // requested key.
        if (app == null) {
            throw new ServiceException("公众号不存在: " + wxAppKey);
        }
        return new HashMap<>(orderQuery(app.getAppId(), app.getMchId(), app.getPartnerKey(), orderNo));
    }

    /**
     * 获取jsapi_ticket，按微信返回的有效期缓存
     */
    @Override
    public String getJsapiTicket(String appid, String secret) {
        String cacheKey = "wechat_jsapi_ticket:" + appid;
        // A cached ticket is returned without contacting WeChat; the cache key depends only on
        // appid, so the secret is not part of its identity.
        String ticket = redisCache.getCacheObject(cacheKey);
        if (ticket != null) {
            return ticket;
        }
        JSONObject token = JSON.parseObject(restTemplate.getForObject(
                apiBaseUrl + "/cgi-bin/token?grant_type=client_credential&appid={appid}&secret={secret}", String.class, appid, secret));
        // A reply without access_token fails with code 504, and the raw parsed reply goes into the
        // message.
        if (token == null || !token.containsKey("access_token")) {
            throw new ServiceException("获取access_token失败: " + token, 504);
        }
        JSONObject result = JSON.parseObject(restTemplate.getForObject(
                apiBaseUrl + "/cgi-bin/ticket/getticket?access_token={token}&type=jsapi", String.class, token.getString("access_token")));
        if (result == null || !result.containsKey("ticket")) {
            throw new ServiceException("获取jsapi_ticket失败: " + result, 504);
        }
        ticket = result.getString("ticket");
        // The shorter of the two lifetimes is used; a missing expires_in reads as 0 through
        // fastjson2's getIntValue.
        int expires = Math.min(token.getIntValue("expires_in"), result.getIntValue("expires_in"));
        // Expires 200 seconds early, with a 60-second floor. For example, lifetimes of 7200 and
        // 7200 give 7000 seconds, while a 0 from missing fields still caches for 60.
        redisCache.setCacheObject(cacheKey, ticket, Math.max(expires - 200, 60), TimeUnit.SECONDS);
        return ticket;
    }

    /**
     * jsApi签名：sha1(jsapi_ticket=&noncestr=&timestamp=&url=)
     */
    @Override
    public String createSignature(String jsapiTicket, String nonceStr, String timestamp, String url) {
        // The four fields are concatenated in the fixed order jsapi_ticket, noncestr, timestamp,
        // url, with no escaping of any value.
        String plain = "jsapi_ticket=" + jsapiTicket + "&noncestr=" + nonceStr + "&timestamp=" + timestamp + "&url=" + url;
        try {
            // HexFormat.of() produces lowercase hex digits, so the signature is lowercase.
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // SHA-1 is an algorithm every Java platform must provide, so this wrapped checked
            // exception is not expected to occur.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String generateNonceStr() {
        return WXPayUtil.generateNonceStr();
    }

    @Override
    public String generateTimestamp() {
        // Whole seconds since the Unix epoch, as a decimal string.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 统一下单（JSAPI），返回微信应答
     */
    private Map<String, String> unifiedOrder(String appId, String mchId, String key, String notifyUrl, String orderNo,
            String body, BigDecimal amount, String openid, HttpServletRequest request) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("appid", appId);
        data.put("mch_id", mchId);
        data.put("nonce_str", WXPayUtil.generateNonceStr());
        data.put("body", body);
        data.put("out_trade_no", orderNo);
        // Converts the amount to hundredths. movePointRight(2) shifts two places and HALF_UP
        // rounds any remainder, so 12.345 becomes 1234.5 and then 1235.
        data.put("total_fee", amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString());
        // Without a request, a loopback address is sent as the client IP.
        data.put("spbill_create_ip", request == null ? "127.0.0.1" : request.getRemoteAddr());
        data.put("notify_url", notifyUrl);
        data.put("trade_type", "JSAPI");
        data.put("openid", openid);
        // The map holds only unsigned fields; post adds the sign while generating the XML.
        return post("/pay/unifiedorder", data, key);
    }

    private Map<String, String> orderQuery(String appId, String mchId, String key, String orderNo) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("appid", appId);
        data.put("mch_id", mchId);
        data.put("out_trade_no", orderNo);
        data.put("nonce_str", WXPayUtil.generateNonceStr());
        return post("/pay/orderquery", data, key);
    }

    private Map<String, String> post(String path, Map<String, String> data, String key) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        // The request body is sent as UTF-8 bytes under a text/xml content type declaring the same
        // charset.
        headers.setContentType(new MediaType(MediaType.TEXT_XML, StandardCharsets.UTF_8));
        String xml = WXPayUtil.generateSignedXml(data, key);
        byte[] response = restTemplate.postForObject(payBaseUrl + path, new HttpEntity<>(xml.getBytes(StandardCharsets.UTF_8), headers), byte[].class);
        Map<String, String> result = WXPayUtil.xmlToMap(new String(response, StandardCharsets.UTF_8));
        // The signature is checked only when return_code is SUCCESS; other replies are returned
        // unverified for the caller to inspect.
        if ("SUCCESS".equals(result.get("return_code")) && !WXPayUtil.isSignatureValid(result, key)) {
            throw new ServiceException("微信支付应答签名错误", 504);
        }
        return result;
    }

    /**
     * 由统一下单应答生成前端拉起支付的参数
     */
    private Map<String, Object> payParams(String appId, String key, Map<String, String> order) throws Exception {
        Map<String, Object> result = new HashMap<>();
        // Both the communication flag and the business flag must be SUCCESS before the reply's
        // prepay_id is used.
        if (!"SUCCESS".equals(order.get("return_code")) || !"SUCCESS".equals(order.get("result_code"))) {
            result.put("code", "FAIL");
            // Uses err_code_des when that key is present and falls back to return_msg otherwise.
            result.put("msg", order.getOrDefault("err_code_des", order.get("return_msg")));
            return result;
        }
        Map<String, String> pay = new HashMap<>();
        pay.put("appId", appId);
        pay.put("timeStamp", generateTimestamp());
        // A fresh timestamp and nonce are generated for the client signature, separate from the
        // nonce sent with the order request.
        pay.put("nonceStr", WXPayUtil.generateNonceStr());
        pay.put("package", "prepay_id=" + order.get("prepay_id"));
        pay.put("signType", "MD5");
        // MD5 signature over exactly the five fields above, computed before paySign joins the map;
        // code is added to the result afterwards, so it stays outside the signature.
        pay.put("paySign", WXPayUtil.generateSignature(pay, key));
        result.putAll(pay);
        result.put("code", "SUCCESS");
        return result;
    }
}
