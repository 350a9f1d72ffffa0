/*
 * Declares Long-id lookup, listing, insert and update of TbStaSubscribeMsg records. The list call
 * takes the entity type itself as its argument.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaSubscribeMsg;

import java.util.List;

public interface IWxStaSubscribeMsgService {

    TbStaSubscribeMsg selectTbStaSubscribeMsgById(Long id);

    List<TbStaSubscribeMsg> selectTbStaSubscribeMsgList(TbStaSubscribeMsg staSubscribeMsg);

    int insertTbStaSubscribeMsg(TbStaSubscribeMsg staSubscribeMsg);

    int updateTbStaSubscribeMsg(TbStaSubscribeMsg staSubscribeMsg);

}
