/*
 * Serves postcard records under /wx/postcard: a paged, filtered list, lookups by id, the enabled
 * postcards, and insert and update from a JSON body. Writes are recorded through the Log
 * annotation. Each endpoint passes its input to the postcard service and wraps what comes back.
 */
package com.fenlerio.wechat.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaPostcard;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.wechat.sta.service.IWxStaPostcardService;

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
 * 明信片Controller
 */
@Tag(name = "明信片管理")
@RestController
@RequestMapping("/wx/postcard")
public class WxStaPostcardController extends BaseController {

    /**
     * Postcard service that all endpoints delegate to.
     */
    @Autowired
    private IWxStaPostcardService staPostcardService;

    /**
     * 查询明信片列表
     */
    @GetMapping("/list")
    public TableDataInfo list(TbStaPostcard tbStaPostcard)
    {
        // Paging is prepared before the service query so it can apply to that query.
        startPage();
        List<TbStaPostcard> list = staPostcardService.selectTbStaPostcardList(tbStaPostcard);
        return getDataTable(list);
    }

    /**
     * 获取明信片详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        return success(staPostcardService.selectTbStaPostcardById(id));
    }


    /**
     * 新增明信片
     */
    @Log(title = "平台明信片", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaPostcard tbStaPostcard)
    {
        int ret = staPostcardService.insertTbStaPostcard(tbStaPostcard);
        // Only a count of exactly one means success, so a return of 0 or 2 both give the error
        // reply; edit instead hands its count to toAjax.
        if(ret==1){
            return AjaxResult.success();
        }else {
            return AjaxResult.error();
        }
    }


    @Log(title = "平台明信片", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaPostcard tbStaPostcard)
    {
        return toAjax(staPostcardService.updateTbStaPostcard(tbStaPostcard));
    }


    @GetMapping("/list/details/{id}")
    public AjaxResult getTbStaPostcardList(@PathVariable("id") String id)
    {
        return success(staPostcardService.selectTbStaPostcardListById(id));
    }

    /**
     * 查询启用明信片
     */
    @GetMapping("/enable")
    public AjaxResult enable()
    {
        // Takes no input and returns whatever the service reports as enabled.
        return success(staPostcardService.enable());
    }

}
