/*
 * Mini program endpoints for activity bullet-screen messages. A paged list is filtered by a posted
 * WxStaCommentsDto, and a TbStaBlesses posted as JSON is inserted.
 */
package com.fenlerio.wechat.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaBlesses;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;
import com.fenlerio.wechat.sta.service.IWxStaBlessesService;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信小程序端 活动弹幕Controller
 */
@Tag(name = "活动弹幕表")
@RestController
@RequestMapping("/wx/blesses")
public class WxStaBlessesController extends BaseController {

    @Autowired
    private IWxStaBlessesService staBlessesService;

    /**
     * list
     *
     * @param staCommonDto staCommonDto
     * @return TableDataInfo
     */
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody WxStaCommentsDto staCommonDto) {
        // PageHelper.startPage attaches paging to the next query run on this thread, with the page
        // settings read from the DTO. It must stay directly before the service call, or another
        // query would take the paging.
        PageHelper.startPage(staCommonDto);
        List<TbStaBlesses> list = staBlessesService.selectIndexUserBlessesList(staCommonDto);
        // The same DTO is passed again so the reply reflects the requested page.
        return getDataTableWxPage(list, staCommonDto);
    }


    /**
     * add
     *
     * @param tbStaBlesses tbStaBlesses
     * @return AjaxResult
     */
    @PostMapping("/doAdd")
    public AjaxResult add(@RequestBody TbStaBlesses tbStaBlesses) {
        // This controller makes no checks on the posted entity; the service result goes straight
        // to toAjax.
        return toAjax(staBlessesService.insertTbStaBlesses(tbStaBlesses));
    }

}
