/*
 * Offers list, export, read, create, update and delete endpoints for TbStaAssets records under
 * /system/assets. Each endpoint has its own hasPermi permission string, evaluated by @PreAuthorize
 * before the body runs, and then calls the one injected service. The list is paged via startPage;
 * the export runs the same select without it; changes are answered through toAjax.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaAssets;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaAssetsService;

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
 * 财务收入支出Controller
 */
@Tag(name = "财务中心")
@RestController
@RequestMapping("/system/assets")
public class TbStaAssetsController extends BaseController
{
    /**
     * The service that every handler below forwards to; the controller keeps no other state.
     */
    @Autowired
    private ITbStaAssetsService tbStaAssetsService;

    /**
     * 查询财务收入支出列表
     */
    @PreAuthorize("@ss.hasPermi('system:assets:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaAssets tbStaAssets)
    {
        // Paging is set up immediately before the list query it is meant to apply to. The
        // TbStaAssets filter is bound from query-string parameters.
        startPage();
        List<TbStaAssets> list = tbStaAssetsService.selectTbStaAssetsList(tbStaAssets);
        return getDataTable(list);
    }

    /**
     * 导出财务收入支出列表
     */
    @PreAuthorize("@ss.hasPermi('system:assets:export')")
    @Log(title = "财务收入支出", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaAssets tbStaAssets)
    {
        // The same select as the list, but with no startPage call beforehand; the rows are written
        // straight into the HTTP response as a workbook.
        List<TbStaAssets> list = tbStaAssetsService.selectTbStaAssetsList(tbStaAssets);
        ExcelUtil<TbStaAssets> util = new ExcelUtil<TbStaAssets>(TbStaAssets.class);
        util.exportExcel(response, list, "财务收入支出数据");
    }

    /**
     * 获取财务收入支出详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:assets:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // A non-numeric id fails conversion to Long and never reaches the service. GET /list
        // resolves to the list handler, not here.
        return success(tbStaAssetsService.selectTbStaAssetsById(id));
    }

    /**
     * 新增财务收入支出
     */
    @PreAuthorize("@ss.hasPermi('system:assets:add')")
    @Log(title = "财务收入支出", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaAssets tbStaAssets)
    {
        // The entity comes from the JSON body, and the service's return value is mapped to the
        // reply by toAjax.
        return toAjax(tbStaAssetsService.insertTbStaAssets(tbStaAssets));
    }

    /**
     * 修改财务收入支出
     */
    @PreAuthorize("@ss.hasPermi('system:assets:edit')")
    @Log(title = "财务收入支出", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaAssets tbStaAssets)
    {
        return toAjax(tbStaAssetsService.updateTbStaAssets(tbStaAssets));
    }

    /**
     * 删除财务收入支出
     */
    @PreAuthorize("@ss.hasPermi('system:assets:remove')")
    @Log(title = "财务收入支出", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // One comma-separated path segment becomes the array, e.g. /system/assets/5,8,9 gives [5,
        // 8, 9], and all ids go to a single delete call.
        return toAjax(tbStaAssetsService.deleteTbStaAssetsByIds(ids));
    }
}
