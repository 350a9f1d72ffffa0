/*
 * Admin endpoints for fan points log records under /system/fan/logs: a paged list, Excel export,
 * lookup by numeric id, add, edit and batch delete. List and export run the same service query
 * with the same filter object; only list is paged. Query-style parameters are bound from request
 * fields, while add and edit read the entity from a JSON body. Every handler checks its own
 * permission, then forwards to the injected service.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaFanLogs;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaFanLogsService;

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
 * 粉丝积分日志Controller
 */
@Tag(name = "粉丝积分日志表")
@RestController
@RequestMapping("/system/fan/logs")
public class TbStaFanLogsController extends BaseController
{
    /**
     * The one service behind every endpoint; no state is kept in the controller.
     */
    @Autowired
    private ITbStaFanLogsService tbStaFanLogsService;

    /**
     * 查询粉丝积分日志列表
     */
    @PreAuthorize("@ss.hasPermi('system:fan:logs:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaFanLogs tbStaFanLogs)
    {
        // The paging step must come right before the query it is meant for. Export does not call
        // it.
        startPage();
        // The filter is bound from query parameters because it has no @RequestBody.
        List<TbStaFanLogs> list = tbStaFanLogsService.selectTbStaFanLogsList(tbStaFanLogs);
        return getDataTable(list);
    }

    /**
     * 导出粉丝积分日志列表
     */
    @PreAuthorize("@ss.hasPermi('system:fan:logs:export')")
    @Log(title = "粉丝积分日志", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaFanLogs tbStaFanLogs)
    {
        // This is the same query as list but without the paging step, so it returns every row the
        // filter matches.
        List<TbStaFanLogs> list = tbStaFanLogsService.selectTbStaFanLogsList(tbStaFanLogs);
        ExcelUtil<TbStaFanLogs> util = new ExcelUtil<TbStaFanLogs>(TbStaFanLogs.class);
        // The output goes through the response, which is why the method is void. The string is the
        // title given to the export.
        util.exportExcel(response, list, "粉丝积分日志数据");
    }

    /**
     * 获取粉丝积分日志详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:fan:logs:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // A non-numeric id fails conversion to Long before this line runs.
        return success(tbStaFanLogsService.selectTbStaFanLogsById(id));
    }

    /**
     * 新增粉丝积分日志
     */
    @PreAuthorize("@ss.hasPermi('system:fan:logs:add')")
    @Log(title = "粉丝积分日志", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaFanLogs tbStaFanLogs)
    {
        // The log entry is taken whole from the JSON body and passed on unchanged.
        return toAjax(tbStaFanLogsService.insertTbStaFanLogs(tbStaFanLogs));
    }

    /**
     * 修改粉丝积分日志
     */
    @PreAuthorize("@ss.hasPermi('system:fan:logs:edit')")
    @Log(title = "粉丝积分日志", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaFanLogs tbStaFanLogs)
    {
        // Same body type as add; only the verb, permission, log type and service method differ.
        return toAjax(tbStaFanLogsService.updateTbStaFanLogs(tbStaFanLogs));
    }

    /**
     * 删除粉丝积分日志
     */
    @PreAuthorize("@ss.hasPermi('system:fan:logs:remove')")
    @Log(title = "粉丝积分日志", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path like /4,5 converts to {4, 5}, and the whole batch goes to the service in one
        // call.
        return toAjax(tbStaFanLogsService.deleteTbStaFanLogsByIds(ids));
    }
}
