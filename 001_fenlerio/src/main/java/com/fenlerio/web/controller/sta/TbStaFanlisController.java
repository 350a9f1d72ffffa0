/*
 * Admin endpoints for vote exchange ratio records under /system/fanlis: a paged list, Excel
 * export, lookup by id, add, edit and batch delete. It follows the same shape as the other entity
 * controllers in this package: a permission check, then a direct call to the injected service,
 * then wrapping by a base-controller helper. List and export share one query method; the GET list
 * is paged first, and export is not.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaFanlis;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaFanlisService;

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
 * 兑换票数比例Controller
 */
@Tag(name = "兑换票数比例表")
@RestController
@RequestMapping("/system/fanlis")
public class TbStaFanlisController extends BaseController
{
    /**
     * Every handler delegates to this service; the controller itself holds no data.
     */
    @Autowired
    private ITbStaFanlisService tbStaFanlisService;

    /**
     * 查询平台兑换票数比例列表
     */
    @PreAuthorize("@ss.hasPermi('system:fanlis:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaFanlis tbStaFanlis)
    {
        // Paging is set up before the select that follows; export skips this step on the same
        // query.
        startPage();
        // The filter object comes from request parameters, since it has no @RequestBody; unsent
        // fields stay at their defaults.
        List<TbStaFanlis> list = tbStaFanlisService.selectTbStaFanlisList(tbStaFanlis);
        return getDataTable(list);
    }

    /**
     * 导出平台兑换票数比例列表
     */
    @PreAuthorize("@ss.hasPermi('system:fanlis:export')")
    @Log(title = "平台兑换票数比例", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaFanlis tbStaFanlis)
    {
        // Without the paging step, this returns every matching row for the export.
        List<TbStaFanlis> list = tbStaFanlisService.selectTbStaFanlisList(tbStaFanlis);
        ExcelUtil<TbStaFanlis> util = new ExcelUtil<TbStaFanlis>(TbStaFanlis.class);
        // ExcelUtil writes to the response passed in, so nothing is returned. Its columns follow
        // the TbStaFanlis class.
        util.exportExcel(response, list, "平台兑换票数比例数据");
    }

    /**
     * 获取平台兑换票数比例详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:fanlis:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The id must parse as a Long, or the request fails before the service is called.
        return success(tbStaFanlisService.selectTbStaFanlisById(id));
    }

    /**
     * 新增平台兑换票数比例
     */
    @PreAuthorize("@ss.hasPermi('system:fanlis:add')")
    @Log(title = "平台兑换票数比例", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaFanlis tbStaFanlis)
    {
        // The new record is read whole from the JSON body.
        return toAjax(tbStaFanlisService.insertTbStaFanlis(tbStaFanlis));
    }

    /**
     * 修改平台兑换票数比例
     */
    @PreAuthorize("@ss.hasPermi('system:fanlis:edit')")
    @Log(title = "平台兑换票数比例", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaFanlis tbStaFanlis)
    {
        // Edit uses PUT with the same entity body as add, under its own permission.
        return toAjax(tbStaFanlisService.updateTbStaFanlis(tbStaFanlis));
    }

    /**
     * 删除平台兑换票数比例
     */
    @PreAuthorize("@ss.hasPermi('system:fanlis:remove')")
    @Log(title = "平台兑换票数比例", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Ids come from one comma-separated segment; for example, /7,8,9 yields {7, 8, 9}, passed
        // to the service together.
        return toAjax(tbStaFanlisService.deleteTbStaFanlisByIds(ids));
    }
}
