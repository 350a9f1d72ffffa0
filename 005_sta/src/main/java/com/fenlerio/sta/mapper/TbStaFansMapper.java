package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaFans;
import com.fenlerio.common.pojo.dto.admin.TbStaFansCountDto;
import com.fenlerio.common.pojo.dto.admin.TbStaFansDetailsDto;
import com.fenlerio.common.pojo.vo.admin.TbStaFansCountVo;
import com.fenlerio.common.pojo.vo.admin.TbStaFansDetailsVo;

import java.util.List;

/**
 * 粉丝Mapper接口
 * 
 */
public interface TbStaFansMapper
{
    /**
     * 查询粉丝
     * 
     * @param id 粉丝主键
     * @return 粉丝
     */
    public TbStaFans selectTbStaFansById(Long id);

    /**
     * 查询粉丝列表
     * 
     * @param tbStaFans 粉丝
     * @return 粉丝集合
     */
    public List<TbStaFans> selectTbStaFansList(TbStaFans tbStaFans);


    /**
     * Both count lookups take the same DTO. MyBatis returns an empty list, never null, when
     * nothing matches.
     */
    public List<TbStaFansCountVo> selectTbStaFansCountByDeviceNoList(TbStaFansCountDto tbStaFansCountDto);

    public List<TbStaFansCountVo> selectTbStaFansCountByOpenIdList(TbStaFansCountDto tbStaFansCountDto);


    /**
     * 票粉明细
     * @param tbStaFansDetailsDto
     * @return
     */
    public List<TbStaFansDetailsVo> selectTbStaFansDetailsList(TbStaFansDetailsDto tbStaFansDetailsDto);

    /**
     * 新增粉丝
     * 
     * @param tbStaFans 粉丝
     * @return 结果
     */
    public int insertTbStaFans(TbStaFans tbStaFans);

    /**
     * 修改粉丝
     * 
     * @param tbStaFans 粉丝
     * @return 结果
     */
    public int updateTbStaFans(TbStaFans tbStaFans);

    /**
     * 删除粉丝
     * 
     * @param id 粉丝主键
     * @return 结果
     */
    public int deleteTbStaFansById(Long id);

    /**
     * 批量删除粉丝
     * 
     * @param ids 需要删除的粉丝主键集合
     * @return 结果
     */
    public int deleteTbStaFansByIds(Long[] ids);


    /**
     * Single-row result: null when no fan matches, and MyBatis throws if the name matches more
     * than one row.
     */
    public TbStaFans selectTbStaFansByNickName(String playerName);


    /**
     * Looks up by String key, separate from selectTbStaFansById(Long).
     */
    TbStaFans selectStaFansById(String fansId);
}
