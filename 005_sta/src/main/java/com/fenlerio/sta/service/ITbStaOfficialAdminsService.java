package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaOfficialAdmins;

import java.util.List;

/**
 * 管理员管理Service接口
 */
public interface ITbStaOfficialAdminsService 
{
    /**
     * 查询管理员管理
     * 
     * @param id 管理员管理ID
     * @return 管理员管理
     */
    public TbStaOfficialAdmins selectTbStaOfficialAdminsById(Long id) ;

    /**
     * 查询管理员管理列表
     * 
     * @param tbStaOfficialAdmins 管理员管理
     * @return 管理员管理集合
     */
    public List<TbStaOfficialAdmins> selectTbStaOfficialAdminsList(TbStaOfficialAdmins tbStaOfficialAdmins) ;

    /**
     * 新增管理员管理
     * 
     * @param tbStaOfficialAdmins 管理员管理
     * @return 结果
     */
    public int insertTbStaOfficialAdmins(TbStaOfficialAdmins tbStaOfficialAdmins) ;

    /**
     * 修改管理员管理
     * 
     * @param tbStaOfficialAdmins 管理员管理
     * @return 结果
     */
    public int updateTbStaOfficialAdmins(TbStaOfficialAdmins tbStaOfficialAdmins) ;

    /**
     * 批量删除管理员管理
     * 
     * @param ids 需要删除的管理员管理ID
     * @return 结果
     */
    public int deleteTbStaOfficialAdminsByIds(Long[] ids) ;

    /**
     * 删除管理员管理信息
     * 
     * @param id 管理员管理ID
     * @return 结果
     */
    public int deleteTbStaOfficialAdminsById(Long id) ;
}
