package com.fenlerio.system.service.wxh5;

import com.fenlerio.common.pojo.vo.admin.Wxh5DomainVo;

import java.util.List;

/**
 * H5域名 服务层
 */
public interface IWxh5DomainService
{
    /**
     * 查询某类型当前在用的域名
     *
     * @param type 域名类型（2 中转域名）
     * @return 在用的域名
     */
    public List<Wxh5DomainVo> selectCurrentDomain(int type);

    /**
     * 查询允许发起支付的来源域名
     *
     * @return 域名列表
     */
    public List<String> getPayAllowOrigins();
}
