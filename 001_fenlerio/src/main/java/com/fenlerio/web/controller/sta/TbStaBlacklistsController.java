/*
 * Provides list, export, read, create, update and delete endpoints for TbStaBlacklists records
 * under /system/blacklists. A method-security expression guards each handler, keyed by a
 * system:blacklists permission, and is evaluated before the body; the work is then delegated to
 * the injected service. Listing is paged with startPage, export runs the same select unpaged, and
 * the write endpoints respond via toAjax.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaBlacklists;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaBlacklistsService;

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
 * 粉丝表Controller
 */
@Tag(name = "粉丝表")
@RestController
@RequestMapping("/system/blacklists")
public class TbStaBlacklistsController extends BaseController
{
    /**
     * All reads and writes in this controller pass through this injected service; there are no
     * other fields.
     */
    @Autowired
    private ITbStaBlacklistsService tbStaBlacklistsService;

    /**
     * 查询粉丝表列表
     */
    @PreAuthorize("@ss.hasPermi('system:blacklists:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaBlacklists tbStaBlacklists)
    {
        // Paging is started directly before the select so it binds to that query. The filter
        // object is populated from request parameters by property name.
        startPage();
        List<TbStaBlacklists> list = tbStaBlacklistsService.selectTbStaBlacklistsList(tbStaBlacklists);
        return getDataTable(list);
    }

    /**
     * 导出粉丝表列表
     */
    @PreAuthorize("@ss.hasPermi('system:blacklists:export')")
    @Log(title = "多平台-粉丝", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaBlacklists tbStaBlacklists)
    {
        // The export skips startPage, so the list is not paged here before being written to the
        // response as the sheet 多平台-粉丝数据.
        List<TbStaBlacklists> list = tbStaBlacklistsService.selectTbStaBlacklistsList(tbStaBlacklists);
        ExcelUtil<TbStaBlacklists> util = new ExcelUtil<TbStaBlacklists>(TbStaBlacklists.class);
        util.exportExcel(response, list, "多平台-粉丝数据");
    }

    /**
     * 获取粉丝表详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:blacklists:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The id must convert to Long, so a non-numeric path fails before the service call, while
        // GET /list is routed to the list method.
        return success(tbStaBlacklistsService.selectTbStaBlacklistsById(id));
    }

    /**
     * 新增粉丝表
     */
    @PreAuthorize("@ss.hasPermi('system:blacklists:add')")
    @Log(title = "多平台-粉丝", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaBlacklists tbStaBlacklists)
    {
        // The new record arrives as a JSON body; the service's return value becomes the reply
        // through toAjax.
        return toAjax(tbStaBlacklistsService.insertTbStaBlacklists(tbStaBlacklists));
    }

    /**
     * 修改粉丝表
     */
    @PreAuthorize("@ss.hasPermi('system:blacklists:edit')")
    @Log(title = "多平台-粉丝", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaBlacklists tbStaBlacklists)
    {
        return toAjax(tbStaBlacklistsService.updateTbStaBlacklists(tbStaBlacklists));
    }

    /**
     * 删除粉丝表
     */
    @PreAuthorize("@ss.hasPermi('system:blacklists:remove')")
    @Log(title = "多平台-粉丝", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // The path segment is split on commas into the array, so /system/blacklists/2,6 deletes
        // with ids [2, 6] in a single service call.
        return toAjax(tbStaBlacklistsService.deleteTbStaBlacklistsByIds(ids));
    }
}
