package com.fenlerio.system.mapper;

import com.fenlerio.common.pojo.vo.admin.Wxh5DomainVo;

import java.util.List;

/**
 * H5域名 数据层
 */
public interface Wxh5DomainMapper
{
    /**
     * 查询某类型在用的域名
     *
     * @param type 域名类型
     * @return 域名列表
     */
    public List<Wxh5DomainVo> selectCurrentDomain(int type);

    /**
     * 查询在用的全部域名
     *
     * @return 域名列表
     */
    public List<String> selectEnabledDomains();
}
