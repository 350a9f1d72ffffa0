package com.fenlerio.system.service.wxh5.impl;

import com.fenlerio.common.pojo.vo.admin.Wxh5DomainVo;
import com.fenlerio.system.mapper.Wxh5DomainMapper;
import com.fenlerio.system.service.wxh5.IWxh5DomainService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * H5域名 服务层实现
 */
@Service
public class Wxh5DomainServiceImpl implements IWxh5DomainService
{
    @Autowired
    private Wxh5DomainMapper wxh5DomainMapper;

    @Override
    public List<Wxh5DomainVo> selectCurrentDomain(int type)
    {
        return wxh5DomainMapper.selectCurrentDomain(type);
    }

    /**
     * 在用域名的 H5 页面来源 https://h5.{域名} 可发起支付
     */
    @Override
    public List<String> getPayAllowOrigins()
    {
        return wxh5DomainMapper.selectEnabledDomains().stream().map(domain -> "https://h5." + domain).toList();
    }
}
