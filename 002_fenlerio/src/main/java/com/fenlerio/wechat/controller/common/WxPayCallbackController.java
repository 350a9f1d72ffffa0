/*
 * Handles WeChat Pay V2 payment notifications sent as XML and marks the matching order paid. The
 * body is read as one string and parsed with WXPayUtil. The order is then loaded by out_trade_no,
 * and a merchant key is chosen from the order's pay type. Next the signature, result_code and
 * amount are verified. An order that is already paid is simply acknowledged; otherwise it is
 * updated through staOrdersService. Every failure, including the thrown ServiceException, is
 * caught and ends in a FAIL XML reply, so WeChat always gets a well-formed answer.
 */
package com.fenlerio.wechat.controller.common;

import com.github.wxpay.sdk.WXPayUtil;
import com.fenlerio.common.entity.sta.TbStaOrders;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.wechat.sta.mapper.WxStaOrdersMapper;
import com.fenlerio.wechat.sta.service.IWxStaOrdersService;
import com.fenlerio.wechat.sta.service.IWxStaVotesService;
import com.fenlerio.wechat.sta.service.IWxStaWechatAppService;

import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.annotation.Resource;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付回调处理
 */
@Tag(name = "支付V2.0回调接口")
@RestController
@RequestMapping("/wxpay/wechat/callback")
public class WxPayCallbackController {

    private static final Logger log = LoggerFactory.getLogger(WxPayCallbackController.class);

    @Resource
    private IWxStaOrdersService staOrdersService;
    @Resource
    private WxStaOrdersMapper wxStaOrdersMapper;
    @Resource
    private IWxStaWechatAppService wxStaWechatAppService;
    @Resource
    private IWxStaVotesService wxStaVotesService;

    /**
     * 支付回调
     * 微信支付成功后会调用此接口
     *
     * @param request  请求
     * @param response 响应
     * @return 回调结果
     */
    @PostMapping("/notify")
    public String payNotify(HttpServletRequest request, HttpServletResponse response) {
        try {
            // 从请求中获取XML数据
            String xmlData = request.getReader().lines().reduce("", (accumulator, actual) -> accumulator + actual);
            log.info("微信支付回调通知: {}", xmlData);
            // 解析回调数据
            Map<String, String> notifyData = WXPayUtil.xmlToMap(xmlData);

            // 检查返回码
            if ("SUCCESS".equals(notifyData.get("return_code"))) {
                // 获取订单信息
                String orderNo = notifyData.get("out_trade_no");
                String transactionId = notifyData.get("transaction_id");
                String totalFee = notifyData.get("total_fee");

                // If this returns null, the getPaytype call below throws, and the outer catch
                // turns that into the FAIL reply.
                TbStaOrders tbStaOrders = wxStaOrdersMapper.selectByOrderNo(orderNo);
                log.info("订单详情: {}", tbStaOrders);
                // 验签（公众号订单用活动公众号的商户密钥，小程序订单用小程序的商户密钥），并核对支付结果与金额（分）
                String partnerKey = Integer.valueOf(2).equals(tbStaOrders.getPaytype())
                        ? wxStaVotesService.getH5WechatConfig(tbStaOrders.getStageId()).getPartnerKey()
                        : wxStaWechatAppService.detail(tbStaOrders.getWxId()).getPartnerKey();
                // Integer.valueOf(2).equals avoids unboxing, so a null paytype takes the mini
                // program key rather than throwing. The order amount times 100 must equal
                // total_fee: 12.50 becomes 1250, compared with 1250. compareTo ignores scale, so
                // 1250.00 still matches. A non-numeric or missing total_fee throws and ends as
                // FAIL.
                if (!WXPayUtil.isSignatureValid(notifyData, partnerKey) || !"SUCCESS".equals(notifyData.get("result_code"))
                        || tbStaOrders.getAmount().movePointRight(2).compareTo(new BigDecimal(totalFee)) != 0) {
                    throw new ServiceException("微信支付回调签名、支付结果或金额不符: " + orderNo);
                }
                // Repeat notifications for an order already at status 1 with a transaction id get
                // SUCCESS without another update, so payedAt and the status are not rewritten.
                if (tbStaOrders.getStatus() == 1 && !ObjectUtils.isEmpty(tbStaOrders.getTransactionId())) {
                    Map<String, String> returnData = new HashMap<>();
                    returnData.put("return_code", "SUCCESS");
                    returnData.put("return_msg", "OK");
                    return WXPayUtil.mapToXml(returnData);
                }
                // 更新订单状态
                TbStaOrders staOrders = new TbStaOrders();
                // A partial object keyed by ordersn carries only the transaction id, status 1 and
                // the server's current time into the service update.
                staOrders.setOrdersn(orderNo);
                staOrders.setTransactionId(transactionId);
                staOrders.setStatus(1);
                staOrders.setPayedAt(LocalDateTime.now());
                staOrdersService.updateTbStaOrderPayStatus(staOrders);
                log.info("订单更新，订单号: {}, 微信交易号: {}, 订单状态: {}", orderNo, transactionId, staOrders.getStatus());
                // 记录支付成功日志
                log.info("支付成功, 订单号: {}, 微信交易号: {}, 金额: {}", orderNo, transactionId, totalFee);

                // 返回微信支付成功的响应
                Map<String, String> returnData = new HashMap<>();
                // SUCCESS/OK acknowledges the notification so WeChat Pay stops resending it. This
                // reply is only reached after the update call returns without throwing.
                returnData.put("return_code", "SUCCESS");
                returnData.put("return_msg", "OK");
                return WXPayUtil.mapToXml(returnData);
            } else {
                // 返回码不是SUCCESS
                log.error("微信支付回调签名验证失败");
            }
        } catch (Exception e) {
            // Lookup, key, verification and update failures all arrive here after logging, then
            // fall through to the FAIL reply below.
            log.error("处理微信支付回调异常", e);
        }

        // 支付失败的响应
        Map<String, String> returnData = new HashMap<>();
        returnData.put("return_code", "FAIL");
        returnData.put("return_msg", "处理失败");
        try {
            return WXPayUtil.mapToXml(returnData);
        } catch (Exception e) {
            log.error("生成失败响应异常", e);
            // A hand-written fallback with the same FAIL content, used only if mapToXml itself
            // throws.
            return "<xml><return_code><![CDATA[FAIL]]></return_code><return_msg><![CDATA[处理失败]]></return_msg></xml>";
        }
    }
}
