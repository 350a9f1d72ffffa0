/*
 * Registers or looks up fans who log in through a mini program or a WeChat H5 page, returning
 * WxStaFansVo records keyed by openid. Mini-program login either checks a known openid against its
 * stored sessionKey or exchanges a wechatCode through WxAppAuthUtil. H5 login exchanges a code
 * with per-stage official-account credentials from getH5WechatConfig. Both paths return the stored
 * fan when the openid exists, and otherwise insert a row with a Snowflake id and re-read it.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.alibaba.fastjson2.JSON;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.entity.sta.TbStaWxmerchant;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.wechat.WxStaFansDto;
import com.fenlerio.common.pojo.vo.admin.Wxh5WechatVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.sta.mapper.TbStaWxmerchantMapper;
import com.fenlerio.wechat.sta.mapper.WxStaFansMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesFieldsMapper;
import com.fenlerio.wechat.sta.service.IWxStaFansBlackService;
import com.fenlerio.wechat.sta.service.IWxStaFansService;
import com.fenlerio.wechat.sta.service.IWxStaStagesFansService;
import com.fenlerio.wechat.sta.utils.WxAppAuthUtil;

import jakarta.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WxStaFansServiceImpl implements IWxStaFansService {

    @Autowired
    private WxStaFansMapper wxStaFansMapper;

    @Autowired
    private WxStaStagesFieldsMapper wxStagesFieldsMapper;

    @Autowired
    private WxAppAuthUtil wxAppAuthUtil;

    @Autowired
    private SnowflakeIdWorker idWorker;

    @Resource
    private IWxStaStagesFansService staStagesFansService;

    @Resource
    private IWxStaFansBlackService wxStaFansBlackService;

    @Autowired
    private RedisCache redisCache;

    @Autowired
    private final ObjectMapper objectMapper = new ObjectMapper();

    @Resource
    private RedisTemplate<String, String> redisTemplate;

    @Autowired
    private TbStaWxmerchantMapper tbStaWxmerchantMapper;


    /**
     * Mini-program login: at least one of openid or wechatCode is required, and a wechatCode wins
     * over a supplied openid. With openid only, the caller must echo the sessionKey stored for
     * that fan. The whole method rolls back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public WxStaFansVo insertTbStaFans(WxStaFansDto wxStaFansDto) {

        String json = JSON.toJSONString(wxStaFansDto);
        System.out.println("新增粉丝 StaFansDto JSON: " + json);

        WxStaFansVo wxStaFans = new WxStaFansVo();
        String wechatCode = wxStaFansDto.getWechatCode();
        String openid = wxStaFansDto.getOpenid();
        String sessionKey = wxStaFansDto.getSessionKey();
        if (ObjectUtils.isEmpty(openid) && ObjectUtils.isEmpty(wechatCode)) {
            throw new ServiceException("没有获取到必传参数openid或wechatCode", 503);
        }
        // wechatCode 存在时忽略传入的 openid
        if (!ObjectUtils.isEmpty(wechatCode)) {
            openid = null;
        }

        if (!ObjectUtils.isEmpty(openid)) {
            // 只带 openid 时须带上授权时返回的 sessionKey
            WxStaFansVo fans = wxStaFansMapper.selectStaFansByopenid(openid);
            // A fan row must exist and the supplied sessionKey must equal the stored one; an
            // unknown openid, a blank key and a mismatch all give the same 503 error.
            if (fans == null || ObjectUtils.isEmpty(sessionKey) || !sessionKey.equals(fans.getSessionKey())) {
                throw new ServiceException("openid与sessionKey不匹配", 503);
            }
            // Only nickname and avatar are refreshed, and the row is re-read so the result
            // reflects the update.
            wxStaFansMapper.updateTbStaFans(openid, wxStaFansDto.getNickName(), wxStaFansDto.getAvatar());
            return wxStaFansMapper.selectStaFansByopenid(openid);
        }
        if (!ObjectUtils.isEmpty(wechatCode)) {
            // Exchanges the code for openid and session_key using the mini program identified by
            // wxId; a response without openid throws here and rolls the transaction back.
            JsonObject userInfo = wxAppAuthUtil.getUserInfoByCode(wxStaFansDto.getWxId(), wechatCode);
            openid = userInfo.get("openid").getAsString();
            sessionKey = userInfo.get("session_key").getAsString();
            System.out.println("=========userInfo===userInfo====userInfo====userInfo==========" + openid);
            wxStaFans.setOpenid(openid);
            wxStaFans.setSessionKey(sessionKey);
        }

        System.out.println("++++++++++++++++++++++++++++++小程序授权信息++++++++++++++++++++++++++++++:" + wxStaFans);
        // An already registered openid returns a copy of the stored fan; the sessionKey from this
        // exchange and the DTO's nickname and avatar are not written to it.
        WxStaFansVo staFans = wxStaFansMapper.selectStaFansByopenid(openid);
        if (staFans != null) {
            WxStaFansVo wxStaFansVo = new WxStaFansVo();
            BeanUtils.copyProperties(staFans, wxStaFansVo);
            return wxStaFansVo;
        }

        // New fans get a Snowflake id and type "wxapp", with platform, device number, nickname and
        // avatar from the DTO; openid and sessionKey were set from the code exchange above.
        wxStaFans.setId(idWorker.nextId());
        wxStaFans.setPlatformId(wxStaFansDto.getPlatformId());
        wxStaFans.setType("wxapp");
        wxStaFans.setDeviceNo(wxStaFansDto.getDeviceNo());
        wxStaFans.setNickname(wxStaFansDto.getNickName());
        wxStaFans.setAvatar(wxStaFansDto.getAvatar());
        int num = wxStaFansMapper.insertTbStaFans(wxStaFans);
        WxStaFansVo wxStaFansVo = new WxStaFansVo();
        // If the insert reports anything but one row, an empty WxStaFansVo is returned rather than
        // null.
        if (num == 1) {
            WxStaFansVo newTbStaFans = wxStaFansMapper.selectStaFansByopenid(openid);
            BeanUtils.copyProperties(newTbStaFans, wxStaFansVo);
        }
        return wxStaFansVo;

    }



    /**
     * H5 login: the code is exchanged with the stage's official-account appId and appSecret, a
     * missing config or openid gives a 503, and the fan is then updated or created within one
     * transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public WxStaFansVo insertH5TbStaFans(String wechatCode,String stageId) {
        WxStaFansVo wxStaFans = new WxStaFansVo();
        if (ObjectUtils.isEmpty(wechatCode) ) {
            throw new ServiceException("没有获取到必传参数WechatCode", 503);
        }
        Wxh5WechatVo wxh5WechatConfigVo = this.getH5WechatConfig(stageId);
        if(wxh5WechatConfigVo==null){
            throw new ServiceException("活动公众号配置不存在", 503);
        }
        JsonObject  userInfo = wxAppAuthUtil.getH5UserInfoByCode(wxh5WechatConfigVo.getAppId(),wxh5WechatConfigVo.getAppSecret(), wechatCode);
        String openId= userInfo.get("openid").getAsString();
        // An empty openid stops here. Below, a missing or empty nickname becomes "H5-" plus
        // characters 3 to 10 of Math.random's text, so 0.4829173650 gives H5-48291736, and a
        // missing headimgurl falls back to a fixed default avatar.
        if (ObjectUtils.isEmpty(openId)) {
            throw new ServiceException("没有获取到用户openid", 503);
        }
        // 6. 获取昵称（优先用户填写的，为空则生成随机+8位随机数）
        String nickname = userInfo.has("nickname") && StringUtils.isNotEmpty(userInfo.get("nickname").getAsString())  ? userInfo.get("nickname").getAsString() : "H5-" + String.valueOf(Math.random()).substring(2, 10);
        // 7. 获取头像（优先用户上传的，为空则用默认头像）
        String avatar = userInfo.has("headimgurl") && StringUtils.isNotEmpty(userInfo.get("headimgurl").getAsString()) ? userInfo.get("headimgurl").getAsString() : "wxfile://tmp_dbc9640426818bc49de24a88d5a08c29.jpg";

        WxStaFansVo staFans = wxStaFansMapper.selectStaFansByopenid(openId);
        // Unlike the mini-program path, an existing H5 fan is refreshed: both the returned copy
        // and the stored row take the nickname and avatar just resolved.
        if (staFans != null) {
            WxStaFansVo wxStaFansVo = new WxStaFansVo();
            wxStaFansVo.setOpenid(openId);
            BeanUtils.copyProperties(staFans, wxStaFansVo);
            wxStaFansVo.setNickname(nickname);
            wxStaFansVo.setAvatar(avatar);
            wxStaFansMapper.updateTbStaFans(openId, nickname, avatar);
            return wxStaFansVo;
        }

        // New H5 fans get platform "100", type "wxH5" and a device number of "H5-D" plus seven
        // random digits, so 0.4829173650 gives H5-D4829173.
        wxStaFans.setId(idWorker.nextId());
        wxStaFans.setOpenid(openId);
        wxStaFans.setPlatformId("100");
        wxStaFans.setType("wxH5");
        wxStaFans.setDeviceNo("H5-D" + String.valueOf(Math.random()).substring(2, 9));
        wxStaFans.setNickname(nickname);
        wxStaFans.setAvatar(avatar);
        int num = wxStaFansMapper.insertTbStaFans(wxStaFans);
        WxStaFansVo wxStaFansVo = new WxStaFansVo();
        if (num == 1) {
            WxStaFansVo newTbStaFans = wxStaFansMapper.selectStaFansByopenid(openId);
            BeanUtils.copyProperties(newTbStaFans, wxStaFansVo);
        }
        return wxStaFansVo;

    }

    /**
     * 获取活动公众号配置
     * @param stageId
     * @return
     */
    public Wxh5WechatVo getH5WechatConfig(String stageId) {
        // Redis key
        String redisKey = "wechat_h5_app_id:" + stageId;
        // 1. 优先从Redis查询
        Object o = redisTemplate.opsForValue().get(redisKey);
        // A Redis hit is deserialized without touching the database, so changes to the stage's
        // extend field are not seen while the key exists.
        System.out.println("redisWechatH5App数据:" + ObjectUtils.isNotEmpty(o));
        if (ObjectUtils.isNotEmpty(o)) {
            return JSON.parseObject(o.toString(), Wxh5WechatVo.class);
        }

        // 2. Redis无数据，查询数据库并解析
        TbStaStagesFields staStagesFields = wxStagesFieldsMapper.selectStaStagesFieldsByStageId(stageId);
        // A missing stage-fields row or a null extend yields null, which insertH5TbStaFans reports
        // as a missing config; nothing is cached in that case, so each call queries again.
        if (org.springframework.util.ObjectUtils.isEmpty(staStagesFields) || staStagesFields.getExtend() == null) {
            return null;
        }

        // Any failure inside, such as malformed extend JSON, a WeChatH5 value that is not an
        // object, or a missing merchant, is caught and becomes null.
        try {
            // 解析extend字段为JSON对象
            JsonObject asJsonObject = JsonParser.parseString(staStagesFields.getExtend()).getAsJsonObject();
            // 获取"WeChatH5"字段（对应活动公众号）
            JsonObject weChatH5 = asJsonObject.getAsJsonObject("WeChatH5");
            if(weChatH5==null){
                return null;
            }
            System.out.println("WechatApp 数据 stageId:" + stageId);

            // 转换为Wxh5WechatVo并返回（需确保Wxh5WechatVo有appId/appSecret/mchId等字段）
            Wxh5WechatVo wxh5WechatVo = JSON.parseObject(weChatH5.toString(), Wxh5WechatVo.class);

            // The wxMchId inside WeChatH5 is a merchant record id; the merchant's mchId replaces
            // it on the view object, and its partnerKey is added before caching.
            TbStaWxmerchant wxmch=tbStaWxmerchantMapper.selectTbStaWxmerchantById(weChatH5.get("wxMchId").getAsString());
            wxh5WechatVo.setWxMchId(wxmch.getMchId());
            wxh5WechatVo.setPartnerKey(wxmch.getPartnerKey());

            // The set call gives no expiry, so the entry serves all later calls for this stage
            // until the key is deleted.
            redisTemplate.opsForValue().set(redisKey, JSON.toJSONString(wxh5WechatVo));
            return wxh5WechatVo;
        } catch (Exception e) {
            // 记录解析异常（避免因配置错误导致接口报错）
            System.out.println("解析活动公众号配置失败，stageId: " + stageId + ", error: " + e.getMessage());
            return null;
        }
    }
    
    
    /**
     * Passes straight through to WxAppAuthUtil and returns the raw code-exchange response, with no
     * fan lookup or storage.
     */
    @Override
    public JsonObject  getUserInfoByCode(String wxId,String code){
        return wxAppAuthUtil.getUserInfoByCode(wxId,code);
    }
}
