/*
 * Anonymous endpoints that hand clients domain settings from IWxh5DomainService. One builds an
 * https address with an h5 prefix from the first domain that selectCurrentDomain(2) returns. The
 * other returns the payment origin list exactly as the service gives it.
 */
package com.fenlerio.wechat.controller.common;

import com.fenlerio.common.annotation.Anonymous;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.pojo.vo.admin.Wxh5DomainVo;
import com.fenlerio.system.service.wxh5.IWxh5DomainService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 防封域名转换
 */
@Anonymous
@RestController
@RequestMapping("/anti-block")
public class AntiBlockTransferController {

    @Autowired
    private IWxh5DomainService iWxh5DomainService;

    /**
     * getTransferDomain
     * 
     * @return AjaxResult
     */
    @GetMapping("/transfer-domain")
    public AjaxResult getTransferDomain() {
        List<Wxh5DomainVo> domain = iWxh5DomainService.selectCurrentDomain(2);
        if (domain!=null && !domain.isEmpty()){
            String baseDomain = domain.get(0).getDomain();
            String fullDomain = "https://h5." + baseDomain;
            return AjaxResult.success(fullDomain);
        }
        return AjaxResult.error("未配置中转域名");
    }

    /**
     * getPayAllowOrigins
     * 
     * @return AjaxResult
     */
    @GetMapping("/getPayAllowOrigins")
    public AjaxResult getPayAllowOrigins(){
        // There is no empty or null check, so an empty list is still wrapped in a success reply.
        List<String> domain = iWxh5DomainService.getPayAllowOrigins();
        return AjaxResult.success(domain);
    }


}
