package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaPostcard;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.vo.admin.TbStaPostcardShowVo;
import com.fenlerio.common.pojo.vo.admin.TbStaPostcardVo;

import java.util.List;

/**
 * Service contract for postcard records. Lookup and both deletes are keyed by String ids.
 */
public interface ITbStaPostcardService
{
    /**
     * Takes no filter and returns view objects, while selectTbStaPostcardList below takes an
     * entity as its query and returns entities.
     */
    public List<TbStaPostcardVo> selTbStaPostcardList();
    /**
     * 查询【请填写功能名称】
     * 
     * @param id 【请填写功能名称】主键
     * @return 【请填写功能名称】
     */
    public TbStaPostcard selectTbStaPostcardById(String id);

    /**
     * 查询【请填写功能名称】列表
     * 
     * @param tbStaPostcard 【请填写功能名称】
     * @return 【请填写功能名称】集合
     */
    public List<TbStaPostcard> selectTbStaPostcardList(TbStaPostcard tbStaPostcard);

    /**
     * 新增【请填写功能名称】
     * 
     * @param tbStaPostcard 【请填写功能名称】
     * @return 结果
     */
    public int insertTbStaPostcard(TbStaPostcard tbStaPostcard);

    /**
     * 修改【请填写功能名称】
     * 
     * @param tbStaPostcard 【请填写功能名称】
     * @return 结果
     */
    public int updateTbStaPostcard(TbStaPostcard tbStaPostcard);

    /**
     * 批量删除【请填写功能名称】
     * 
     * @param ids 需要删除的【请填写功能名称】主键集合
     * @return 结果
     */
    public int deleteTbStaPostcardByIds(String[] ids);

    /**
     * 删除【请填写功能名称】信息
     * 
     * @param id 【请填写功能名称】主键
     * @return 结果
     */
    public int deleteTbStaPostcardById(String id);
    /**
     * Filters by the shared TbStaCommonDto and returns the same view type as selTbStaPostcardList.
     */
    public List<TbStaPostcardVo> selectTbStaPostcardWebList(TbStaCommonDto dto);
    /**
     * Takes the same DTO as the web list but returns the separate show view type.
     */
    public List<TbStaPostcardShowVo> selectTbStaPostcardShowList(TbStaCommonDto dto);
}
