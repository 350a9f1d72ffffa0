package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaBlesses;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesStatusDto;
import com.fenlerio.common.pojo.vo.admin.TbStaBlessesListVo;

import java.util.List;

/**
 * 祝福留言Mapper接口
 * 
 */
public interface TbStaBlessesMapper {
    /**
     * 查询祝福留言
     * 
     * @param id 祝福留言主键
     * @return 祝福留言
     */
    public TbStaBlesses selectTbStaBlessesById(Long id);

    /**
     * 查询祝福留言列表
     * 
     * @param tbStaBlessesDto 祝福留言
     * @return 祝福留言集合
     */
    public List<TbStaBlessesListVo> selectTbStaBlessesList(TbStaBlessesDto tbStaBlessesDto);

    /**
     * 新增祝福留言
     * 
     * @param tbStaBlesses 祝福留言
     * @return 结果
     */
    public int insertTbStaBlesses(TbStaBlesses tbStaBlesses);

    /**
     * 隐藏留言
     * 
     * @param tbStaBlessesStatusDto 祝福留言Dto对象
     * @return 结果
     */
    public int updateTbStaBlessesStatus(TbStaBlessesStatusDto tbStaBlessesStatusDto);

    /**
     * 删除祝福留言
     * 
     * @param id 祝福留言主键
     * @return 结果
     */
    public int deleteTbStaBlessesById(Long id);

    /**
     * 批量删除祝福留言
     * 
     * @param tbStaBlessesIdsDto 需要删除的祝福留言Dto对象
     * @return 结果
     */
    public int deleteTbStaBlessesByIds(TbStaBlessesIdsDto tbStaBlessesIdsDto);
}
