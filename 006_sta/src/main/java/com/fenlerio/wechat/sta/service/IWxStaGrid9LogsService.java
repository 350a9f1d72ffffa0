/*
 * Declares Long-id lookup, listing, insert and update for TbStaGrid9Logs, the same shape as the
 * grid9 and grid9 prizes services.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaGrid9Logs;

import java.util.List;

public interface IWxStaGrid9LogsService {

    TbStaGrid9Logs selectTbStaGrid9LogsById(Long id);

    List<TbStaGrid9Logs> selectTbStaGrid9LogsList(TbStaGrid9Logs staGrid9Logs);

    int insertTbStaGrid9Logs(TbStaGrid9Logs staGrid9Logs);

    int updateTbStaGrid9Logs(TbStaGrid9Logs staGrid9Logs);

}
