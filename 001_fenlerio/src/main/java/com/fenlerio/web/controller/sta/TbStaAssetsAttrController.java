/*
 * Offers list, export, read, create, update and delete endpoints for TbStaAssetsAttr records under
 * /system/attr. Every handler sits behind its own permission expression, checked before the method
 * body runs, and forwards to the single injected service. The list is paged through the base-class
 * startPage, the export reads the same query unpaged, and writes turn the service's return value
 * into a response through toAjax.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaAssetsAttr;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaAssetsAttrService;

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
 * 财务收入支出类型Controller
 */
@Tag(name = "财务中心属性")
@RestController
@RequestMapping("/system/attr")
public class TbStaAssetsAttrController extends BaseController
{
    /**
     * The only field: all data access in this controller goes through this injected service.
     */
    @Autowired
    private ITbStaAssetsAttrService tbStaAssetsAttrService;

    /**
     * 查询财务收入支出类型列表
     */
    @PreAuthorize("@ss.hasPermi('system:attr:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaAssetsAttr tbStaAssetsAttr)
    {
        // startPage is called right before the select, and nothing runs between them. The filter
        // entity is filled from query parameters matched by property name, not from a JSON body.
        startPage();
        List<TbStaAssetsAttr> list = tbStaAssetsAttrService.selectTbStaAssetsAttrList(tbStaAssetsAttr);
        return getDataTable(list);
    }

    /**
     * 导出财务收入支出类型列表
     */
    @PreAuthorize("@ss.hasPermi('system:attr:export')")
    @Log(title = "财务收入支出类型", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaAssetsAttr tbStaAssetsAttr)
    {
        // This path has no startPage call, so the controller does not page the list before the
        // rows are written to the workbook.
        List<TbStaAssetsAttr> list = tbStaAssetsAttrService.selectTbStaAssetsAttrList(tbStaAssetsAttr);
        ExcelUtil<TbStaAssetsAttr> util = new ExcelUtil<TbStaAssetsAttr>(TbStaAssetsAttr.class);
        util.exportExcel(response, list, "财务收入支出类型数据");
    }

    /**
     * 获取财务收入支出类型详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:attr:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Spring matches the literal GET /list ahead of this pattern. An id that is not a number
        // fails Long conversion, so the request is rejected before the service is called.
        return success(tbStaAssetsAttrService.selectTbStaAssetsAttrById(id));
    }

    /**
     * 新增财务收入支出类型
     */
    @PreAuthorize("@ss.hasPermi('system:attr:add')")
    @Log(title = "财务收入支出类型", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaAssetsAttr tbStaAssetsAttr)
    {
        // Create and update both take the entity as a JSON body; toAjax turns the service's return
        // value into the response.
        return toAjax(tbStaAssetsAttrService.insertTbStaAssetsAttr(tbStaAssetsAttr));
    }

    /**
     * 修改财务收入支出类型
     */
    @PreAuthorize("@ss.hasPermi('system:attr:edit')")
    @Log(title = "财务收入支出类型", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaAssetsAttr tbStaAssetsAttr)
    {
        return toAjax(tbStaAssetsAttrService.updateTbStaAssetsAttr(tbStaAssetsAttr));
    }

    /**
     * 删除财务收入支出类型
     */
    @PreAuthorize("@ss.hasPermi('system:attr:remove')")
    @Log(title = "财务收入支出类型", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits the path segment on commas, so DELETE /system/attr/3,7 arrives as ids [3,
        // 7], and one service call receives them all.
        return toAjax(tbStaAssetsAttrService.deleteTbStaAssetsAttrByIds(ids));
    }
}
