/*
 * Declares lookup by Long id, listing, insert and update of TbStaFanLogs records, with no default
 * method bodies.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaFanLogs;

import java.util.List;

public interface IWxStaFanLogsService {

    TbStaFanLogs selectTbStaFanLogsById(Long id);

    List<TbStaFanLogs> selectTbStaFanLogsList(TbStaFanLogs staFanLogs);

    int insertTbStaFanLogs(TbStaFanLogs staFanLogs);

    int updateTbStaFanLogs(TbStaFanLogs staFanLogs);

}
