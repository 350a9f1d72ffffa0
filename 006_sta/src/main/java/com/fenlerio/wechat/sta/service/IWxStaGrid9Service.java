/*
 * Declares Long-id lookup, listing, insert and update of TbStaGrid9 records, with no delete
 * operation.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaGrid9;

import java.util.List;

public interface IWxStaGrid9Service {

    TbStaGrid9 selectTbStaGrid9ById(Long id);

    List<TbStaGrid9> selectTbStaGrid9List(TbStaGrid9 staGrid9);

    int insertTbStaGrid9(TbStaGrid9 staGrid9);

    int updateTbStaGrid9(TbStaGrid9 staGrid9);

}
