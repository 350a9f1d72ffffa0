/*
 * Reports a mini program's enable state and returns QR codes for the mini program and for H5
 * pages, under /wx/wechatInfo. Unlike the other controllers it does not extend BaseController and
 * builds replies with AjaxResult's static helpers. The state lookup goes through the wechat app
 * service, and both QR code endpoints pass the request body to the QR code service.
 */
package com.fenlerio.wechat.controller.sta;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.pojo.dto.wechat.WxStaQrcodeDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaWechatAppVo;
import com.fenlerio.wechat.sta.service.IWxStaWechatAppService;
import com.fenlerio.wechat.sta.service.WxStaQrcodeService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "微信小程序状态，二维码等")
@RestController
@RequestMapping({"/wx/wechatInfo"})
public class WxStaQrcodeController{

    @Autowired
    private IWxStaWechatAppService wxStaWechatAppService;
    @Autowired
    private WxStaQrcodeService wxStaQrcodeService;


    @Operation(summary =  "微信小程序状态)")
    @GetMapping("/wechatState/{wxId}")
    public AjaxResult wechatState(@PathVariable("wxId") String wxId, HttpServletRequest request, HttpServletResponse response) throws IOException {
        // The app is looked up by the wxId path segment; a null result means there is no matching
        // app.
        WxStaWechatAppVo wxStaWechatAppVo = wxStaWechatAppService.getWechatApp(wxId);

        if (wxStaWechatAppVo == null){
            return AjaxResult.error("未找到小程序信息");
        }else {
            // Only the enable flag is returned, under the key wxWechatState, so the rest of the
            // app record stays out of the reply.
            Map<String, Object> map = new HashMap<>();
            map.put("wxWechatState",wxStaWechatAppVo.getEnable());
            return AjaxResult.success(map);
        }
    }


    @Operation(summary =  "微信小程序二维码)")
    @PostMapping("/wechatQrcode")
    public AjaxResult wechatQrcode(@RequestBody WxStaQrcodeDto wxStaQrcodeDto) throws IOException {
        // Both QR code endpoints wrap the service result in success without checking it, so a null
        // result still comes back as success.
        return AjaxResult.success(wxStaQrcodeService.selectTbStaWxacodeByStageIdWxId(wxStaQrcodeDto));
    }

    @Operation(summary =  "微信H5二维码)")
    @PostMapping("/H5wechatQrcode")
    public AjaxResult H5wechatQrcode(@RequestBody WxStaQrcodeDto wxStaQrcodeDto) throws IOException {
        return AjaxResult.success(wxStaQrcodeService.selectTbStaH5codeByStageId(wxStaQrcodeDto));
    }

}
