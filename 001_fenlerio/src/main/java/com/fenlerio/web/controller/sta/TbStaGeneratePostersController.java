/*
 * Provides admin management of custom poster domain records: paged list, Excel export, single
 * lookup, add, edit and bulk delete. The list filter is bound from query parameters, and the same
 * filter object drives both the paged list and the unpaged export. Reads by id use a Long path
 * variable. add and edit read a JSON body, and remove accepts several ids at once. Every endpoint
 * is guarded by a system:posters permission, and every write and the export are logged via @Log
 * with the matching business type.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaGeneratePosters;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaGeneratePostersService;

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
 * 自定义海报域名Controller
 *
 */
@Tag(name = "自定义海报域名表")
@RestController
@RequestMapping("/system/posters")
public class TbStaGeneratePostersController extends BaseController
{
    /**
     * Single service that every endpoint below delegates to.
     */
    @Autowired
    private ITbStaGeneratePostersService tbStaGeneratePostersService;

    /**
     * 查询自定义海报域名列表
     */
    @PreAuthorize("@ss.hasPermi('system:posters:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaGeneratePosters tbStaGeneratePosters)
    {
        // Must precede the select with no other query between them, so the page applies to the
        // poster list and nothing else.
        startPage();
        List<TbStaGeneratePosters> list = tbStaGeneratePostersService.selectTbStaGeneratePostersList(tbStaGeneratePosters);
        // The rows come back from getDataTable as the table response.
        return getDataTable(list);
    }

    /**
     * 导出自定义海报域名列表
     */
    @PreAuthorize("@ss.hasPermi('system:posters:export')")
    @Log(title = "自定义海报域名", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaGeneratePosters tbStaGeneratePosters)
    {
        // The same query as list, but without startPage, so the export contains every record
        // matching the filter.
        List<TbStaGeneratePosters> list = tbStaGeneratePostersService.selectTbStaGeneratePostersList(tbStaGeneratePosters);
        ExcelUtil<TbStaGeneratePosters> util = new ExcelUtil<TbStaGeneratePosters>(TbStaGeneratePosters.class);
        // The Excel file goes directly into the response body; the sheet title is the given label.
        util.exportExcel(response, list, "自定义海报域名数据");
    }

    /**
     * 获取自定义海报域名详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:posters:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // success wraps whatever the service returns for this id as the response data.
        return success(tbStaGeneratePostersService.selectTbStaGeneratePostersById(id));
    }

    /**
     * 新增自定义海报域名
     */
    @PreAuthorize("@ss.hasPermi('system:posters:add')")
    @Log(title = "自定义海报域名", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaGeneratePosters tbStaGeneratePosters)
    {
        // toAjax turns the service's insert result into the response.
        return toAjax(tbStaGeneratePostersService.insertTbStaGeneratePosters(tbStaGeneratePosters));
    }

    /**
     * 修改自定义海报域名
     */
    @PreAuthorize("@ss.hasPermi('system:posters:edit')")
    @Log(title = "自定义海报域名", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaGeneratePosters tbStaGeneratePosters)
    {
        // The record to change comes from the JSON body, not from the path.
        return toAjax(tbStaGeneratePostersService.updateTbStaGeneratePosters(tbStaGeneratePosters));
    }

    /**
     * 删除自定义海报域名
     */
    @PreAuthorize("@ss.hasPermi('system:posters:remove')")
    @Log(title = "自定义海报域名", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /5,8 binds as the array {5, 8}, and both ids go to the service in one
        // call.
        return toAjax(tbStaGeneratePostersService.deleteTbStaGeneratePostersByIds(ids));
    }
}
