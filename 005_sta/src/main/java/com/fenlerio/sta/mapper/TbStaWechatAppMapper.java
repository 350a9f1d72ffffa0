package com.fenlerio.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaWechatApp;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesGuideDto;
import com.fenlerio.common.pojo.vo.admin.TbStaRefundWechatAppVo;
import com.fenlerio.common.pojo.vo.admin.TbStaWechatAppVo;

import java.util.List;

/**
 * 微信APP管理Mapper接口
 * 
 */
public interface TbStaWechatAppMapper {

    /**
     * 查询微信APP管理
     *
     * @param id
     *            微信APP管理ID
     * @return 微信APP管理
     */
    TbStaWechatApp selectTbStaWechatAppById(String id);

    /**
     * 查询退款用的微信APP信息
     * @param id
     * @return 退款微信APP信息
     */
    TbStaRefundWechatAppVo selectTbStaWechatRefundById(String id);

    /**
     * 单个APP开启，关闭
     * @param id
     * @param enable
     * @return 结果
     */
    int updateEnable(String id, boolean enable);

    /**
     * 单个APP关闭跳转小程序
     * @param id
     */
    int skipMiniProgram(String id);

    /**
     * 查询微信APP管理列表
     * 
     * @param tbStaCommonDto
     *            微信APP管理
     * @return 微信APP管理集合
     */
    List<TbStaWechatApp> selectTbStaWechatAppList(TbStaCommonDto tbStaCommonDto);

    /**
     * 查询在用APP集合
     *
     * @param tbStaStagesGuideDto
     * @return 微信APP管理集合
     */
    List<TbStaWechatAppVo> selectTbStaWechatAppGuide(TbStaStagesGuideDto tbStaStagesGuideDto);

    /**
     * 判断是否存在相同的appid
     * @param tbStaWechatApp
     * @return 结果
     */
    int selectHasSameAppID(TbStaWechatApp tbStaWechatApp);

    /**
     * 新增微信APP管理
     * 
     * @param tbStaWechatApp
     *            微信APP管理
     * @return 结果
     */
    int insertTbStaWechatApp(TbStaWechatApp tbStaWechatApp);

    /**
     * 修改微信APP管理
     * 
     * @param tbStaWechatApp
     *            微信APP管理
     * @return 结果
     */
    int updateTbStaWechatApp(TbStaWechatApp tbStaWechatApp);

    /**
     * 删除微信APP管理
     * 
     * @param id
     *            微信APP管理ID
     * @return 结果
     */
    int deleteTbStaWechatAppById(String id);

    /**
     * 更新appid的版本号
     * @param appid
     * @return 结果
     */
    int updateVersionByAppId(String appid);

    /**
     * 平台切换APP
     * @param id
     * @return 结果
     */
    int displayMiniProgram(String id);
    
    /**
     * 批量删除微信APP管理
     * 
     * @param ids
     *            需要删除的数据ID
     * @return 结果
     */
    int deleteTbStaWechatAppByIds(String[] ids);

    /**
     * 根据appEnable查询ids
     * @param appId
     * @param isEnable
     * @return id集合
     */
    List<String> selectIdsByAppEnable(String appId, Boolean isEnable);

    /**
     * 根据id修改appEnable
     * @param ids
     * @param isEnable
     * @return 结果
     */
    int updateIdsByAppEnable(List<String> ids, Boolean isEnable);
}
