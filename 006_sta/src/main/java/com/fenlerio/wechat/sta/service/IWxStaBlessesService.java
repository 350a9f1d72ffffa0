/*
 * Declares listing TbStaBlesses for a WxStaCommentsDto (the same DTO the comments service takes)
 * and inserting one TbStaBlesses.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaBlesses;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;

import java.util.List;

public interface IWxStaBlessesService {

    List<TbStaBlesses> selectIndexUserBlessesList(WxStaCommentsDto commentsDto);

    int insertTbStaBlesses(TbStaBlesses blesses);
}
