/*
 * Serves admin HTTP endpoints under /system/res for postcard parameter settings, forwarding every
 * operation to the injected settings service after a per-endpoint permission check. Reads come in
 * four forms: a query-parameter list paged by startPage, a JSON-body list paged from its DTO, a
 * lookup by String id, and an unpaged export. Writes cover single add and edit, delete of several
 * ids given in one path segment, bulk insert from a JSON array, and a separate display-order
 * update. Each write returns the service result through toAjax.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaPostcardRes;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.admin.TbStaPostcardResPageDto;
import com.fenlerio.common.utils.PageUtils;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaPostcardResService;

import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.servlet.http.HttpServletResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * ResController
 *
 */
@Tag(name="明信片设置管理")
@RestController
@RequestMapping("/system/res")
public class TbStaPostcardResController extends BaseController
{
    /**
     * This is the controller's only collaborator, and every endpoint forwards to it.
     */
    @Autowired
    private ITbStaPostcardResService tbStaPostcardResService;

    /**
     * 查询明信片参数设置列表
     */
    @PreAuthorize("@ss.hasPermi('system:res:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaPostcardRes tbStaPostcardRes)
    {
        // Paging must start right before the list query so that this query is the one cut to a
        // page.
        startPage();
        List<TbStaPostcardRes> list = tbStaPostcardResService.selectTbStaPostcardResList(tbStaPostcardRes);
        return getDataTable(list);
    }

    /**
     * 导出明信片参数设置列表
     */
    @PreAuthorize("@ss.hasPermi('system:res:export')")
    @Log(title = "明信片参数设置", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaPostcardRes tbStaPostcardRes)
    {
        // Unlike list, this method starts no paging, so every matching row goes into the sheet.
        List<TbStaPostcardRes> list = tbStaPostcardResService.selectTbStaPostcardResList(tbStaPostcardRes);
        ExcelUtil<TbStaPostcardRes> util = new ExcelUtil<TbStaPostcardRes>(TbStaPostcardRes.class);
        util.exportExcel(response, list, "明信片参数设置数据");
    }

    /**
     * 获取明信片参数设置详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:res:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        return success(tbStaPostcardResService.selectTbStaPostcardResById(id));
    }

    /**
     * 新增明信片参数设置
     */
    @PreAuthorize("@ss.hasPermi('system:res:add')")
    @Log(title = "明信片参数设置", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaPostcardRes tbStaPostcardRes)
    {
        return toAjax(tbStaPostcardResService.insertTbStaPostcardRes(tbStaPostcardRes));
    }

    /**
     * 修改明信片参数设置
     */
    @PreAuthorize("@ss.hasPermi('system:res:edit')")
    @Log(title = "明信片参数设置", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaPostcardRes tbStaPostcardRes)
    {
        return toAjax(tbStaPostcardResService.updateTbStaPostcardRes(tbStaPostcardRes));
    }

    /**
     * 删除明信片参数设置
     */
    @PreAuthorize("@ss.hasPermi('system:res:remove')")
    @Log(title = "明信片参数设置", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable String[] ids)
    {
        // Spring splits a comma-separated path segment into the array. For example,
        // /system/res/a1,b2 gives {"a1", "b2"}, and a single id with no comma gives a one-element
        // array.
        return toAjax(tbStaPostcardResService.deleteTbStaPostcardResByIds(ids));
    }

    /**
     * This endpoint shares the list permission with the GET list but takes its filters and paging
     * from a JSON body.
     */
    @PreAuthorize("@ss.hasPermi('system:res:list')")
    @PostMapping("/webList")
    public TableDataInfo webList(@RequestBody TbStaPostcardResPageDto pageDto){

        // The DTO supplies the page values, so keep this call directly before the query it should
        // page.
        PageUtils.startPage(pageDto);

        List<TbStaPostcardRes> list=tbStaPostcardResService.selectTbStaPostcardResWebList(pageDto);

        return getDataTableAdminPage(list,pageDto);
    }


    /**
     * 批量新增明信片参数设置
     */
    @PreAuthorize("@ss.hasPermi('system:res:batch:add')")
    @Log(title = "批量新增明信片参数设置", businessType = BusinessType.INSERT)
    @PostMapping("/batchAdd")
    public AjaxResult batchAdd(@RequestBody List<TbStaPostcardRes> tbStaPostcardResList)
    {
        // The whole JSON array goes to the service in one call, and an empty array [] arrives as
        // an empty list.
        return toAjax(tbStaPostcardResService.batchAddTbStaPostcardRes(tbStaPostcardResList));
    }

    /**
     * 修改明信片排序字段
     */
    @PreAuthorize("@ss.hasPermi('system:res:update:displayorder')")
    @Log(title = "修改明信片参数排序", businessType = BusinessType.UPDATE)
    @PutMapping("/update/{id}/displayorder/{displayorder}")
    public AjaxResult updateDisplayorder(@PathVariable("id")String id,@PathVariable("displayorder")Integer displayorder)
    {
        // Both path parts are bound by Spring before this line, so a displayorder that is not an
        // integer fails conversion first. For example, /update/x1/displayorder/3 passes id "x1"
        // and 3.
        return toAjax(tbStaPostcardResService.updateDisplayorder(id, displayorder));
    }

}
