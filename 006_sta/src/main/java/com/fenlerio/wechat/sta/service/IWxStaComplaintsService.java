/*
 * Declares complaint operations. Writes take WxStaComplaintsDto, the paged listing takes
 * WxStaComplaintsPageDto, and reads return WxStaComplaintsVo. Ids are Strings, not Longs.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.pojo.dto.wechat.WxStaComplaintsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaComplaintsPageDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaComplaintsVo;

import java.util.List;

public interface IWxStaComplaintsService {

    WxStaComplaintsVo selectTbStaComplaintsById(String id);

    List<WxStaComplaintsVo> selectTbStaComplaintsList(WxStaComplaintsPageDto complaints);

    int insertTbStaComplaints(WxStaComplaintsDto complaints);

    int updateTbStaComplaints(WxStaComplaintsDto complaints);

    /**
     * Bulk form of the single-id delete below, taking an array of ids.
     */
    int deleteTbStaComplaintsByIds(String[] ids);

    int deleteTbStaComplaintsById(String id);

}
