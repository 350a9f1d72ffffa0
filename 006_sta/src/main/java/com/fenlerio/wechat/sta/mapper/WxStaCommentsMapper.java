package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaComments;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;

import java.util.List;

/**
 * 明星选手评论 Mapper 接口
 */
public interface WxStaCommentsMapper {

    /**
     * 根据主键查询
     */
    public TbStaComments selectTbStaCommentsById(Long id);

    /**
     * 根据列表查询
     */
    public List<TbStaComments> selectTbStaCommentsList(WxStaCommentsDto tbStaComments);

    /**
     * 新增
     */
    public int insertTbStaComments(TbStaComments tbStaComments);

    /**
     * 修改
     */
    public int updateTbStaComments(TbStaComments tbStaComments);

}
