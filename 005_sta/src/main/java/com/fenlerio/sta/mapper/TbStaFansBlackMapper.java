package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaFansBlack;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaFansBlackDeleteDto;
import com.fenlerio.common.pojo.vo.admin.TbStaBlackListCountVo;

import java.util.List;

/**
 * 粉丝黑名单Mapper接口
 * 
 */
public interface TbStaFansBlackMapper {
    /**
     * 查询粉丝黑名单
     * 
     * @param id 粉丝黑名单主键
     * @return 粉丝黑名单
     */
    public TbStaFansBlack selectTbStaFansBlackById(String id);

    /**
     * 查询粉丝黑名单列表
     * 
     * @param tbStaCommonDto 粉丝黑名单
     * @return 粉丝黑名单集合
     */
    public List<TbStaFansBlack> selectTbStaFansBlackList(TbStaCommonDto tbStaCommonDto);

    /**
     * 新增粉丝黑名单
     * 
     * @param tbStaFansBlack 粉丝黑名单
     * @return 结果
     */
    public int insertTbStaFansBlack(TbStaFansBlack tbStaFansBlack);

    /**
     * 黑名单是否存在
     * 
     * @param openid 用户openid
     * @return openid 粉丝黑名单数量
    */
    public TbStaBlackListCountVo getTbStaFansBlackOpenidIndex(String openid);

    /**
     * 黑名单是否存在
     *
     * @param deviceNo 用户deviceNo
     * @return deviceNo 粉丝黑名单数量
     */
    public TbStaBlackListCountVo getTbStaFansBlackDeviceNoIndex(String deviceNo);

    /**
     * 修改粉丝黑名单
     * 
     * @param tbStaFansBlack 粉丝黑名单
     * @return 结果
     */
    public int updateTbStaFansBlack(TbStaFansBlack tbStaFansBlack);

    /**
     * 删除粉丝黑名单
     * 
     * @param tbStaFansBlackDeleteDto 粉丝黑名单Dto对象
     * @return 结果
     */
    public int deleteTbStaFansBlackById(TbStaFansBlackDeleteDto tbStaFansBlackDeleteDto);

    /**
     * 批量删除粉丝黑名单
     * 
     * @param ids 需要删除的粉丝黑名单主键集合
     * @return 结果
     */
    public int deleteTbStaFansBlackByIds(String[] ids);
}
