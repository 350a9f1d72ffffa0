package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaAttachments;

import java.util.List;

/**
 * 资源表Service接口
 */
public interface ITbStaAttachmentsService 
{
    /**
     * 查询资源表
     * 
     * @param id 资源表ID
     * @return 资源表
     */
    public TbStaAttachments selectTbStaAttachmentsById(Long id) ;

    /**
     * 查询资源表列表
     * 
     * @param tbStaAttachments 资源表
     * @return 资源表集合
     */
    public List<TbStaAttachments> selectTbStaAttachmentsList(TbStaAttachments tbStaAttachments) ;

    /**
     * 新增资源表
     * 
     * @param tbStaAttachments 资源表
     * @return 结果
     */
    public int insertTbStaAttachments(TbStaAttachments tbStaAttachments) ;

    /**
     * 修改资源表
     * 
     * @param tbStaAttachments 资源表
     * @return 结果
     */
    public int updateTbStaAttachments(TbStaAttachments tbStaAttachments) ;

    /**
     * 批量删除资源表
     * 
     * @param ids 需要删除的资源表ID
     * @return 结果
     */
    public int deleteTbStaAttachmentsByIds(Long[] ids) ;

    /**
     * 删除资源表信息
     * 
     * @param id 资源表ID
     * @return 结果
     */
    public int deleteTbStaAttachmentsById(Long id) ;
}
