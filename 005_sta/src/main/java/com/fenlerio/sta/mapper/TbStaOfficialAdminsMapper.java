package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaOfficialAdmins;

import java.util.List;

/**
 * 官方管理员Mapper接口
 * 
 */
public interface TbStaOfficialAdminsMapper
{
    /**
     * 查询官方管理员
     * 
     * @param id 官方管理员主键
     * @return 官方管理员
     */
    public TbStaOfficialAdmins selectTbStaOfficialAdminsById(Long id);

    /**
     * 查询官方管理员列表
     * 
     * @param tbStaOfficialAdmins 官方管理员
     * @return 官方管理员集合
     */
    public List<TbStaOfficialAdmins> selectTbStaOfficialAdminsList(TbStaOfficialAdmins tbStaOfficialAdmins);

    /**
     * 新增官方管理员
     * 
     * @param tbStaOfficialAdmins 官方管理员
     * @return 结果
     */
    public int insertTbStaOfficialAdmins(TbStaOfficialAdmins tbStaOfficialAdmins);

    /**
     * 修改官方管理员
     * 
     * @param tbStaOfficialAdmins 官方管理员
     * @return 结果
     */
    public int updateTbStaOfficialAdmins(TbStaOfficialAdmins tbStaOfficialAdmins);

    /**
     * 删除官方管理员
     * 
     * @param id 官方管理员主键
     * @return 结果
     */
    public int deleteTbStaOfficialAdminsById(Long id);

    /**
     * 批量删除官方管理员
     * 
     * @param ids 需要删除的官方管理员主键集合
     * @return 结果
     */
    public int deleteTbStaOfficialAdminsByIds(Long[] ids);
}
