/*
 * Serves REST endpoints under /system/pageviews for TbStaPageviews statistics records, with paged
 * listing, Excel export, lookup, insert, update and delete. Each handler delegates once to
 * ITbStaPageviewsService and returns its result through BaseController helpers. Unlike the other
 * sta controllers, ids here are Strings, so path values reach the service as text without numeric
 * conversion. A system:pageviews permission guards every endpoint.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaPageviews;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaPageviewsService;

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
 * 平台活动浏览数量-统计Controller
 * 
 */
@Tag(name = "平台活动浏览数量-统计表")
@RestController
@RequestMapping("/system/pageviews")
public class TbStaPageviewsController extends BaseController
{
    /**
     * The injected service behind all six endpoints; the controller keeps no other fields.
     */
    @Autowired
    private ITbStaPageviewsService tbStaPageviewsService;

    /**
     * 查询平台活动浏览数量-统计列表
     */
    @PreAuthorize("@ss.hasPermi('system:pageviews:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaPageviews tbStaPageviews)
    {
        // Must come before the select so that any paging prepared from the request applies to this
        // query.
        startPage();
        // The filter object tbStaPageviews is populated from request parameters by property name
        // before it is handed to the service.
        List<TbStaPageviews> list = tbStaPageviewsService.selectTbStaPageviewsList(tbStaPageviews);
        // Wraps the result list in the TableDataInfo returned by the list endpoint.
        return getDataTable(list);
    }

    /**
     * 导出平台活动浏览数量-统计列表
     */
    @PreAuthorize("@ss.hasPermi('system:pageviews:export')")
    @Log(title = "平台活动浏览数量-统计", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaPageviews tbStaPageviews)
    {
        // The same query as list runs here without startPage, so export does not pass through the
        // paging step.
        List<TbStaPageviews> list = tbStaPageviewsService.selectTbStaPageviewsList(tbStaPageviews);
        ExcelUtil<TbStaPageviews> util = new ExcelUtil<TbStaPageviews>(TbStaPageviews.class);
        // Writes the workbook into the HTTP response directly, so the method has no return value.
        util.exportExcel(response, list, "平台活动浏览数量-统计数据");
    }

    /**
     * 获取平台活动浏览数量-统计详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:pageviews:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        // The id is taken as a String, so any path text, numeric or not, is passed to the service
        // unchanged.
        return success(tbStaPageviewsService.selectTbStaPageviewsById(id));
    }

    /**
     * 新增平台活动浏览数量-统计
     */
    @PreAuthorize("@ss.hasPermi('system:pageviews:add')")
    @Log(title = "平台活动浏览数量-统计", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaPageviews tbStaPageviews)
    {
        // The JSON body becomes the new record, and toAjax maps the service result to the
        // response.
        return toAjax(tbStaPageviewsService.insertTbStaPageviews(tbStaPageviews));
    }

    /**
     * 修改平台活动浏览数量-统计
     */
    @PreAuthorize("@ss.hasPermi('system:pageviews:edit')")
    @Log(title = "平台活动浏览数量-统计", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaPageviews tbStaPageviews)
    {
        // No id appears in this PUT's path; the service relies on the body to pick the record.
        return toAjax(tbStaPageviewsService.updateTbStaPageviews(tbStaPageviews));
    }

    /**
     * 删除平台活动浏览数量-统计
     */
    @PreAuthorize("@ss.hasPermi('system:pageviews:remove')")
    @Log(title = "平台活动浏览数量-统计", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable String[] ids)
    {
        // A path such as /system/pageviews/a1,b2 binds to ["a1", "b2"]; as Strings, no element can
        // fail numeric conversion.
        return toAjax(tbStaPageviewsService.deleteTbStaPageviewsByIds(ids));
    }
}
