package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaBlesses;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesStatusDto;
import com.fenlerio.common.pojo.vo.admin.TbStaBlessesListVo;

import java.util.List;

/**
 * 祝福语表Service接口
 */
public interface ITbStaBlessesService
{
    /**
     * 查询祝福语表
     *
     * @param id 祝福语表ID
     * @return 祝福语表
     */
    public TbStaBlesses selectTbStaBlessesById(Long id) ;

    /**
     * 查询祝福语表列表
     *
     * @param tbStaBlessesDto dto
     * @return 祝福语表集合
     */
    public List<TbStaBlessesListVo> selectTbStaBlessesList(TbStaBlessesDto tbStaBlessesDto) ;

    /**
     * 新增祝福语表
     *
     * @param tbStaBlesses 祝福语表
     * @return 结果
     */
    public int insertTbStaBlesses(TbStaBlesses tbStaBlesses) ;

    /**
     * 修改祝福语表
     *
     * @param tbStaBlessesStatusDto dto
     * @return 结果
     */
    public int updateTbStaBlessesStatus(TbStaBlessesStatusDto tbStaBlessesStatusDto) ;

    /**
     * 批量删除祝福语表
     *
     * @param tbStaBlessesIdsDto dto
     * @return 结果
     */
    public int deleteTbStaBlessesByIds(TbStaBlessesIdsDto tbStaBlessesIdsDto) ;

    /**
     * 删除祝福语表信息
     *
     * @param id 祝福语表ID
     * @return 结果
     */
    public int deleteTbStaBlessesById(Long id) ;
}
