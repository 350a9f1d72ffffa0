/*
 * Declares Long-id lookup, listing, insert and update for TbStaPraises records, with no default
 * method bodies.
 */
package com.fenlerio.wechat.sta.service;

import com.fenlerio.common.entity.sta.TbStaPraises;

import java.util.List;

public interface IWxStaPraisesService {

    TbStaPraises selectTbStaPraisesById(Long id);

    List<TbStaPraises> selectTbStaPraisesList(TbStaPraises staPraises);

    int insertTbStaPraises(TbStaPraises staPraises);

    int updateTbStaPraises(TbStaPraises staPraises);

}
