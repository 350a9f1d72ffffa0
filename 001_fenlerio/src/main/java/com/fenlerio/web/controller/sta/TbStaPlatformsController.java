/*
 * Exposes admin REST endpoints under /system/platforms to list, export, read, create, update and
 * delete platform records. Before each handler runs, Spring Security checks a permission string
 * through the bean named ss; the handler then delegates to ITbStaPlatformsService. The controller
 * keeps no state beyond that injected service. The list and export endpoints run the same select
 * with the request's filter object: list adds paging, and export streams every match as an Excel
 * workbook. Every write endpoint and the export carry a Log annotation titled 多平台, tagged with
 * their business type.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaPlatforms;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaPlatformsService;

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
 * 平台信息表Controller
 *
 */
@Tag(name = "平台信息表")
@RestController
@RequestMapping("/system/platforms")
public class TbStaPlatformsController extends BaseController
{
    /**
     * The only collaborator; every endpoint hands its query or write to this service.
     */
    @Autowired
    private ITbStaPlatformsService tbStaPlatformsService;

    /**
     * 查询平台信息表列表
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaPlatforms tbStaPlatforms)
    {
        // Called just before the select so that the paging it prepares applies to that query.
        startPage();
        List<TbStaPlatforms> list = tbStaPlatformsService.selectTbStaPlatformsList(tbStaPlatforms);
        return getDataTable(list);
    }

    /**
     * 导出平台信息表列表
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:export')")
    @Log(title = "多平台", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaPlatforms tbStaPlatforms)
    {
        // Export has no paging, so every row matching the filter goes into the workbook; an empty
        // filter object exports whatever the select returns for no criteria.
        List<TbStaPlatforms> list = tbStaPlatformsService.selectTbStaPlatformsList(tbStaPlatforms);
        ExcelUtil<TbStaPlatforms> util = new ExcelUtil<TbStaPlatforms>(TbStaPlatforms.class);
        util.exportExcel(response, list, "多平台数据");
    }

    /**
     * 获取平台信息表详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The service's result, whatever it is for an unknown id, becomes the response payload
        // through success.
        return success(tbStaPlatformsService.selectTbStaPlatformsById(id));
    }

    /**
     * 新增平台信息表
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:add')")
    @Log(title = "多平台", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaPlatforms tbStaPlatforms)
    {
        return toAjax(tbStaPlatformsService.insertTbStaPlatforms(tbStaPlatforms));
    }

    /**
     * 修改平台信息表
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:edit')")
    @Log(title = "多平台", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaPlatforms tbStaPlatforms)
    {
        return toAjax(tbStaPlatformsService.updateTbStaPlatforms(tbStaPlatforms));
    }

    /**
     * 删除平台信息表
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:remove')")
    @Log(title = "多平台", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring binds a comma-separated path segment to the array, so /system/platforms/3,7
        // yields [3, 7], and both ids go to one batch delete call.
        return toAjax(tbStaPlatformsService.deleteTbStaPlatformsByIds(ids));
    }
}
