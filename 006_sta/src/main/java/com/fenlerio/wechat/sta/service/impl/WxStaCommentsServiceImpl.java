/*
 * Lists comments matching a WxStaCommentsDto and inserts new comments with a Snowflake id, with
 * all storage going through WxStaCommentsMapper.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaComments;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;
import com.fenlerio.common.utils.SnowflakeIdWorker;
import com.fenlerio.wechat.sta.mapper.WxStaCommentsMapper;
import com.fenlerio.wechat.sta.service.IWxStaCommentsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WxStaCommentsServiceImpl implements IWxStaCommentsService {

    @Autowired
    private WxStaCommentsMapper wxStaCommentsMapper;

    @Autowired
    private SnowflakeIdWorker idWorker;


    @Override
    public List<TbStaComments> selectIndexUserCommentsList(WxStaCommentsDto staCommentsDto) {
        // Calls the mapper's general selectTbStaCommentsList, using the DTO as the filter.
        return wxStaCommentsMapper.selectTbStaCommentsList(staCommentsDto);
    }

    @Override
    public int insertTbStaComments(TbStaComments tbStaComments) {
        // Any caller-set id is replaced before the insert.
        tbStaComments.setId(idWorker.nextId());
        return wxStaCommentsMapper.insertTbStaComments(tbStaComments);
    }

}
