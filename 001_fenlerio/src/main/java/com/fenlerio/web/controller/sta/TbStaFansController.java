/*
 * Exposes admin CRUD and Excel export for fan records. list and export accept the same filter,
 * bound from request parameters rather than a JSON body, and run the same service query. list
 * calls startPage first while export does not, so export writes every matching row to the
 * response. Single reads go by a path id, add and edit take a JSON body, and remove takes several
 * ids in one path segment. Each endpoint checks its own system:fans permission, and every write
 * and the export are recorded through @Log.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaFans;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaFansService;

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
 * 粉丝信息Controller
 * 
 */
@Tag(name = "粉丝信息表")
@RestController
@RequestMapping("/system/fans")
public class TbStaFansController extends BaseController
{
    /**
     * The only dependency; every endpoint delegates to it.
     */
    @Autowired
    private ITbStaFansService tbStaFansService;

    /**
     * 查询粉丝列表
     */
    @PreAuthorize("@ss.hasPermi('system:fans:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaFans tbStaFans)
    {
        // Kept directly before the select so the paging it sets up applies to that query.
        startPage();
        List<TbStaFans> list = tbStaFansService.selectTbStaFansList(tbStaFans);
        return getDataTable(list);
    }

    /**
     * 导出粉丝列表
     */
    @PreAuthorize("@ss.hasPermi('system:fans:export')")
    @Log(title = "粉丝", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaFans tbStaFans)
    {
        // No startPage here, so the whole filtered result, not one page, is exported.
        List<TbStaFans> list = tbStaFansService.selectTbStaFansList(tbStaFans);
        ExcelUtil<TbStaFans> util = new ExcelUtil<TbStaFans>(TbStaFans.class);
        // The workbook is written straight into the servlet response, which is why the method
        // returns nothing.
        util.exportExcel(response, list, "粉丝数据");
    }

    /**
     * 获取粉丝详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:fans:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return success(tbStaFansService.selectTbStaFansById(id));
    }

    /**
     * 新增粉丝
     */
    @PreAuthorize("@ss.hasPermi('system:fans:add')")
    @Log(title = "粉丝", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaFans tbStaFans)
    {
        // The service result is converted by toAjax into the success or error response.
        return toAjax(tbStaFansService.insertTbStaFans(tbStaFans));
    }

    /**
     * 修改粉丝
     */
    @PreAuthorize("@ss.hasPermi('system:fans:edit')")
    @Log(title = "粉丝", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaFans tbStaFans)
    {
        return toAjax(tbStaFansService.updateTbStaFans(tbStaFans));
    }

    /**
     * 删除粉丝
     */
    @PreAuthorize("@ss.hasPermi('system:fans:remove')")
    @Log(title = "粉丝", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring converts a comma-separated path segment such as 3,7,9 into a Long array of three
        // ids, all handed to one service call.
        return toAjax(tbStaFansService.deleteTbStaFansByIds(ids));
    }
}
