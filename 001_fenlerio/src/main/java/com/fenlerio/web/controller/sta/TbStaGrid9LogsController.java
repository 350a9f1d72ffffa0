/*
 * Serves REST endpoints under /system/grid9/logs that list, export, fetch, add, update and delete
 * TbStaGrid9Logs records. Each handler passes its request to ITbStaGrid9LogsService and wraps the
 * result with BaseController helpers. Every endpoint is guarded by a @PreAuthorize permission
 * expression that Spring Security checks before the method body runs. The export, add, edit and
 * remove handlers also carry @Log. The controller keeps no state of its own beyond the injected
 * service.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaGrid9Logs;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaGrid9LogsService;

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
 * 九宫格管理记录Controller
 * 
 */
@Tag(name = "九宫格管理记录表")
@RestController
@RequestMapping("/system/grid9/logs")
public class TbStaGrid9LogsController extends BaseController
{
    /**
     * Injected by Spring and shared by all six handlers, which only delegate to it and add no
     * logic of their own.
     */
    @Autowired
    private ITbStaGrid9LogsService tbStaGrid9LogsService;

    /**
     * 查询九宫格管理记录列表
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:logs:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaGrid9Logs tbStaGrid9Logs)
    {
        // Kept directly before the select so that any paging prepared from the request meets the
        // list query rather than some other call placed in between.
        startPage();
        // Spring binds the query parameters by property name onto tbStaGrid9Logs, and that object
        // is passed to the service as the filter.
        List<TbStaGrid9Logs> list = tbStaGrid9LogsService.selectTbStaGrid9LogsList(tbStaGrid9Logs);
        // getDataTable turns the service list into the TableDataInfo that the list endpoint
        // returns.
        return getDataTable(list);
    }

    /**
     * 导出九宫格管理记录列表
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:logs:export')")
    @Log(title = "平台粉丝抽奖 九宫格记录", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaGrid9Logs tbStaGrid9Logs)
    {
        // Runs the same service query as list but never calls startPage, so export skips the
        // paging step that list applies.
        List<TbStaGrid9Logs> list = tbStaGrid9LogsService.selectTbStaGrid9LogsList(tbStaGrid9Logs);
        ExcelUtil<TbStaGrid9Logs> util = new ExcelUtil<TbStaGrid9Logs>(TbStaGrid9Logs.class);
        // The workbook is written straight into the HTTP response, which is why this handler
        // returns void instead of an AjaxResult.
        util.exportExcel(response, list, "平台粉丝抽奖 九宫格记录数据");
    }

    /**
     * 获取九宫格管理记录详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:logs:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The id path segment must convert to Long; a value such as "abc" fails binding, so this
        // line is never reached.
        return success(tbStaGrid9LogsService.selectTbStaGrid9LogsById(id));
    }

    /**
     * 新增九宫格管理记录
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:logs:add')")
    @Log(title = "平台粉丝抽奖 九宫格记录", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaGrid9Logs tbStaGrid9Logs)
    {
        // The record arrives as the JSON request body, and toAjax turns the service result into
        // the response.
        return toAjax(tbStaGrid9LogsService.insertTbStaGrid9Logs(tbStaGrid9Logs));
    }

    /**
     * 修改九宫格管理记录
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:logs:edit')")
    @Log(title = "平台粉丝抽奖九宫格记录", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaGrid9Logs tbStaGrid9Logs)
    {
        // This PUT carries no id in its path, so the body's contents alone decide which record the
        // service updates.
        return toAjax(tbStaGrid9LogsService.updateTbStaGrid9Logs(tbStaGrid9Logs));
    }

    /**
     * 删除九宫格管理记录
     */
    @PreAuthorize("@ss.hasPermi('system:grid9:logs:remove')")
    @Log(title = "平台粉丝抽奖九宫格记录", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits a comma-separated path segment into the array, so DELETE
        // /system/grid9/logs/3,7 passes [3, 7] to the service in one call.
        return toAjax(tbStaGrid9LogsService.deleteTbStaGrid9LogsByIds(ids));
    }
}
