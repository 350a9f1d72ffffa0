/*
 * Declares lookup by Long id, listing, insert and update of TbStaBlacklists records; no method has
 * a default body.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaBlacklists;

import java.util.List;

public interface IWxStaBlacklistsService {

    TbStaBlacklists selectTbStaBlacklistsById(Long id);

    List<TbStaBlacklists> selectTbStaBlacklistsList(TbStaBlacklists staBlacklists);

    int insertTbStaBlacklists(TbStaBlacklists staBlacklists);

    int updateTbStaBlacklists(TbStaBlacklists staBlacklists);

}
