package com.fenlerio.sta.service;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaFansBlack;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaFansBlackDeleteDto;

import java.util.List;

/**
 * 粉丝榜黑名单列Service接口
 */
public interface ITbStaFansBlackService
{
    /**
     * 查询粉丝榜黑名单列
     *
     * @param id 粉丝榜黑名单列ID
     * @return 粉丝榜黑名单列
     */
    public TbStaFansBlack selectTbStaFansBlackById(String id) ;

    /**
     * 查询粉丝榜黑名单列列表
     *
     * @param tbStaCommonDto dto
     * @return 粉丝榜黑名单列集合
     */
    public List<TbStaFansBlack> selectTbStaFansBlackList(TbStaCommonDto tbStaCommonDto) ;

    /**
     * 新增粉丝榜黑名单列
     *
     * @param tbStaFansBlack 粉丝榜黑名单列
     * @return 结果
     */
    public AjaxResult insertTbStaFansBlack(TbStaFansBlack tbStaFansBlack) ;

    /**
     * 修改粉丝榜黑名单列
     *
     * @param tbStaFansBlack 粉丝榜黑名单列
     * @return 结果
     */
    public int updateTbStaFansBlack(TbStaFansBlack tbStaFansBlack) ;

    /**
     * 批量删除粉丝榜黑名单列
     *
     * @param ids 需要删除的粉丝榜黑名单列ID
     * @return 结果
     */
    public int deleteTbStaFansBlackByIds(String[] ids) ;

    /**
     * 删除粉丝榜黑名单列信息
     *
     * @param tbStaFansBlackDeleteDto deleteDto
     * @return 结果
     */
    public int deleteTbStaFansBlackById(TbStaFansBlackDeleteDto tbStaFansBlackDeleteDto) ;
}
