/*
 * Lists bless records filtered by a WxStaCommentsDto and inserts new ones, delegating storage to
 * WxStaBlessesMapper and taking primary keys from the shared SnowflakeIdWorker.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaBlesses;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.wechat.sta.mapper.WxStaBlessesMapper;
import com.fenlerio.wechat.sta.service.IWxStaBlessesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WxStaBlessesServiceImpl implements IWxStaBlessesService {

    @Autowired
    private WxStaBlessesMapper wxStaBlessesMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;


    @Override
    public List<TbStaBlesses> selectIndexUserBlessesList(WxStaCommentsDto staCommonDto) {
        return wxStaBlessesMapper.selectIndexUserBlessesList(staCommonDto);
    }

    @Override
    public int insertTbStaBlesses(TbStaBlesses tbStaBlesses) {
        // The id is overwritten with a fresh Snowflake value on every insert, so any id the caller
        // set is discarded.
        tbStaBlesses.setId(idWorker.nextId());
        return wxStaBlessesMapper.insertTbStaBlesses(tbStaBlesses);
    }

}
