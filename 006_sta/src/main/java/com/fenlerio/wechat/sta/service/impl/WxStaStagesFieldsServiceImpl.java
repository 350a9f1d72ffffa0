/*
 * Serves a stage's extension fields to the front end and records the visit.
 * selectStaStagesFieldsByStageId checks both IDs, loads the fields and copies them into a VO. It
 * then loads the stage to compute a status code and the platform ID. After that it bumps the stage
 * view count and inserts or updates a dated view record. The other methods are one-line mapper
 * lookups.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.vo.wechat.WxStaStagesFieldsVo;
import com.fenlerio.common.utils.bean.BeanUtils;
import com.fenlerio.wechat.sta.mapper.WxStaPlayersMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesFieldsMapper;
import com.fenlerio.wechat.sta.mapper.WxStaStagesMapper;
import com.fenlerio.wechat.sta.mapper.WxStaVotesMapper;
import com.fenlerio.wechat.sta.service.IWxStaStagesFieldsService;

import io.micrometer.common.util.StringUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 活动扩展信息Service业务层处理
 */
@Slf4j
@Service
public class WxStaStagesFieldsServiceImpl implements IWxStaStagesFieldsService
{
    @Autowired
    private WxStaStagesFieldsMapper wxStaStagesFieldsMapper;

    @Autowired
    private WxStaStagesMapper  wxStaStagesMapper;

    @Autowired
    private WxStaPlayersMapper wxStaPlayersMapper;

    @Autowired
    private WxStaVotesMapper wxStaVotesMapper;

    

    /**
     * 查询活动扩展信息
     * 
     * @param id 活动扩展信息主键
     * @return 活动扩展信息
     */
    @Override
    public TbStaStagesFields selectTbStaStagesFieldsById(String id)
    {
        return wxStaStagesFieldsMapper.selectTbStaStagesFieldsById(id);
    }

    /**
     * 根据活动ID查询活动扩展信息
     * 
     * @param stageId 活动ID
     * @return 活动扩展信息
     */
    @Override
    public TbStaStagesFields selectTbStaStagesFieldsByStageId(String stageId)
    {
        return wxStaStagesFieldsMapper.selectTbStaStagesFieldsByStageId(stageId);
    }


    /**
     * Transactional so that the view-count increment and the view record commit or roll back
     * together. Every ServiceException is thrown before any write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public WxStaStagesFieldsVo selectStaStagesFieldsByStageId(String platformId,String stageId  )
    {
        WxStaStagesFieldsVo vo = new WxStaStagesFieldsVo();

        // Because the value is known to be blank, the message only ever gets null, empty or
        // whitespace appended.
        if(StringUtils.isBlank(platformId)){
            throw new ServiceException("平台ID不能为空" + platformId);
        }
        if(StringUtils.isBlank(stageId)){
            throw new ServiceException("活动ID不能为空" + stageId);
        }
        //查询活动属性信息
        TbStaStagesFields staStagesFields = wxStaStagesFieldsMapper.selectStaStagesFieldsByStageId(stageId);

        if(staStagesFields == null){
            throw new ServiceException("活动属性信息不存在！");
        }
        // Properties are copied by matching names, and the status and platform ID set below
        // overwrite any copied values.
        BeanUtils.copyProperties(staStagesFields,vo);
        TbStaStages staStages = wxStaStagesMapper.selectTbStaStagesById(stageId);
        if(staStages == null){
            throw new ServiceException("活动信息不存在！");
        }

        LocalDateTime now = LocalDateTime.now();

        // Stage status 0 always maps to 2; otherwise the result is 0 before joinstartAt, 2 after
        // voteendAt and 1 in between. For example, with join start 10:00, vote end 18:00 and now
        // 12:00, the status is 1.
        if (!staStages.getStatus().equals(0)){
            if (now.isBefore(staStages.getJoinstartAt())) {
                vo.setStatus(0);
            }else if (now.isBefore(staStages.getJoinstartAt()) || now.isAfter(staStages.getVoteendAt())) {
                vo.setStatus(2);
            }else {
                vo.setStatus(1);
            }
        }else {
            vo.setStatus(2);
        }
        
        //活动点击量
        String playerId = "";
        // The VO's platform ID comes from the stage row, while the counters below use the caller's
        // platformId.
        vo.setPlatformId(staStages.getPlatformId());
        if (StringUtils.isNotBlank(playerId)) {
            // 选手个人主页浏览量+1
            wxStaPlayersMapper.incrementPlayerViewNum(platformId,stageId, playerId, 1);
        }
        //更新活动浏览量
        wxStaStagesMapper.incrementStagesViewNum(stageId,platformId, 1);
        Map<String,Object> map = new HashMap<>();
        map.put("platformId", platformId);
        map.put("stageId", stageId);
        // The same "now" that decided the status is passed to the mapper as a second-precision
        // string.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String formattedDateTime = now.format(formatter);
        map.put("viewDate",formattedDateTime);
        int viewNum = wxStaStagesMapper.selectStagesViewCount(map);
        // With no matching record, a new one starts at viewnum 1 with a 32-character hex id, which
        // is the UUID with its four hyphens removed.
        if(viewNum <= 0){
            map.put("viewnum", 1);
            // 生成随机 UUID
            UUID uuid = UUID.randomUUID();
            // 将 UUID 转换为 String 并去掉连字符
            String uuidString = uuid.toString().replace("-", "");
            map.put("id", uuidString);
            //新增活动浏览量记录
            wxStaStagesMapper.insertStagesView(map);
        }else{
            // flag "1" is passed to the update statement along with platformId, stageId and
            // viewDate.
            map.put("flag", "1");
            //更新活动浏览量记录
            wxStaStagesMapper.updateStagesView(map);
        }
        return vo;
    }

    @Override
    public String selectDomainInfo(String stageId){
        return wxStaStagesFieldsMapper.selectDomainInfo(stageId);
    }

    @Override
    public String selectWxIdByWxappid(String wxappid) {
        return wxStaStagesFieldsMapper.selectWxIdByWxappid(wxappid);
    }
}
