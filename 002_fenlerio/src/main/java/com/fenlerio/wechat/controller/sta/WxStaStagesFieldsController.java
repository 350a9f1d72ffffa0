/*
 * Returns stage content for the mini program under /wx/fields, looked up by record id, by stage
 * id, or by platform and stage. It also resolves a mini program's internal id from its APPID. The
 * last two endpoints check the service result and throw ServiceException with code 504 when
 * nothing is found. The first two return success even when nothing is found.
 */
package com.fenlerio.wechat.controller.sta;

import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.vo.wechat.WxStaStagesFieldsVo;
import com.fenlerio.wechat.sta.service.IWxStaStagesFieldsService;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 活动内容管理Controller
 */
@Tag(name = "活动内容管理")
@RestController
@RequestMapping("/wx/fields")
public class WxStaStagesFieldsController extends BaseController {

    @Autowired
    private IWxStaStagesFieldsService staStagesFieldsService;


    /**
     * 获取活动内容管理详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        // The result is wrapped in success even when the service finds nothing.
        return success(staStagesFieldsService.selectTbStaStagesFieldsById(id));
    }
    /**
     * 获取活动内容管理详细信息
     */
    @GetMapping(value = "/stage/{stageId}")
    public AjaxResult getInfoByStageId(@PathVariable("stageId") String stageId){
        return success(staStagesFieldsService.selectTbStaStagesFieldsByStageId(stageId));
    }

    /**
     * 获取活动内容管理详细信息
     */
    @GetMapping(value = {"/field/{platformId}/{stageId}"})
    public AjaxResult getStaStagesFieldsInfo(@PathVariable("platformId") String platformId,@PathVariable("stageId")String stageId){
        WxStaStagesFieldsVo wxStaStagesFieldsVo = staStagesFieldsService.selectStaStagesFieldsByStageId(platformId,stageId);
        // ObjectUtils.isNotEmpty is true for any non-null object of this type, so only a null
        // result leads to the exception.
        if(ObjectUtils.isNotEmpty(wxStaStagesFieldsVo)){
            return success(wxStaStagesFieldsVo);
        }else {
            throw new ServiceException("活动信息不存在",504);
        }
    }

    /**
     * 根据小程序APPID获取小程序id
     */
    @GetMapping(value = {"/getWxId/{wxappid}"})
    public AjaxResult getWxId(@PathVariable("wxappid") String wxappid){
        String wxId = staStagesFieldsService.selectWxIdByWxappid(wxappid);
        // isNotBlank rejects null, empty and whitespace-only ids alike, and each of these gives
        // the 504 exception.
        if(StringUtils.isNotBlank(wxId)){
            return success(wxId );
        }else {
            throw new ServiceException("小程序APPID不存在",504);
        }
    }




}
