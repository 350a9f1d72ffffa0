/*
 * Declares Long-id lookup, listing, insert and update over TbStaPlatforms, with no delete and no
 * default method bodies.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaPlatforms;

import java.util.List;

public interface IWxStaPlatformsService {

    TbStaPlatforms selectTbStaPlatformsById(Long id);

    List<TbStaPlatforms> selectTbStaPlatformsList(TbStaPlatforms staPlatforms);

    int insertTbStaPlatforms(TbStaPlatforms staPlatforms);

    int updateTbStaPlatforms(TbStaPlatforms staPlatforms);

}
