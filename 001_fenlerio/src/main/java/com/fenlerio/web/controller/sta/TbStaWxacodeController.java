/*
 * Serves admin list, export, lookup, create, update and delete for mini program QR code records
 * under /system/wxacode, each method guarded by a permission expression and delegating to the
 * injected ITbStaWxacodeService. Unlike JSON-body list endpoints, the list and export filters here
 * bind from request parameters into the entity itself, and paging is started through the inherited
 * no-argument startPage. Edit identifies the record only through its body, and delete accepts
 * several ids at once.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaWxacode;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.admin.TbStaWxacodeDto;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaWxacodeService;

import jakarta.servlet.http.HttpServletResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信小程序二维码Controller
 * 
 */
@RestController
@RequestMapping("/system/wxacode")
public class TbStaWxacodeController extends BaseController
{
    /**
     * All reads and writes for this controller go through this service.
     */
    @Autowired
    private ITbStaWxacodeService tbStaWxacodeService;

    /**
     * 查询微信小程序二维码列表
     */
    @PreAuthorize("@ss.hasPermi('system:wxacode:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaWxacode tbStaWxacode)
    {
        // Paging is started by the inherited startPage with no arguments, not from the filter
        // object, and it must run right before the list query so that query is the one paged.
        startPage();
        List<TbStaWxacode> list = tbStaWxacodeService.selectTbStaWxacodeList(tbStaWxacode);
        return getDataTable(list);
    }

    /**
     * 导出微信小程序二维码列表
     */
    @PreAuthorize("@ss.hasPermi('system:wxacode:export')")
    @Log(title = "微信小程序二维码", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaWxacode tbStaWxacode)
    {
        // Same parameter binding as the list but with no paging started, so every matching row is
        // exported.
        List<TbStaWxacode> list = tbStaWxacodeService.selectTbStaWxacodeList(tbStaWxacode);
        ExcelUtil<TbStaWxacode> util = new ExcelUtil<TbStaWxacode>(TbStaWxacode.class);
        util.exportExcel(response, list, "微信小程序二维码数据");
    }

    /**
     * 获取微信小程序二维码详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:wxacode:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        return success(tbStaWxacodeService.selectTbStaWxacodeById(id));
    }

    /**
     * 新增微信小程序二维码
     */
    @PreAuthorize("@ss.hasPermi('system:wxacode:add')")
    @Log(title = "微信小程序二维码", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody @Validated TbStaWxacodeDto tbStaWxacodeDto)
    {
        return toAjax(tbStaWxacodeService.insertTbStaWxacode(tbStaWxacodeDto));
    }

    /**
     * 修改微信小程序二维码
     */
    @PreAuthorize("@ss.hasPermi('system:wxacode:edit')")
    @Log(title = "微信小程序二维码", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody @Validated TbStaWxacodeDto tbStaWxacodeDto)
    {
        // No path id here, so the record to change is identified only by what the request body
        // contains.
        return toAjax(tbStaWxacodeService.updateTbStaWxacode(tbStaWxacodeDto));
    }

    /**
     * 删除微信小程序二维码
     */
    @PreAuthorize("@ss.hasPermi('system:wxacode:remove')")
    @Log(title = "微信小程序二维码", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable String[] ids)
    {
        // Spring splits a comma-separated path segment into the array, so /system/wxacode/a,b
        // deletes the ids a and b in one service call.
        return toAjax(tbStaWxacodeService.deleteTbStaWxacodeByIds(ids));
    }
}
