/*
 * Provides admin HTTP endpoints under /system/codes for used activity code records. These cover a
 * paged list, Excel export, lookup by numeric id, add, edit and delete of several ids. Each
 * endpoint requires its own permission string and hands off to the injected service. The
 * controller only binds request data and wraps results, using toAjax for writes and success for
 * the lookup. List and export share one service query and differ only in whether paging is started
 * first.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaStageUsedCodes;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaStageUsedCodesService;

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
 * 用过的活动编号表Controller
 *
 */
@Tag(name = "用过的活动编号表")
@RestController
@RequestMapping("/system/codes")
public class TbStaStageUsedCodesController extends BaseController {
    /**
     * This is the only dependency, and all reads and writes pass through it.
     */
    @Autowired
    private ITbStaStageUsedCodesService tbStaStageUsedCodesService;

    /**
     * 查询用过的活动编号表列表
     */
    @PreAuthorize("@ss.hasPermi('system:codes:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaStageUsedCodes tbStaStageUsedCodes) {
        // Paging starts just before the query so it applies to this list and not to any other
        // call.
        startPage();
        // The object bound from query parameters is the only input handed to the service query.
        List<TbStaStageUsedCodes> list = tbStaStageUsedCodesService.selectTbStaStageUsedCodesList(tbStaStageUsedCodes);
        return getDataTable(list);
    }

    /**
     * 导出用过的活动编号表列表
     */
    @PreAuthorize("@ss.hasPermi('system:codes:export')")
    @Log(title = "用过的活动编号", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaStageUsedCodes tbStaStageUsedCodes) {
        // Without startPage, the export holds every row the query returns rather than one page.
        List<TbStaStageUsedCodes> list = tbStaStageUsedCodesService.selectTbStaStageUsedCodesList(tbStaStageUsedCodes);
        ExcelUtil<TbStaStageUsedCodes> util = new ExcelUtil<TbStaStageUsedCodes>(TbStaStageUsedCodes.class);
        util.exportExcel(response, list, "用过的活动编号数据");
    }

    /**
     * 获取用过的活动编号表详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:codes:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // A path like /system/codes/12 binds 12L, while a non-numeric path fails conversion before
        // the service is called.
        return success(tbStaStageUsedCodesService.selectTbStaStageUsedCodesById(id));
    }

    /**
     * 新增用过的活动编号表
     */
    @PreAuthorize("@ss.hasPermi('system:codes:add')")
    @Log(title = "用过的活动编号", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaStageUsedCodes tbStaStageUsedCodes) {
        // The service's return value becomes the response through toAjax.
        return toAjax(tbStaStageUsedCodesService.insertTbStaStageUsedCodes(tbStaStageUsedCodes));
    }

    /**
     * 修改用过的活动编号表
     */
    @PreAuthorize("@ss.hasPermi('system:codes:edit')")
    @Log(title = "用过的活动编号", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaStageUsedCodes tbStaStageUsedCodes) {
        // Edit binds the full entity from the JSON body and passes it to the service's update
        // method unchanged.
        return toAjax(tbStaStageUsedCodesService.updateTbStaStageUsedCodes(tbStaStageUsedCodes));
    }

    /**
     * 删除用过的活动编号表
     */
    @PreAuthorize("@ss.hasPermi('system:codes:remove')")
    @Log(title = "用过的活动编号", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // A path like /system/codes/4,9 becomes {4L, 9L}, and a single id gives a one-element
        // array.
        return toAjax(tbStaStageUsedCodesService.deleteTbStaStageUsedCodesByIds(ids));
    }
}
