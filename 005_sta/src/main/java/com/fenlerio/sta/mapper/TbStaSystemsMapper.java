package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaSystems;
import com.fenlerio.common.pojo.dto.admin.TbStaSystemsDto;

import java.util.List;

/**
 * 系统配置Mapper接口
 * 
 */
public interface TbStaSystemsMapper {

    /**
     * 查询系统配置
     * 
     * @param id
     *            系统配置ID
     * @return 系统配置
     */
    TbStaSystemsDto selectTbStaSystemsById(String id);

    /**
     * 查询系统配置列表
     * 
     * @param tbStaSystemsDto
     * @return 系统配置集合
     */
    List<TbStaSystemsDto> selectTbStaSystemsList(TbStaSystemsDto tbStaSystemsDto);

    /**
     * 获取公司配置信息
     * 
     * @return 系统配置
     */
    TbStaSystemsDto getSystemConfig();

    /**
     * 新增系统配置
     * 
     * @param tbStaSystems
     *            系统配置
     * @return 结果
     */
    int insertTbStaSystems(TbStaSystems tbStaSystems);

    /**
     * 修改系统配置
     * 
     * @param tbStaSystems
     *            系统配置
     * @return 结果
     */
    int updateTbStaSystems(TbStaSystems tbStaSystems);

    /**
     * 删除系统配置
     * 
     * @param id
     *            系统配置ID
     * @return 结果
     */
    int deleteTbStaSystemsById(String id);

    /**
     * 批量删除系统配置
     * 
     * @param ids
     *            需要删除的数据ID
     * @return 结果
     */
    int deleteTbStaSystemsByIds(String[] ids);
}
