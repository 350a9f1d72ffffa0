package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.entity.sta.TbStaWechatApp;
import com.fenlerio.common.entity.sta.TbStaWxacode;
import com.fenlerio.common.pojo.dto.wechat.WxStaQrcodeDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WxStaWxQrcodeMapper {

    /**
     * 查询明星二维码
     * 
     * @param queryCondition 查询条件
     * @return 明星二维码
     */
    public TbStaWxacode selectTbStaWxacodeByStageIdWxId(WxStaQrcodeDto queryCondition);

    /**
     * 查询明星二维码列表
     * 
     * @param staPath 明星二维码
     * @return 明星二维码集合
     */
    public List<TbStaWechatApp> selectTbStaWechatAppList(WxStaQrcodeDto staPath);


    /**
     * 查询明星可用小程序
     * 
     * @return 明星可用小程序
     */
    public TbStaWechatApp selectTbStaWechatAppById(String wxId);


    /**
     * 新增明星二维码
     * 
     * @param tbStaWxacode 明星二维码
     * @return 结果
     */
    public int insertTbStaWxacode(TbStaWxacode tbStaWxacode);

}
