/*
 * Offers admin endpoints for nine-grid configuration records: paged list, Excel export, lookup by
 * id, add, edit and bulk delete. list and export bind the same filter from request parameters and
 * run the same service query. Only list calls startPage, so export covers every matching row. Each
 * endpoint checks a system:grid9 permission, and the export and writes are logged through @Log
 * with their business type.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaGrid9;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaGrid9Service;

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
 * 九宫格管理Controller
 * 
 */
@Tag(name = "九宫格管理")
@RestController
@RequestMapping("/system/grid9")
public class TbStaGrid9Controller extends BaseController
{
    /**
     * The one service behind every endpoint in this controller.
     */
    @Autowired
    private ITbStaGrid9Service tbStaGrid9Service;

    /**
     * 查询九宫格管理列表
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaGrid9 tbStaGrid9)
    {
        // Placed right before the select so the paging it sets up is applied to this list query.
        startPage();
        List<TbStaGrid9> list = tbStaGrid9Service.selectTbStaGrid9List(tbStaGrid9);
        return getDataTable(list);
    }

    /**
     * 导出九宫格管理列表
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:export')")
    @Log(title = "九宫格功能-编辑配置 ", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaGrid9 tbStaGrid9)
    {
        // No paging here, so all rows matching the filter are fetched for export.
        List<TbStaGrid9> list = tbStaGrid9Service.selectTbStaGrid9List(tbStaGrid9);
        ExcelUtil<TbStaGrid9> util = new ExcelUtil<TbStaGrid9>(TbStaGrid9.class);
        // Writes the workbook directly to the response, so nothing is returned.
        util.exportExcel(response, list, "礼物功能-编辑配置 数据");
    }

    /**
     * 获取九宫格管理详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The record found for the Long id is wrapped as data by success.
        return success(tbStaGrid9Service.selectTbStaGrid9ById(id));
    }

    /**
     * 新增九宫格管理
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:add')")
    @Log(title = "九宫格功能-编辑配置 ", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaGrid9 tbStaGrid9)
    {
        // Takes a JSON body and converts the insert result with toAjax.
        return toAjax(tbStaGrid9Service.insertTbStaGrid9(tbStaGrid9));
    }

    /**
     * 修改九宫格管理
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:edit')")
    @Log(title = "九宫格功能-编辑配置 ", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaGrid9 tbStaGrid9)
    {
        // The body carries the record to update; toAjax converts the service result.
        return toAjax(tbStaGrid9Service.updateTbStaGrid9(tbStaGrid9));
    }

    /**
     * 删除九宫格管理
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:remove')")
    @Log(title = "九宫格功能-编辑配置 ", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path like /1,2,3 binds as three Long ids, all passed to a single service call.
        return toAjax(tbStaGrid9Service.deleteTbStaGrid9ByIds(ids));
    }
}
