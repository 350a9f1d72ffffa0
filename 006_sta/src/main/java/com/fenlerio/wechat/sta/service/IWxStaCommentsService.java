/*
 * Declares listing TbStaComments for a WxStaCommentsDto and inserting one TbStaComments, matching
 * the blesses service signature for signature.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaComments;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;

import java.util.List;

public interface IWxStaCommentsService {

    List<TbStaComments> selectIndexUserCommentsList(WxStaCommentsDto commentsDto);

    int insertTbStaComments(TbStaComments comments);
}
