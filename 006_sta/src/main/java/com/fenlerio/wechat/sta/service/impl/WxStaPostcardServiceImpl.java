/*
 * Handles a user's postcards: single lookup, a combined view of a postcard with its resource rows,
 * filtered lists, gated inserts, updates, and a switch telling clients whether postcards are
 * enabled. Inserts go through only when the join JSON of one fixed stage's fields allows joining.
 * The enable switch is read from Redis first and, on a miss, from the sys.postcard.enable system
 * config row, which is then cached under postcard:enable.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.alibaba.fastjson2.JSONObject;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.common.core.text.Convert;
import com.fenlerio.common.entity.sta.TbStaPostcard;
import com.fenlerio.common.entity.sta.TbStaPostcardRes;
import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.entity.sys.SysConfig;
import com.fenlerio.common.pojo.vo.wechat.WxStaPostcardResVo;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.common.utils.StringStrUtils;
import com.fenlerio.system.mapper.SysConfigMapper;
import com.fenlerio.wechat.sta.mapper.WxStaPostcardMapper;
import com.fenlerio.wechat.sta.mapper.WxStaPostcardResMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesFieldsMapper;
import com.fenlerio.wechat.sta.service.IWxStaPostcardService;

import jakarta.annotation.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户明信片Service业务层处理
 * 
 */
@Service
public class WxStaPostcardServiceImpl implements IWxStaPostcardService 
{
    @Autowired
    private WxStaPostcardMapper wxStaPostcardMapper;
    @Autowired
    private WxStaPostcardResMapper wxStaPostcardResMapper;
    @Autowired
    private WxStaStagesFieldsMapper wxStaStagesFieldsMapper;
    @Resource
    private RedisCache redisCache;
    @Resource
    private SysConfigMapper configMapper;
    @Autowired
    private SnowflakeIdWorker idWorker;

    /**
     * 查询用户明信片
     * 
     * @param id 用户明信片主键
     * @return 用户明信片
     */
    @Override
    public TbStaPostcard selectTbStaPostcardById(String id)
    {
        return wxStaPostcardMapper.selectTbStaPostcardById(id);
    }

    /**
     * 查询用户明信片
     *
     * @param id 用户明信片主键
     * @return 用户明信片
     */
    @Override
    public WxStaPostcardResVo selectTbStaPostcardListById(String id)
    {
        WxStaPostcardResVo staPostcardResVo=new WxStaPostcardResVo();
        TbStaPostcard staPostcard = wxStaPostcardMapper.selectTbStaPostcardById(id);
        staPostcardResVo.setTbStaPostcard(staPostcard);

        // Resources are matched by postcard id alone. They are queried even when the postcard
        // itself is not found, so the view can hold a null postcard alongside a list.
        TbStaPostcardRes staPostcardRes=new TbStaPostcardRes();
        staPostcardRes.setPostcardId(id);
        List<TbStaPostcardRes> staPostcardResList = wxStaPostcardResMapper.selectTbStaPostcardResList(staPostcardRes);
        staPostcardResVo.setTbStaPostcardRes(staPostcardResList);
        return staPostcardResVo;
    }

    /**
     * 查询用户明信片列表
     * 
     * @param tbStaPostcard 用户明信片
     * @return 用户明信片
     */
    @Override
    public List<TbStaPostcard> selectTbStaPostcardList(TbStaPostcard tbStaPostcard)
    {
        return wxStaPostcardMapper.selectTbStaPostcardList(tbStaPostcard);
    }

    /**
     * 新增用户明信片
     * 
     * @param tbStaPostcard 用户明信片
     * @return 结果
     */
    @Override
    public int insertTbStaPostcard(TbStaPostcard tbStaPostcard)
    {
        // Permission to join comes from the fields of one fixed stage id, not from anything on the
        // incoming postcard.
        TbStaStagesFields tbStaStagesFields = wxStaStagesFieldsMapper.selectTbStaStagesFieldsByStageId("79993182749720576");
        String strJoin = tbStaStagesFields.getJoin();
        JSONObject jsonJoin = JSONObject.parseObject(strJoin);
        System.out.println(strJoin);
        // Only an allow value of exactly 1 inserts. A missing allow key reads as 0 in fastjson2,
        // so the method then returns 0 without writing and without assigning an id.
        if(jsonJoin.getIntValue("allow") == 1) {
            System.out.println("11111111111111111111111111111111111111");
            tbStaPostcard.setId(idWorker.nextId());
            return wxStaPostcardMapper.insertTbStaPostcard(tbStaPostcard);
        }else {
            return 0;
        }
    }

    /**
     * 修改用户明信片
     * 
     * @param tbStaPostcard 用户明信片
     * @return 结果
     */
    @Override
    public int updateTbStaPostcard(TbStaPostcard tbStaPostcard)
    {
        return wxStaPostcardMapper.updateTbStaPostcard(tbStaPostcard);
    }

    /**
     * 查询明信片是否可用
     *
     * @return 结果
     */
    @Override
    public Map<String, Object> enable()
    {
        // A cached value is parsed as JSON, and its enable entry is normalised to a boolean:
        // "true" becomes true and a missing value becomes false. Text that cannot be parsed
        // surfaces as a RuntimeException.
        String configValue = Convert.toStr(redisCache.getCacheObject(getCacheKey()));
        ObjectMapper objectMapper = new ObjectMapper();
        if (StringStrUtils.isNotEmpty(configValue))
        {
            try {
                Map map = objectMapper.readValue(configValue, Map.class);
                map.put("enable", Boolean.parseBoolean(String.valueOf(map.get("enable"))));
                return map;
            } catch (JsonProcessingException e) {
                throw new RuntimeException(e);
            }
        }

        // On a cache miss, the config row is loaded by key; its value string becomes the enable
        // flag and its remark is passed along. The map is then stored in Redis so later calls skip
        // the database.
        SysConfig config = new SysConfig();
        config.setConfigKey("sys.postcard.enable");
        SysConfig retConfig = configMapper.selectConfig(config);
        if (StringStrUtils.isNotNull(retConfig))
        {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("enable", Boolean.parseBoolean(retConfig.getConfigValue()));
            hashMap.put("remark", retConfig.getRemark());
            redisCache.setCacheObject(getCacheKey(), hashMap);
            return hashMap;
        }
        // With no config row nothing is cached, so every call repeats the database lookup and
        // clients get an empty map.
        return new HashMap<>();
    }

    /**
     * 设置cache key
     *
     * @return 缓存键key
     */
    private String getCacheKey()
    {
        // The single key shared by the cache read and the cache write in enable.
        return "postcard:enable";
    }

}
