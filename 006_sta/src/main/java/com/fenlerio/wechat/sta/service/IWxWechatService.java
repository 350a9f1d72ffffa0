package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.pojo.dto.wechat.WxH5PaymentUser;
import com.fenlerio.common.pojo.dto.wechat.WxPaymentUser;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Map;

/**
 * The nonceStr and timestamp passed to createSignature must be the same values later handed to the
 * page with the signature, or verification fails. Both are Strings, so generateTimestamp output
 * goes in unchanged. The query methods take orderNo before wxAppKey, both Strings, so a swap
 * compiles.
 */
public interface IWxWechatService {

    /**
     * 小程序下单
     * @param wxPaymentUser 小程序支付下单对象
     * @return 可用于小程序支付拉起参数
     * @throws Exception
     */
    Map<String, Object> wxPay(HttpServletRequest request, WxPaymentUser wxPaymentUser) throws Exception;

    /**
     * 公众号下单
     * @param request 请求信息
     * @param wxH5PaymentUser 公众号支付参数
     * @return 可用于公众号支付拉起的参数
     * @throws Exception
     */
    Map<String, Object> wxJsApiPay(HttpServletRequest request, WxH5PaymentUser wxH5PaymentUser) throws Exception;

    /**
     * 小程序查询微信支付结果
     * @param orderNo 订单号
     * @return 微信支付订单详情
     * @throws Exception
     */
    Map<String, Object> queryPayResult(String orderNo,String wxAppKey) throws Exception;

    /**
     * 公众号查询微信支付结果
     * @param orderNo 订单号
     * @return 微信支付订单详情
     * @throws Exception
     */
    Map<String, Object> queryH5PayResult(String orderNo,String wxAppKey) throws Exception;

    /**
     * 获取jsapi_ticket
     * @param appid  微信生成jsApi签名所需的参数
     * @param secret 微信生成jsApi签名所需的参数
     * @return jsapi_ticket
     */
    String getJsapiTicket(String appid, String secret);

    /**
     * 生成jsApi签名
     * @param jsapiTicket 由 getJsapiTicket 获取的jsapi_ticket
     * @param nonceStr 字符串
     * @param timestamp 时间戳
     * @param url 当前网页的URL，不包含#及其后面部分
     * @return 返回jsApi签名参数
     */
    String createSignature(String jsapiTicket, String nonceStr, String timestamp, String url);

    /**
     * 生成随机字符串
     * @return 随机字符串
     */
    String generateNonceStr();

    /**
     * 时间戳
     */
    String generateTimestamp();

}
