package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaComments;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsStatusDto;
import com.fenlerio.common.pojo.vo.admin.TbStaCommentListVo;

import java.util.List;

/**
 * 评论内容（优化表：tb_sta_fans_words）Mapper接口
 * 
 */
public interface TbStaCommentsMapper
{
    /**
     * 查询评论内容（优化表：tb_sta_fans_words）
     * 
     * @param id 评论内容（优化表：tb_sta_fans_words）主键
     * @return 评论内容（优化表：tb_sta_fans_words）
     */
    public TbStaComments selectTbStaCommentsById(String id);

    /**
     * 查询评论内容（优化表：tb_sta_fans_words）列表
     * 
     * @param tbStaCommentsDto 评论内容（优化表：tb_sta_fans_words）
     * @return 评论内容（优化表：tb_sta_fans_words）集合
     */
    public List<TbStaCommentListVo> selectTbStaCommentsList(TbStaCommentsDto tbStaCommentsDto);

    /**
     * 新增评论内容（优化表：tb_sta_fans_words）
     * 
     * @param tbStaComments 评论内容（优化表：tb_sta_fans_words）
     * @return 结果
     */
    public int insertTbStaComments(TbStaComments tbStaComments);

    /**
     * 隐藏评论
     *
     * @param tbStaCommentsStatusDto
     * @return
     */
    public int updateTbStaCommentsStatus(TbStaCommentsStatusDto tbStaCommentsStatusDto);

    /**
     * 删除评论内容（优化表：tb_sta_fans_words）
     * 
     * @param id 评论内容（优化表：tb_sta_fans_words）主键
     * @return 结果
     */
    public int deleteTbStaCommentsById(String id);

    /**
     * 批量删除评论内容（优化表：tb_sta_fans_words）
     * 
     * @param tbStaCommentsIdsDto 需要删除的评论内容（优化表：tb_sta_fans_words）Dto对象
     * @return 结果
     */
    public int deleteTbStaCommentsByIds(TbStaCommentsIdsDto tbStaCommentsIdsDto);
}
