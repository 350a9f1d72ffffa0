/*
 * Declares TbStaPostcard CRUD keyed by String id and a lookup returning WxStaPostcardResVo for an
 * id. It also declares an argument-less enable() that returns a String-keyed map.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaPostcard;
import com.fenlerio.common.pojo.vo.wechat.WxStaPostcardResVo;

import java.util.List;
import java.util.Map;

public interface IWxStaPostcardService {

    TbStaPostcard selectTbStaPostcardById(String id);

    WxStaPostcardResVo selectTbStaPostcardListById(String id);

    List<TbStaPostcard> selectTbStaPostcardList(TbStaPostcard postcard);

    int insertTbStaPostcard(TbStaPostcard postcard);

    int updateTbStaPostcard(TbStaPostcard postcard);

    Map<String,Object> enable();
}
