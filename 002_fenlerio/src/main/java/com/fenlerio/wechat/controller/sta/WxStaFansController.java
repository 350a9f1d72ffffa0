/*
 * Registers fans and exchanges WeChat authorization codes through IWxStaFansService. The mini
 * program path takes a typed DTO. The H5 path parses a raw JSON string with Gson to pull out
 * wechatCode and stageId, filling in a fixed stageId when none is given. The callback path
 * resolves user info for an app id and code, then re-parses the Gson result with fastjson for the
 * reply.
 */
package com.fenlerio.wechat.controller.sta;

import com.alibaba.fastjson2.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.pojo.dto.wechat.WxStaFansDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansVo;
import com.fenlerio.wechat.sta.service.IWxStaFansService;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信小程序端 活动粉丝Controller
 */
@Tag(name = "粉丝表")
@RestController
@RequestMapping("/wx/fans")
public class WxStaFansController extends BaseController {

    @Autowired
    private IWxStaFansService staFansService;

    /**
     * add
     *
     * @param wxStaFansDto wxStaFansDtos
     * @return AjaxResult
     */
    @PostMapping("/authorisation")
    public AjaxResult authorisation(@RequestBody WxStaFansDto wxStaFansDto) {
        // The service returns the fan view object, which is sent back inside the success reply.
        WxStaFansVo staFans = staFansService.insertTbStaFans(wxStaFansDto);
        return AjaxResult.success("添加粉丝成功", staFans);
    }

    /**
     * h5add
     *
     * @param  h5par wxStaFansDtos
     * @return AjaxResult
     */
    @PostMapping("/h5authorisation")
    public AjaxResult h5authorisation(@RequestBody String h5par) {

        // 将请求参数转换为JsonObject
        JsonObject jsonObject = new Gson().fromJson(h5par, JsonObject.class);
        JsonElement wechatCodeElement = jsonObject.get("wechatCode");
        // A missing key and a JSON null both become Java null. getAsString also returns the text
        // of a number, so either field may be sent as a string or a number.
        String wechatCode = wechatCodeElement == null || wechatCodeElement.isJsonNull() ? null : wechatCodeElement.getAsString();
        JsonElement stageIdElement = jsonObject.get("stageId");
        String stageId = stageIdElement == null || stageIdElement.isJsonNull() ? null : stageIdElement.getAsString();
        // Only a missing wechatCode is rejected here; a missing stageId is replaced with the fixed
        // value below.
        if (wechatCode == null) {
            return AjaxResult.error("微信授权码与活动id不能为空");
        }
        if (stageId == null) {
            stageId = "106067996841082880";
        }
        // Both values reach the service as strings, including the default stageId.
        WxStaFansVo staFans = staFansService.insertH5TbStaFans(wechatCode, stageId);
        return AjaxResult.success("添加粉丝成功", staFans);
    }

    /**
     * 微信回调
     *
     * @param wxId 微信appid
     * @param code code
     * @return AjaxResult
     */
    @GetMapping("/wechat/callback")
    public AjaxResult wechatCallback(@RequestParam String wxId, @RequestParam String code) {
        try {
            JsonObject userInfo = staFansService.getUserInfoByCode(wxId, code);
            // userInfo.toString gives Gson's JSON text, which fastjson parses into a map so the
            // reply is serialized as plain JSON rather than as a Gson tree.
            return AjaxResult.success("微信授权成功", JSON.parseObject(userInfo.toString()));
        } catch (Exception e) {
            // Any exception becomes an error reply carrying its message; nothing is logged here.
            return AjaxResult.error("微信授权失败: " + e.getMessage());
        }
    }

}
