/*
 * Serves REST endpoints under /system/prizes for the TbStaGrid9Prizes records, covering a paged
 * list, an Excel export, lookup by id, insert, update and batch delete. Each handler only
 * delegates to ITbStaGrid9PrizesService and shapes the outcome through BaseController methods. A
 * @PreAuthorize expression guards each endpoint with a system:prizes permission. The handlers that
 * export or write data are also annotated with @Log.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaGrid9Prizes;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaGrid9PrizesService;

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
 * 九宫格中奖记录Controller
 * 
 */
@Tag(name = "九宫格中奖记录表")
@RestController
@RequestMapping("/system/prizes")
public class TbStaGrid9PrizesController extends BaseController
{
    /**
     * The single collaborator; Spring supplies it, and every endpoint below calls exactly one of
     * its methods.
     */
    @Autowired
    private ITbStaGrid9PrizesService tbStaGrid9PrizesService;

    /**
     * 查询九宫格中奖记录列表
     */
    @PreAuthorize("@ss.hasPermi('system:prizes:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaGrid9Prizes tbStaGrid9Prizes)
    {
        // Must run before the select that follows, so that any paging prepared from the request
        // attaches to that query.
        startPage();
        // The tbStaGrid9Prizes argument is filled from the request parameters by name and acts as
        // the search filter.
        List<TbStaGrid9Prizes> list = tbStaGrid9PrizesService.selectTbStaGrid9PrizesList(tbStaGrid9Prizes);
        // Wraps the rows in a TableDataInfo for the paged list response.
        return getDataTable(list);
    }

    /**
     * 导出九宫格中奖记录列表
     */
    @PreAuthorize("@ss.hasPermi('system:prizes:export')")
    @Log(title = "平台粉丝九宫格 中奖", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaGrid9Prizes tbStaGrid9Prizes)
    {
        // Unlike list there is no startPage call here, so the exported list does not pass through
        // the paging step.
        List<TbStaGrid9Prizes> list = tbStaGrid9PrizesService.selectTbStaGrid9PrizesList(tbStaGrid9Prizes);
        ExcelUtil<TbStaGrid9Prizes> util = new ExcelUtil<TbStaGrid9Prizes>(TbStaGrid9Prizes.class);
        // Output goes directly into the servlet response stream, so nothing is returned to Spring
        // for serialization.
        util.exportExcel(response, list, "平台粉丝九宫格中奖数据");
    }

    /**
     * 获取九宫格中奖记录详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:prizes:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Non-numeric ids fail conversion to Long before the handler body runs.
        return success(tbStaGrid9PrizesService.selectTbStaGrid9PrizesById(id));
    }

    /**
     * 新增九宫格中奖记录
     */
    @PreAuthorize("@ss.hasPermi('system:prizes:add')")
    @Log(title = "平台粉丝九宫格中奖", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaGrid9Prizes tbStaGrid9Prizes)
    {
        // Takes the new record from the JSON body; the service result is mapped to the response
        // through toAjax.
        return toAjax(tbStaGrid9PrizesService.insertTbStaGrid9Prizes(tbStaGrid9Prizes));
    }

    /**
     * 修改九宫格中奖记录
     */
    @PreAuthorize("@ss.hasPermi('system:prizes:edit')")
    @Log(title = "平台粉丝九宫格中奖", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaGrid9Prizes tbStaGrid9Prizes)
    {
        // The PUT path has no id, so the target record is identified only by what the request body
        // carries.
        return toAjax(tbStaGrid9PrizesService.updateTbStaGrid9Prizes(tbStaGrid9Prizes));
    }

    /**
     * 删除九宫格中奖记录
     */
    @PreAuthorize("@ss.hasPermi('system:prizes:remove')")
    @Log(title = "平台粉丝九宫格中奖", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /system/prizes/12,15 becomes the array [12, 15], so several records can
        // be removed with one request.
        return toAjax(tbStaGrid9PrizesService.deleteTbStaGrid9PrizesByIds(ids));
    }
}
