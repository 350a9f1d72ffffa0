package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaComments;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsStatusDto;
import com.fenlerio.common.pojo.vo.admin.TbStaCommentListVo;

import java.util.List;

/**
 * 评论表Service接口
 */
public interface ITbStaCommentsService
{
    /**
     * 查询评论表
     *
     * @param id 评论表ID
     * @return 评论表
     */
    public TbStaComments selectTbStaCommentsById(String id) ;

    /**
     * 查询评论表列表
     *
     * @param tbStaCommentsDto dto
     * @return 评论表集合
     */
    public List<TbStaCommentListVo> selectTbStaCommentsList(TbStaCommentsDto tbStaCommentsDto) ;

    /**
     * 新增评论表
     *
     * @param tbStaComments 评论表
     * @return 结果
     */
    public int insertTbStaComments(TbStaComments tbStaComments) ;

    /**
     * 修改评论表
     *
     * @param tbStaCommentsStatusDto dto
     * @return 结果
     */
    public int updateTbStaCommentsStatus(TbStaCommentsStatusDto tbStaCommentsStatusDto) ;

    /**
     * 批量删除评论表
     *
     * @param tbStaCommentsIdsDto dto
     * @return 结果
     */
    public int deleteTbStaCommentsByIds(TbStaCommentsIdsDto tbStaCommentsIdsDto) ;

    /**
     * 删除评论表信息
     *
     * @param id 评论表ID
     * @return 结果
     */
    public int deleteTbStaCommentsById(String id) ;
}
