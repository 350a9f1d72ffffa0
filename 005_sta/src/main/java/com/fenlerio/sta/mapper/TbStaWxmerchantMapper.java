package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaWxmerchant;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerStagesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerchantDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerchantTypeAndPlatformIdDto;
import com.fenlerio.common.pojo.vo.admin.TbStaTbStaWxmerInfoVo;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerStagesVo;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerchantListVo;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerchantVo;

import java.util.List;

/**
 * 微信商户管理Mapper接口
 * 
 */
public interface TbStaWxmerchantMapper {

    /**
     * 查询微信商户管理
     * 
     * @param id
     *            微信商户管理ID
     * @return 微信商户管理
     */
    TbStaWxmerchant selectTbStaWxmerchantById(String id);

    /**
     * 查询微信商户管理
     * @param mchId
     * @return 微信商户管理
     */
    TbStaTbStaWxmerInfoVo selectTbStaWxmerchantByMchId(String mchId);

    /**
     * 查询微信商户管理列表
     * 
     * @param tbStaWxmerchantListDto
     *            微信商户管理
     * @return 微信商户管理集合
     */
    List<TbStaWxmerchantVo> selectTbStaWxmerchantList(TbStaCommonDto tbStaWxmerchantListDto);

    /**
     * 使用微信商户的场次列表
     * 
     * @param tbStaWxmerStagesDto
     * @return 微信商户管理集合
     */
    List<TbStaWxmerStagesVo> getWxmerStageslistById(TbStaWxmerStagesDto tbStaWxmerStagesDto);

    /**
     * 相连接的商户
     * 
     * @param tbStaWxmerStagesDto
     * @return 场次集合
     */
    List<TbStaWxmerStagesVo> getWxmerLinkStagesById(TbStaWxmerStagesDto tbStaWxmerStagesDto);

    /**
     * 添加商户绑定场次
     * 
     * @param tbStaWxmerStagesDto
     * @return int
     */
    int insertWxmerStages(TbStaWxmerStagesDto tbStaWxmerStagesDto);

    /**
     * 批量添加商户绑定场次
     * 
     * @param list
     * @return int
     */
    int batchWxmerStages(List<TbStaWxmerStagesDto> list);

    /**
     * 批量删除商户绑定场次
     * 
     * @param ids
     * @return int
     */
    int deleteWxmerStagesById(String[] ids);

    /**
     * 判断是否存在相同的商户id
     * 
     * @param tbStaWxmerchantDto
     * @return 结果
     */
    int selectHasSameMchId(TbStaWxmerchantDto tbStaWxmerchantDto);

    /**
     * 新增微信商户管理
     * 
     * @param tbStaWxmerchantDto
     *            微信商户管理
     * @return 结果
     */
    int insertTbStaWxmerchant(TbStaWxmerchantDto tbStaWxmerchantDto);

    /**
     * 修改微信商户管理
     * 
     * @param tbStaWxmerchantDto
     *            微信商户管理
     * @return 结果
     */
    int updateTbStaWxmerchant(TbStaWxmerchantDto tbStaWxmerchantDto);

    /**
     * 根据id删除微信商户管理
     * 
     * @param id
     *            微信商户管理ID
     * @return 结果
     */
    int deleteTbStaWxmerchantById(String id);

    /**
     * 批量删除微信商户管理
     * 
     * @param ids
     *            需要删除的数据ID
     * @return 结果
     */
    int deleteTbStaWxmerchantByIds(String[] ids);

    /**
     * 获取不同的商户列表
     * 
     * @param tbStaWxmerchantTypeAndPlatformIdDto type,platformId
     * @return 微信商户管理集合
     */
    List<TbStaWxmerchantListVo> selectTbStaWxmerchantListByType(TbStaWxmerchantTypeAndPlatformIdDto tbStaWxmerchantTypeAndPlatformIdDto);
}
