/*
 * Exposes gift records under /wx/gifts and passes each request straight to the gifts service. The
 * result is wrapped in the response types from BaseController. Reads are a paged, filtered list
 * and three lookups keyed by a path id, each calling a different service method. Writes insert or
 * update a gift from a JSON body and are recorded through the Log annotation.
 */
package com.fenlerio.wechat.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaGifts;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.wechat.sta.service.IWxStaGiftDetailsService;
import com.fenlerio.wechat.sta.service.IWxStaGiftsService;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 礼物Controller
 */
@Tag(name = "礼物表")
@RestController
@RequestMapping("/wx/gifts")
public class WxStaGiftsController extends BaseController {

    /**
     * Service that every endpoint here delegates to; the controller keeps no state of its own.
     */
    @Autowired
    private IWxStaGiftsService tbStaGiftsService;

    @Autowired
    private IWxStaGiftDetailsService tbstaGiftDetailsService;

    /**
     * 查询礼物列表
     */
    @GetMapping("/list")
    public TableDataInfo list(TbStaGifts tbStaGifts)
    {
        // Paging is set up before the service query so that it can apply to that query; putting
        // another query between the two would change which one gets paged.
        startPage();
        List<TbStaGifts> list = tbStaGiftsService.selectTbStaGiftsList(tbStaGifts);
        return getDataTable(list);
    }

    /**
     * 获取礼物详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        return success(tbStaGiftsService.selectTbStaGiftsById(id));
    }

    /**
     * 获取礼物详细信息
     */
    @GetMapping(value = "/list/{id}")
    public AjaxResult getListInfo(@PathVariable("id") String id){
        return success(tbStaGiftsService.selectTbStaGiftsListById(id));
    }


    /**
     * 新增礼物
     */
    @Log(title = "礼物", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaGifts tbStaGifts)
    {


        // The service's int result goes through toAjax, which turns it into the success or error
        // reply.
        return toAjax(tbStaGiftsService.insertTbStaGifts(tbStaGifts));
    }


    @Log(title = "礼物", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaGifts tbStaGifts)
    {
        return toAjax(tbStaGiftsService.updateTbStaGifts(tbStaGifts));
    }




    /**
     * A third id lookup, routed to getTbStaGiftsList rather than the by-id or list-by-id methods
     * above.
     */
    @GetMapping(value = "/list/details/{id}")
    public AjaxResult getTbStaGiftsList(@PathVariable("id") String id)
    {
        return success(tbStaGiftsService.getTbStaGiftsList(id));
    }

}
