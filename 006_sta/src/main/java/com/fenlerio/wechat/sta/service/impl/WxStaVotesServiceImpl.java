/*
 * Records votes for players in a staged voting event and starts WeChat payment for gift votes.
 * Both paid paths check the stage's vote window and validate the gift, count and player. They then
 * insert an unpaid order (status 0) and a pending vote (status -1) whose extend JSON carries the
 * order number, and ask the WeChat service for payment parameters; a failed reply throws, so the
 * transaction drops both rows. The free path runs player-lock, fan, daily-quota and per-player
 * rate checks against the stage's vote and protect JSON, then inserts a settled vote and
 * increments the player's tally. H5 payment settings come from Redis or, on a miss, from the stage
 * config plus the merchant table.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaGiftDetails;
import com.fenlerio.common.entity.sta.TbStaOrders;
import com.fenlerio.common.entity.sta.TbStaPlayers;
import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.entity.sta.TbStaVotes;
import com.fenlerio.common.entity.sta.TbStaWxmerchant;
import com.fenlerio.common.enums.OrderType;
import com.fenlerio.common.enums.VoteType;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.wechat.WxH5PaymentUser;
import com.fenlerio.common.pojo.dto.wechat.WxPaymentUser;
import com.fenlerio.common.pojo.dto.wechat.WxStaFreeVotesDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaVotesDto;
import com.fenlerio.common.pojo.vo.admin.Wxh5WechatVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaWechatAppVo;
import com.fenlerio.common.utils.OrderNumberUtil;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaWxmerchantMapper;
import com.fenlerio.system.service.wxh5.IWxh5DomainService;
import com.fenlerio.wechat.sta.mapper.WxStaFansMapper;
import com.fenlerio.wechat.sta.mapper.WxStaGiftDetailsMapper;
import com.fenlerio.wechat.sta.mapper.WxStaOrdersMapper;
import com.fenlerio.wechat.sta.mapper.WxStaPlayersMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesFieldsMapper;
import com.fenlerio.wechat.sta.mapper.WxStaVotesMapper;
import com.fenlerio.wechat.sta.service.IWxStaStagesService;
import com.fenlerio.wechat.sta.service.IWxStaVotesService;
import com.fenlerio.wechat.sta.service.IWxStaWechatAppService;
import com.fenlerio.wechat.sta.service.IWxWechatService;

import jakarta.annotation.Resource;
import jakarta.servlet.http.HttpServletRequest;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
@Slf4j
public class WxStaVotesServiceImpl implements IWxStaVotesService {

    @Autowired
    private WxStaVotesMapper wxStaVotesMapper;

    @Autowired
    private WxStaStagesFieldsMapper wxStagesFieldsMapper;

    @Autowired
    private WxStaOrdersMapper wxStaOrdersMapper;

    /**
     * Called once for the order row and once for the vote row, so the two records get separate
     * string ids.
     */
    @Autowired
    private SnowflakeIdWorker idWorker;

    @Resource
    private IWxWechatService iWxWechatService;

    @Autowired
    private WxStaGiftDetailsMapper wxStaGiftDetailsMapper;

    @Autowired
    private WxStaPlayersMapper wxStaPlayersMapper;

    @Resource
    private IWxStaStagesService iWxStaStagesService;

    @Resource
    private IWxStaWechatAppService iWxStaWechatAppService;

    @Autowired
    private WxStaFansMapper wxStaFansMapper;

    /**
     * Caches each stage's H5 payment config as a JSON string under wechat_h5_app_id:<stageId>;
     * getH5WechatConfig both reads and fills it.
     */
    @Resource
    private RedisTemplate<String, String> redisTemplate;

    /**
     * Turns the merchant row referenced by a stage's WeChatH5 config into the merchant number and
     * partner key used for H5 payment.
     */
    @Autowired
    private TbStaWxmerchantMapper tbStaWxmerchantMapper;

    @Autowired
    private IWxh5DomainService iWxh5DomainService;

    /**
     * 查询有偿投票
     *
     * @param id 有偿投票主键
     * @return 有偿投票
     */
    @Override
    public TbStaVotes selectTbStaVotesById(String id) {
        return wxStaVotesMapper.selectTbStaVotesById(id);
    }

    /**
     * 查询有偿投票列表
     *
     * @param tbStaVotes 有偿投票
     * @return 有偿投票
     */
    @Override
    public List<TbStaVotes> selectTbStaVotesList(TbStaVotes tbStaVotes) {
        return wxStaVotesMapper.selectTbStaVotesList(tbStaVotes);
    }

    /**
     * 新增有偿投票
     *
     * @param staVotesDto 有偿投票
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, Object> insertTbStaVotes(WxStaVotesDto staVotesDto) throws Exception {
        // 检查活动状态
        checkStageAvailable(staVotesDto.getStageId());
        
        // 打印前端传来的参数JSON
        String jsonStr = JSON.toJSONString(staVotesDto);
        System.out.println("有偿投票StaVotesDto JSON: " + jsonStr);

        // 验证并获取礼物信息
        String giftDetailId = staVotesDto.getGiftDetailId();
        // The gift row supplies both the unit price and the payment description; a missing row
        // throws before anything is written.
        TbStaGiftDetails giftDetails = Optional.ofNullable(wxStaGiftDetailsMapper.selectTbStaGiftDetailsById(giftDetailId))
                .orElseThrow(() -> new ServiceException("礼物ID[" + giftDetailId + "]不存在"));

        // 参数校验：礼物数量必须大于0
        Long num = staVotesDto.getNum();
        // Null, zero and negative counts are rejected so the amount below can only be positive.
        if (num == null || num <= 0) {
            throw new ServiceException("礼物数量必须大于0，当前值: " + num);
        }

        String playerId = staVotesDto.getPlayerId();
        // Only a blank id is rejected here; the id is stored as the order's xid and as the vote's
        // playerId.
        if (StringUtils.isBlank(playerId)) {
            throw new ServiceException("选手不存在，无法进行投票");
        }

        // 参数校验：礼物价格必须有效
        BigDecimal price = giftDetails.getPrice();
        // Price must be strictly positive; with num of at least 1 the total is positive, e.g.
        // price 2.50 and num 3 give an amount of 7.50 while price stays 2.50 and total stays 3.
        if (price == null || price.compareTo(BigDecimal.ZERO) <= 0) {
            throw new ServiceException("礼物价格无效: " + price);
        }

        // 计算总金额：单价 × 数量
        BigDecimal totalAmount = price.multiply(BigDecimal.valueOf(num));

        // 根据公众号配置兼容小程序与公众号支付
        WxStaWechatAppVo wxStaWechatAppVo = iWxStaWechatAppService.detail(staVotesDto.getWxId());

        // 创建订单
        TbStaOrders orders = new TbStaOrders();
        // The snowflake id is the order's row key, while the ordersn from OrderNumberUtil is the
        // number sent to WeChat and written into the vote's extend JSON.
        String orderNo = idWorker.nextId();
        orders.setId(orderNo);
        orders.setOrdersn(OrderNumberUtil.generateOrderNumber());
        orders.setStageId(staVotesDto.getStageId());
        orders.setAmount(totalAmount); // 总金额：单价 × 数量
        orders.setPrice(price); // 礼物单价
        orders.setGiftId(giftDetailId);
        orders.setType(OrderType.gifts.name());
        // Status 0 marks the order unpaid; paytype 1 tags this account-based payment, while the H5
        // path writes 2 on its order.
        orders.setStatus(0);
        orders.setCreateTime(new Date());
        orders.setXid(playerId);
        orders.setPaytype(1);
        orders.setFanId(staVotesDto.getFanId());
        orders.setPlatformId(staVotesDto.getPlatformId());
        orders.setTotal(num.intValue()); // 礼物/投票数量
        // wxId and wxMchId come from the app record found by the request's wxId, not straight from
        // the request.
        orders.setWxId(wxStaWechatAppVo.getId());
        orders.setWxMchId(wxStaWechatAppVo.getWxMchId());
        wxStaOrdersMapper.insertTbStaOrders(orders);

        // 创建投票记录
        // 这里绑定的是订单的编号
        TbStaVotes tbStaVotes = new TbStaVotes();
        tbStaVotes.setId(idWorker.nextId());
        tbStaVotes.setPlatformId(staVotesDto.getPlatformId());
        tbStaVotes.setStageId(staVotesDto.getStageId());
        tbStaVotes.setPlayerId(playerId);
        tbStaVotes.setFanId(staVotesDto.getFanId());
        tbStaVotes.setNum(num);
        tbStaVotes.setAnonymous(staVotesDto.getAnonymous());
        String extend = staVotesDto.getExtend();
        // The client's extend JSON gains an ordersn key; put overwrites any ordersn the client
        // already sent.
        JSONObject obj = JSON.parseObject(extend);
        obj.put("ordersn", orders.getOrdersn());
        tbStaVotes.setExtend(obj.toString());
        BigDecimal latitude = staVotesDto.getLatitude();
        BigDecimal longitude = staVotesDto.getLongitude();
        // Spring's ObjectUtils.isEmpty treats a BigDecimal as empty only when it is null, so a
        // missing coordinate becomes 0 and a supplied value passes through unchanged.
        tbStaVotes.setLatitude(ObjectUtils.isEmpty(latitude) ? BigDecimal.ZERO : latitude);
        tbStaVotes.setLongitude(ObjectUtils.isEmpty(longitude) ? BigDecimal.ZERO : longitude);
        tbStaVotes.setType(VoteType.gifts.name());
        tbStaVotes.setPaytype(1);
        // The paid vote starts at status -1, and this method does not touch the player's tally,
        // unlike the free path, which inserts status 1 and increments it.
        tbStaVotes.setStatus(-1);
        wxStaVotesMapper.insertTbStaVotes(tbStaVotes);

        // 调用微信统一下单接口，获取支付链接或调起支付参数
        WxPaymentUser paymentUser = new WxPaymentUser();
        paymentUser.setAmount(totalAmount); // 设置总金额：单价 × 数量
        paymentUser.setOrderNo(orders.getOrdersn());
        // A gift with no name falls back to a fixed description.
        paymentUser.setProductDesc(giftDetails.getName() != null ? giftDetails.getName() : "礼物投票");
        // 设置支付用户信息
        paymentUser.setOpenid(staVotesDto.getOpenid());
        paymentUser.setWxId(staVotesDto.getWxId());

        // 发起微信支付签名并返回给前端
        Map<String, Object> wechatH5Map = iWxWechatService.wxPay(null, paymentUser);
        // Only code SUCCESS returns the payment map to the caller; any other reply throws, and
        // with rollbackFor Exception the order and vote inserted above are rolled back.
        if ("SUCCESS".equals(wechatH5Map.get("code"))) {
            return wechatH5Map;
        } else {
            // 支付失败，返回具体错误信息
            String errorMsg = "支付请求失败: " + wechatH5Map.getOrDefault("msg", "未知错误");
            throw new ServiceException(errorMsg);
        }
    }

    /**
     * 新增有偿投票
     *
     * @param staVotesDto 有偿投票
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, Object> insertH5TbStaVotes(HttpServletRequest request, WxStaVotesDto staVotesDto) throws Exception {
        // 检查活动状态
        checkStageAvailable(staVotesDto.getStageId());
        // The config comes from Redis or the stage settings; when none is found, an error map is
        // returned before any row is written, with no exception thrown.
        Wxh5WechatVo wxh5WechatVo = getH5WechatConfig(staVotesDto.getStageId());
        if (wxh5WechatVo == null) {
            return AjaxResult.error("活动公众号配置不存在，无法进行投票");
        }
        // 打印前端传来的参数JSON
        String jsonStr = JSON.toJSONString(staVotesDto);
        System.out.println("有偿投票StaVotesDto JSON: " + jsonStr);

        // 验证并获取礼物信息
        String giftDetailId = staVotesDto.getGiftDetailId();
        TbStaGiftDetails giftDetails = Optional.ofNullable(wxStaGiftDetailsMapper.selectTbStaGiftDetailsById(giftDetailId))
                .orElseThrow(() -> new ServiceException("礼物ID[" + giftDetailId + "]不存在"));

        // 参数校验：礼物数量必须大于0
        Long num = staVotesDto.getNum();
        if (num == null || num <= 0) {
            throw new ServiceException("礼物数量必须大于0，当前值: " + num);
        }

        String playerId = staVotesDto.getPlayerId();
        if (StringUtils.isBlank(playerId)) {
            throw new ServiceException("选手不存在，无法进行投票");
        }

        // 参数校验：礼物价格必须有效
        BigDecimal price = giftDetails.getPrice();
        if (price == null || price.compareTo(BigDecimal.ZERO) <= 0) {
            throw new ServiceException("礼物价格无效: " + price);
        }

        // 计算总金额：单价 × 数量
        BigDecimal totalAmount = price.multiply(BigDecimal.valueOf(num));

        // 创建订单
        TbStaOrders orders = new TbStaOrders();
        String orderNo = idWorker.nextId();
        orders.setId(orderNo);
        orders.setOrdersn(OrderNumberUtil.generateOrderNumber());
        orders.setStageId(staVotesDto.getStageId());
        orders.setAmount(totalAmount); // 总金额：单价 × 数量
        orders.setPrice(price); // 礼物单价
        orders.setGiftId(giftDetailId);
        orders.setType(OrderType.gifts.name());
        orders.setStatus(0);
        orders.setCreateTime(new Date());
        orders.setXid(playerId);
        // Paytype 2 marks the H5 JSAPI order, while the vote row below still gets paytype 1.
        orders.setPaytype(2);
        orders.setFanId(staVotesDto.getFanId());
        orders.setPlatformId(staVotesDto.getPlatformId());
        orders.setTotal(num.intValue()); // 礼物/投票数量
        // Here wxId stores the H5 account's appId, and wxMchId stores the merchant number resolved
        // in getH5WechatConfig.
        orders.setWxId(wxh5WechatVo.getAppId());
        orders.setWxMchId(wxh5WechatVo.getWxMchId());
        wxStaOrdersMapper.insertTbStaOrders(orders);

        // 创建投票记录
        // 这里绑定的是订单的编号
        TbStaVotes tbStaVotes = new TbStaVotes();
        tbStaVotes.setId(idWorker.nextId());
        tbStaVotes.setPlatformId(staVotesDto.getPlatformId());
        tbStaVotes.setStageId(staVotesDto.getStageId());
        tbStaVotes.setPlayerId(playerId);
        tbStaVotes.setFanId(staVotesDto.getFanId());
        tbStaVotes.setNum(num);
        tbStaVotes.setAnonymous(staVotesDto.getAnonymous());
        String extend = staVotesDto.getExtend();
        JSONObject obj = JSON.parseObject(extend);
        obj.put("ordersn", orders.getOrdersn());
        tbStaVotes.setExtend(obj.toString());
        BigDecimal latitude = staVotesDto.getLatitude();
        BigDecimal longitude = staVotesDto.getLongitude();
        tbStaVotes.setLatitude(ObjectUtils.isEmpty(latitude) ? BigDecimal.ZERO : latitude);
        tbStaVotes.setLongitude(ObjectUtils.isEmpty(longitude) ? BigDecimal.ZERO : longitude);
        tbStaVotes.setType(VoteType.gifts.name());
        tbStaVotes.setPaytype(1);
        tbStaVotes.setStatus(-1);
        wxStaVotesMapper.insertTbStaVotes(tbStaVotes);

        // 调用微信统一下单接口，获取支付链接或调起支付参数
        WxH5PaymentUser paymentUser = new WxH5PaymentUser();
        paymentUser.setAmount(totalAmount);
        paymentUser.setOrderNo(orders.getOrdersn());
        paymentUser.setProductDesc(giftDetails.getName() != null ? giftDetails.getName() : "礼物投票");
        // 设置支付用户信息
        paymentUser.setOpenid(staVotesDto.getOpenid());
        // Unlike the other paid path, the merchant number, key and notify URL travel inside the
        // payment request, taken from the stage's H5 config.
        paymentUser.setAppId(wxh5WechatVo.getAppId());
        paymentUser.setWxMchId(wxh5WechatVo.getWxMchId());
        paymentUser.setNotifyUrl(wxh5WechatVo.getNotifyUrl());
        paymentUser.setWxMchKey(wxh5WechatVo.getPartnerKey());

        // 发起微信JSAPI支付并返回给前端
        Map<String, Object> paymentResult = iWxWechatService.wxJsApiPay(request, paymentUser);
        if ("SUCCESS".equals(paymentResult.get("code"))) {
            return paymentResult;
        } else {
            // The error text prefers the reply's message key, then msg, then a default; the throw
            // after logging rolls back both inserts.
            String errorMsg = "支付请求失败：" + paymentResult.getOrDefault("message", paymentResult.getOrDefault("msg", "未知错误"));
            log.error("H5 投票支付失败，订单号：{}，错误信息：{}", paymentUser.getOrderNo(), errorMsg);
            throw new ServiceException(errorMsg);
        }
    }

    /**
     * 生成随机折扣价格 (0.01 - 0.10)
     */
    private BigDecimal randomDiscount() {
        // nextInt(10) yields 0 to 9, so fenAmount is 1 to 10; e.g. 7 becomes 7/100 = 0.07 at scale
        // 2. A new Random is built on each call.
        Random random = new Random();
        int fenAmount = random.nextInt(10) + 1; // 1-10分
        return new BigDecimal(fenAmount).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 新增免费投票
     *
     * @param staFreeVotesDto 免费投票
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public AjaxResult insertFreeAddStaVotes(WxStaFreeVotesDto staFreeVotesDto) {
        // 校验活动状态
        checkStageAvailable(staFreeVotesDto.getStageId());
        // 打印DTO对象的JSON格式
        String dtoJson = JSON.toJSONString(staFreeVotesDto);
        System.out.println("免费投票StaVotesDto JSON: " + dtoJson);
        // 投票逻辑
        TbStaVotes tbStaVotes = new TbStaVotes();
        // 1. 校验活动ID
        String stageId = staFreeVotesDto.getStageId();
        // Validation failures in this method return AjaxResult.error rather than throwing, so they
        // end the call without an exception; only the stage check and the protect-limit checks
        // throw.
        if (StringUtils.isBlank(stageId)) {
            return AjaxResult.error("活动ID不存在，无法进行投票");
        }
        // 2. 校验选手ID
        String playerId = staFreeVotesDto.getPlayerId();
        if (StringUtils.isBlank(playerId)) {
            return AjaxResult.error("选手ID不存在，无法进行投票");
        }
        // This lookup supplies the lock status and expiry, while the second lookup only confirms
        // the player is enrolled in this stage.
        TbStaPlayers tbStaPlayers = wxStaPlayersMapper.selectTbStaPlayersSimpleById(playerId);
        // 2.1.判断选手是否存在
        if (ObjectUtils.isEmpty(tbStaPlayers)) {
            return AjaxResult.error("选手不存在，无法进行投票");
        }
        // 2.2.判断选手是否在当前活动报名
        TbStaPlayers players = wxStaPlayersMapper.selectTbStaPlayersByStaIdAndId(stageId, playerId);
        if (ObjectUtils.isEmpty(players)) {
            return AjaxResult.error("在当前活动未找到报名选手信息");
        }
        // 2.3.判断选手封禁状态
        System.out.println("选手封禁状态：" + tbStaPlayers.getLockStatus());
        // Lock status 0 means suspended: a null expiry blocks with no end, a future expiry blocks
        // until that time, and a past expiry writes lock status 1 with a null expiry and lets the
        // vote go on.
        if (tbStaPlayers.getLockStatus() == 0) {
            if (tbStaPlayers.getLockexpiredAt() == null) {
                return AjaxResult.error("选手违规刷票，已被暂停投票");
            } else if (LocalDateTime.now().isBefore(tbStaPlayers.getLockexpiredAt())) {
                return AjaxResult.error("选手违规刷票，已被暂停投票");
            } else {
                // 到期自动解封
                TbStaPlayers unlockPlayer = new TbStaPlayers();
                unlockPlayer.setId(playerId);
                unlockPlayer.setLockStatus(1);
                unlockPlayer.setLockexpiredAt(null);
                wxStaPlayersMapper.updateTbStaPlayers(unlockPlayer);
            }
        }
        // 3. 校验粉丝ID
        String fanId = staFreeVotesDto.getFanId();
        if (ObjectUtils.isEmpty(fanId)) {
            return AjaxResult.error("粉丝ID不存在，无法进行投票");
        }
        // 3.1.判断用户信息是否存在
        WxStaFansVo tbStaFans = wxStaFansMapper.selectTbStaFansById(fanId);
        if (ObjectUtils.isEmpty(tbStaFans)) {
            return AjaxResult.error("未获取到粉丝信息，无法进行投票");
        }
        // 4. 校验平台ID
        String platformId = staFreeVotesDto.getPlatformId();
        if (ObjectUtils.isEmpty(platformId)) {
            return AjaxResult.error("平台ID不存在，无法进行投票");
        }
        // 5. 校验用户今日免费投票次数
        TbStaStagesFields tbStaStagesFields = wxStagesFieldsMapper.selectStaStagesFieldsByStageId(stageId);
        // The stage fields row holds the vote and protect JSON strings parsed next; without it no
        // limits can be read.
        if (ObjectUtils.isEmpty(tbStaStagesFields)) {
            return AjaxResult.error("活动配置不存在，无法进行投票");
        }
        // 解析配置
        String voteConfigStr = tbStaStagesFields.getVote();
        String protectConfigStr = tbStaStagesFields.getProtect();

        // The vote config supplies NumberOfVotes and OrdinaryVoteOrdinary; the protect config
        // supplies the per-player minute, hour and day limits.
        JSONObject voteConfig = JSON.parseObject(voteConfigStr);
        JSONObject protectConfig = JSON.parseObject(protectConfigStr);

        // 检查粉丝是否允许普通投票
        Boolean fansOrdinary = voteConfig.getBoolean("OrdinaryVoteOrdinary");

        // NumberOfVotes caps a fan's free votes per day for this platform and stage; a null or
        // non-positive value switches the cap off.
        Integer userDailyFreeVoteLimit = voteConfig.getInteger("NumberOfVotes");
        // 检查用户今日免费投票次数
        System.out.println("用户每日免费投票限制：" + userDailyFreeVoteLimit);
        if (userDailyFreeVoteLimit != null && userDailyFreeVoteLimit > 0) {
            // 统计用户今日已投票次数
            int userVotesToday = wxStaVotesMapper.countUserFreeVotesToday(platformId, stageId, fanId);
            System.out.println("用户今日的免费投票次数：" + userVotesToday);
            // The count is taken before this vote is inserted, so with a limit of 3 a fan who
            // already has 3 votes today is refused, while a fan with 2 gets a third.
            if (userVotesToday >= userDailyFreeVoteLimit) {
                return AjaxResult.error("您今日的免费投票次数已达上限");
            }
        }

        // 6. 校验投票保护限制（允许普通投票时生效）
        if (Boolean.TRUE.equals(fansOrdinary) ) {
            // 检查每分钟投票限制
            int minuteResult = checkMinuteLimit(playerId, stageId, protectConfig);
            // A result of 1 is the row count from lockPlayersVotes; any other count from the lock
            // lets the vote continue. With no lock duration configured, checkMinuteLimit throws
            // instead of returning.
            if (minuteResult == 1) {
                return AjaxResult.error("选手每分钟得票数已达上限");
            }
            // 检查每小时投票限制
            int hourResult = checkHourLimit(playerId, stageId, protectConfig);
            if (hourResult == 1) {
                return AjaxResult.error("选手每小时得票数已达上限");
            }
            // 检查每日投票限制
            checkDayLimit(playerId, stageId, protectConfig);
        }

        // 7. 构建投票记录
        tbStaVotes.setId(idWorker.nextId());
        // Free votes are settled at once: one vote of type normal, status 1, no payment, zero
        // reward and zero coordinates.
        tbStaVotes.setType("normal"); // 普通投票
        tbStaVotes.setNum(1L); // 免费投票固定为 1 票
        tbStaVotes.setPaytype(0); // 免费投票无需支付
        tbStaVotes.setLatitude(BigDecimal.valueOf(0.00));
        tbStaVotes.setLongitude(BigDecimal.valueOf(0.00));
        tbStaVotes.setFanId(staFreeVotesDto.getFanId());
        tbStaVotes.setPlatformId(staFreeVotesDto.getPlatformId());
        tbStaVotes.setPlayerId(staFreeVotesDto.getPlayerId());
        tbStaVotes.setStageId(staFreeVotesDto.getStageId());
        tbStaVotes.setStatus(1);
        tbStaVotes.setRewardCredit(BigDecimal.valueOf(0.0));
        tbStaVotes.setCreatedAt(LocalDateTime.now());
        tbStaVotes.setFrom(0);

        // 8. 插入投票记录
        int result = wxStaVotesMapper.insertTbStaVotes(tbStaVotes);

        // 9. 更新选手投票总数
        int updateRows = wxStaPlayersMapper.incrementPlayerVotes(staFreeVotesDto.getPlatformId(), stageId, playerId, result);
        // The increment passed to the mapper is the insert's returned row count, not a vote num.
        // When no player row matches, an error map is returned without throwing, so the
        // transaction commits the vote already inserted.
        if (updateRows == 0) {
            return AjaxResult.error("选手票数更新失败，请检查选手信息");
        }

        // 10. 获取剩余投票数
        int userVotesToday = wxStaVotesMapper.countUserFreeVotesToday(platformId, stageId, fanId);
        // The count is taken again after the insert; with a limit of 5 and 3 votes now counted, 2
        // remain. A null limit reports 0, and a limit of 0 reports 0 minus today's count.
        int remainingVotes = userDailyFreeVoteLimit == null ? 0 : userDailyFreeVoteLimit - userVotesToday;
        System.out.println("剩余票数：" + remainingVotes);
        return AjaxResult.success().put("remainingVotes", remainingVotes);
    }

    /**
     * Resolves a stage's H5 payment config. A Redis hit is deserialized directly. On a miss, the
     * stage's extend JSON must hold a WeChatH5 object whose wxMchId names a merchant row; that
     * row's mchId and partnerKey fill the config before it is cached. A missing row, a missing
     * WeChatH5 key or any exception yields null.
     */
    @Override
    public Wxh5WechatVo getH5WechatConfig(String stageId) {
        String redisWechatH5App = "wechat_h5_app_id:" + stageId;
        Object redisH5App = redisTemplate.opsForValue().get(redisWechatH5App);
        // 缓存内容含商户密钥，只记录缓存键
        log.info("redisWechatH5App数据:{}", redisWechatH5App);
        // An empty cached string counts as a miss and falls through to the database.
        if (org.apache.commons.lang3.ObjectUtils.isNotEmpty(redisH5App)) {
            return JSON.parseObject(redisH5App.toString(), Wxh5WechatVo.class);
        }
        TbStaStagesFields tbStaStagesFields = wxStagesFieldsMapper.selectStaStagesFieldsByStageId(stageId);
        if (ObjectUtils.isEmpty(tbStaStagesFields)) {
            return null;
        }
        if (tbStaStagesFields.getExtend() != null) {
            try {
                // Gson walks down to the nested WeChatH5 object, then fastjson2 binds that object
                // to Wxh5WechatVo.
                JsonElement jsonElement = JsonParser.parseString(tbStaStagesFields.getExtend());
                JsonObject extendObj = jsonElement.getAsJsonObject();
                JsonObject wechatObj = extendObj.getAsJsonObject("WeChatH5");
                if (wechatObj == null) {
                    return null;
                }
                log.info("WechatApp 数据:{}", wechatObj);
                // 解析 JSON 字符串为 Wxh5WechatVo 对象
                Wxh5WechatVo config = JSON.parseObject(wechatObj.toString(), Wxh5WechatVo.class);
                // wxMchId in the stored JSON is the merchant table's row id; after the lookup,
                // config.wxMchId holds the merchant's own mchId instead.
                TbStaWxmerchant tbStaWxmerchant = tbStaWxmerchantMapper.selectTbStaWxmerchantById(wechatObj.get("wxMchId").getAsString());
                config.setWxMchId(tbStaWxmerchant.getMchId());
                config.setPartnerKey(tbStaWxmerchant.getPartnerKey());
                // 存入 Redis
                redisTemplate.opsForValue()
                        .set(redisWechatH5App, JSON.toJSONString(config));
                // The cache entry is set with no expiry, so later edits to the stage or merchant
                // row are not seen while the key exists.
                return config;
            } catch (Exception e) {
                // JSON 解析错误
                log.error("解析活动公众号配置失败，stageId: {}, error: {}", stageId, e.getMessage());
                // Any exception, including a missing merchant row, is logged by its message only
                // and yields null, which callers treat as missing config.
                return null;
            }
        }
        return null;
    }

    // 校验活动状态
    private void checkStageAvailable(String stageId) {
        // Throws rather than returning, so callers stop before any write. Status 0 means closed, a
        // vote start after now means not yet open, and a vote end before now means over; a request
        // at exactly the start or end instant passes.
        TbStaStages tbStaStages = iWxStaStagesService.selectTbStaStagesById(stageId);
        if (ObjectUtils.isEmpty(tbStaStages)) {
            throw new ServiceException("活动不存在");
        }
        if (tbStaStages.getStatus() == 0) {
            throw new ServiceException("活动已关闭");
        }
        if (tbStaStages.getVotestartAt().compareTo(LocalDateTime.now()) > 0) {
            throw new ServiceException("活动未开始");
        }
        if (tbStaStages.getVoteendAt().compareTo(LocalDateTime.now()) < 0) {
            throw new ServiceException("活动已结束");
        }
    }

    // 校验每分钟限制并封号
    private int checkMinuteLimit(String playerId, String stageId, JSONObject protectConfig) {
        // voteLimitMinNum is the per-minute vote ceiling for a player; voteLimitMin is the amount
        // passed to lockPlayersVotes with the unit MINUTE.
        Integer limitMinNum = protectConfig.getInteger("voteLimitMinNum");
        Integer lockMin = protectConfig.getInteger("voteLimitMin");

        if (limitMinNum != null && limitMinNum > 0) {
            // Counts the player's recent votes through the mapper with unit MINUTE and amount 1.
            // At or above the ceiling the player is locked when a duration is set, otherwise the
            // call throws; e.g. a ceiling of 10 with 10 recent votes triggers it.
            int recentVotes = wxStaVotesMapper.countRecentVotes(playerId, stageId, "MINUTE", 1);
            if (recentVotes >= limitMinNum) {
                if (lockMin != null && lockMin > 0) {
                    return wxStaVotesMapper.lockPlayersVotes(playerId, stageId, "MINUTE", lockMin);
                } else {
                    throw new ServiceException("选手每分钟得票数已达上限");
                }
            }
        }
        return 0;
    }

    // 校验每小时限制并封号
    private int checkHourLimit(String playerId, String stageId, JSONObject protectConfig) {
        // Same scheme as the minute check, using voteLimitHourNum and voteLimitHour with the unit
        // HOUR.
        Integer limitHourNum = protectConfig.getInteger("voteLimitHourNum");
        Integer lockHour = protectConfig.getInteger("voteLimitHour");

        if (limitHourNum != null && limitHourNum > 0) {
            int recentVotes = wxStaVotesMapper.countRecentVotes(playerId, stageId, "HOUR", 1);
            if (recentVotes >= limitHourNum) {
                if (lockHour != null && lockHour > 0) {
                    return wxStaVotesMapper.lockPlayersVotes(playerId, stageId, "HOUR", lockHour);
                } else {
                    throw new ServiceException("选手每小时得票数已达上限");
                }
            }
        }
        return 0;
    }

    // 校验每日限制
    private void checkDayLimit(String playerId, String stageId, JSONObject protectConfig) {
        // voteLimitDayNum caps a player's votes today in this stage. It never locks, it only
        // throws; e.g. a limit of 100 with 100 already counted refuses the vote.
        Integer limitDayNum = protectConfig.getInteger("voteLimitDayNum");

        if (limitDayNum != null && limitDayNum > 0) {
            int todayVotes = wxStaVotesMapper.countTodayVotes(playerId, stageId);
            if (todayVotes >= limitDayNum) {
                throw new ServiceException("选手今日得票数已达上限");
            }
        }
    }

    /**
     * 修改有偿投票
     *
     * @param tbStaVotes 有偿投票
     * @return 结果
     */
    @Override
    public int updateTbStaVotes(TbStaVotes tbStaVotes) {
        return wxStaVotesMapper.updateTbStaVotes(tbStaVotes);
    }
}
