/*
 * Thin service over WxStaBlacklistsMapper for blacklist records: each method passes its argument
 * straight to the mapper method of the same name and returns its result unchanged, with no
 * validation here.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaBlacklists;
import com.fenlerio.wechat.sta.mapper.WxStaBlacklistsMapper;
import com.fenlerio.wechat.sta.service.IWxStaBlacklistsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WxStaBlacklistsServiceImpl implements IWxStaBlacklistsService {

    @Autowired
    private WxStaBlacklistsMapper wxStaBlacklistsMapper;

    @Override
    public TbStaBlacklists selectTbStaBlacklistsById(Long id) {
        return wxStaBlacklistsMapper.selectTbStaBlacklistsById(id);
    }

    @Override
    public List<TbStaBlacklists> selectTbStaBlacklistsList(TbStaBlacklists tbStaBlacklists) {
        return wxStaBlacklistsMapper.selectTbStaBlacklistsList(tbStaBlacklists);
    }

    @Override
    public int insertTbStaBlacklists(TbStaBlacklists tbStaBlacklists) {
        // No id is set before the insert; the entity goes to the mapper exactly as the caller
        // built it, and the mapper's int is returned as is.
        return wxStaBlacklistsMapper.insertTbStaBlacklists(tbStaBlacklists);
    }

    @Override
    public int updateTbStaBlacklists(TbStaBlacklists tbStaBlacklists) {
        return wxStaBlacklistsMapper.updateTbStaBlacklists(tbStaBlacklists);
    }
}
