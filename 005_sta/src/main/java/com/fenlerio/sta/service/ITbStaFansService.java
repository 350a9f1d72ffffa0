package com.fenlerio.sta.service;

import com.fenlerio.common.entity.sta.TbStaFans;
import com.fenlerio.common.pojo.dto.admin.TbStaFansCountDto;
import com.fenlerio.common.pojo.dto.admin.TbStaFansDetailsDto;
import com.fenlerio.common.pojo.vo.admin.TbStaFansCountVo;
import com.fenlerio.common.pojo.vo.admin.TbStaFansDetailsVo;

import java.util.List;

/**
 * 粉丝榜单Service接口
 */
public interface ITbStaFansService
{
    /**
     * 查询粉丝榜单
     *
     * @param id 粉丝榜单ID
     * @return 粉丝榜单
     */
    public TbStaFans selectTbStaFansById(Long id) ;

    /**
     * 查询粉丝榜单列表
     *
     * @param tbStaFans 粉丝榜单
     * @return 粉丝榜单集合
     */
    public List<TbStaFans> selectTbStaFansList(TbStaFans tbStaFans) ;

    /**
     * 查询粉丝榜总数列表
     *
     * @param tbStaFansCountDto 总数dto
     * @return 粉丝榜单集合
     */
    public List<TbStaFansCountVo> selectTbStaFansCountList(TbStaFansCountDto tbStaFansCountDto);

    /**
     * 查询粉丝榜明细列表
     *
     * @param tbStaFansDetailsDto 明细dto
     * @return 粉丝榜单集合
     */
    public List<TbStaFansDetailsVo> selectTbStaFansDetailsList(TbStaFansDetailsDto tbStaFansDetailsDto);

    /**
     * 新增粉丝榜单
     *
     * @param tbStaFans 粉丝榜单
     * @return 结果
     */
    public int insertTbStaFans(TbStaFans tbStaFans) ;

    /**
     * 修改粉丝榜单
     *
     * @param tbStaFans 粉丝榜单
     * @return 结果
     */
    public int updateTbStaFans(TbStaFans tbStaFans) ;

    /**
     * 批量删除粉丝榜单
     *
     * @param ids 需要删除的粉丝榜单ID
     * @return 结果
     */
    public int deleteTbStaFansByIds(Long[] ids) ;

    /**
     * 删除粉丝榜单信息
     *
     * @param id 粉丝榜单ID
     * @return 结果
     */
    public int deleteTbStaFansById(Long id) ;
}
