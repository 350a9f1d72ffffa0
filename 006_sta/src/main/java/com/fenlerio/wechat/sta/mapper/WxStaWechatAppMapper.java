/*
 * Three single-record lookups by id, each returning the same view type, for an available mini
 * program.
 */
package com.fenlerio.wechat.sta.mapper;

import com.fenlerio.common.pojo.vo.wechat.WxStaWechatAppVo;

public interface WxStaWechatAppMapper {
    /**
     * 查询明星可用小程序
     * 
     */
    public WxStaWechatAppVo enable(String id);

    /**
     * 查询明星可用小程序
     * 
     */
    public WxStaWechatAppVo detail(String id);

    /**
     * 查询明星可用小程序
     *
     */
    public WxStaWechatAppVo detailState(String id);

}
