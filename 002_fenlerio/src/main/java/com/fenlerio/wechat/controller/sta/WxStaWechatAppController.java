/*
 * Serves two POST lookups for mini-program or official-account records under /wx/wechatApp. Each
 * takes a String path variable, calls the injected service once and returns the value object it
 * gets in a success result.
 */
package com.fenlerio.wechat.controller.sta;

import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.pojo.vo.wechat.WxStaWechatAppVo;
import com.fenlerio.wechat.sta.service.IWxStaWechatAppService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信小程序--微信小程序管理
 */
@Tag(name = "微信小程序--微信小程序管理")
@RestController
@RequestMapping("/wx/wechatApp")
public class WxStaWechatAppController extends BaseController {

    @Autowired
    private IWxStaWechatAppService wxStaWechatAppService;


    @Operation(summary = "查询开启的小程序/公众号")
    @PostMapping("/enable/{platformId}")
    public AjaxResult enable(@PathVariable String platformId) {
        // Looks up by platform id, whereas detail looks up by record id. Neither method checks for
        // a missing record before wrapping the result.
        WxStaWechatAppVo wxStaWechatAppVo = wxStaWechatAppService.enable(platformId);
        // AjaxResult.success is called statically here, since this class uses the static factory
        // rather than an inherited helper.
        return AjaxResult.success(wxStaWechatAppVo);
    }

    @Operation(summary = "根据id查询小程序")
    @PostMapping("/detail/{id}")
    public AjaxResult detail(@PathVariable String id) {
        WxStaWechatAppVo wxStaWechatAppVo = wxStaWechatAppService.detail(id);
        return AjaxResult.success(wxStaWechatAppVo);
    }
}
