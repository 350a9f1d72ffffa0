package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaAttachments;

import java.util.List;

/**
 * 附件Mapper接口
 * 
 */
public interface TbStaAttachmentsMapper
{
    /**
     * 查询附件
     * 
     * @param id 附件主键
     * @return 附件
     */
    public TbStaAttachments selectTbStaAttachmentsById(Long id);

    /**
     * 查询附件列表
     * 
     * @param tbStaAttachments 附件
     * @return 附件集合
     */
    public List<TbStaAttachments> selectTbStaAttachmentsList(TbStaAttachments tbStaAttachments);

    /**
     * 新增附件
     * 
     * @param tbStaAttachments 附件
     * @return 结果
     */
    public int insertTbStaAttachments(TbStaAttachments tbStaAttachments);

    /**
     * 修改附件
     * 
     * @param tbStaAttachments 附件
     * @return 结果
     */
    public int updateTbStaAttachments(TbStaAttachments tbStaAttachments);

    /**
     * 删除附件
     * 
     * @param id 附件主键
     * @return 结果
     */
    public int deleteTbStaAttachmentsById(Long id);

    /**
     * 批量删除附件
     * 
     * @param ids 需要删除的附件主键集合
     * @return 结果
     */
    public int deleteTbStaAttachmentsByIds(Long[] ids);
}
