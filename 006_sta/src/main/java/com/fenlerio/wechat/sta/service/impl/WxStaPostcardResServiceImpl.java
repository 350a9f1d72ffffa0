/*
 * Thin service over the postcard resource mapper: each method forwards its argument to the mapper
 * method of the same name and returns its result unchanged, with no validation or id assignment of
 * its own.
 */
package com.fenlerio.wechat.sta.service.impl;

import com.fenlerio.common.entity.sta.TbStaPostcardRes;
import com.fenlerio.wechat.sta.mapper.WxStaPostcardResMapper;
import com.fenlerio.wechat.sta.service.IWxStaPostcardResService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 我来为你做明信片（明信片资源分组）Service业务层处理
 *
 */
@Service
public class WxStaPostcardResServiceImpl implements IWxStaPostcardResService 
{
    @Autowired
    private WxStaPostcardResMapper wxStaPostcardResMapper;

    /**
     * 查询我来为你做明信片（明信片资源分组）
     * 
     * @param id 我来为你做明信片（明信片资源分组）主键
     * @return 我来为你做明信片（明信片资源分组）
     */
    @Override
    public TbStaPostcardRes selectTbStaPostcardResById(Long id)
    {
        return wxStaPostcardResMapper.selectTbStaPostcardResById(id);
    }

    /**
     * 查询我来为你做明信片（明信片资源分组）列表
     * 
     * @param tbStaPostcardRes 我来为你做明信片（明信片资源分组）
     * @return 我来为你做明信片（明信片资源分组）
     */
    @Override
    public List<TbStaPostcardRes> selectTbStaPostcardResList(TbStaPostcardRes tbStaPostcardRes)
    {
        // Filters by whichever fields are set on the example object; the postcard service calls
        // this with only postcardId set, to fetch one postcard's resources.
        return wxStaPostcardResMapper.selectTbStaPostcardResList(tbStaPostcardRes);
    }

    /**
     * 新增我来为你做明信片（明信片资源分组）
     * 
     * @param tbStaPostcardRes 我来为你做明信片（明信片资源分组）
     * @return 结果
     */
    @Override
    public int insertTbStaPostcardRes(TbStaPostcardRes tbStaPostcardRes)
    {
        // No id is assigned here before the insert, unlike the postcard insert.
        return wxStaPostcardResMapper.insertTbStaPostcardRes(tbStaPostcardRes);
    }

    /**
     * 修改我来为你做明信片（明信片资源分组）
     * 
     * @param tbStaPostcardRes 我来为你做明信片（明信片资源分组）
     * @return 结果
     */
    @Override
    public int updateTbStaPostcardRes(TbStaPostcardRes tbStaPostcardRes)
    {
        return wxStaPostcardResMapper.updateTbStaPostcardRes(tbStaPostcardRes);
    }

}
