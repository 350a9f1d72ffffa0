/*
 * Offers admin HTTP endpoints under /system/praises for fan-comment relation records. These cover
 * a paged query-parameter list, an unpaged Excel export of the same query, lookup by numeric id,
 * add, edit and delete of several ids. Every endpoint is gated by its own permission string and
 * forwards to the injected praises service. Write results go through toAjax, and the lookup result
 * goes through success.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaPraises;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaPraisesService;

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
 * praisesController
 *
 */
@Tag(name="粉丝评论—关系表")
@RestController
@RequestMapping("/system/praises")
public class TbStaPraisesController extends BaseController
{
    /**
     * This service holds the record logic, while the controller only binds requests and shapes
     * responses.
     */
    @Autowired
    private ITbStaPraisesService tbStaPraisesService;

    /**
     * 查询粉丝评论—关系列表
     */
    @PreAuthorize("@ss.hasPermi('system:praises:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaPraises tbStaPraises)
    {
        // Keep paging directly before the query so that it applies to this list.
        startPage();
        List<TbStaPraises> list = tbStaPraisesService.selectTbStaPraisesList(tbStaPraises);
        return getDataTable(list);
    }

    /**
     * 导出粉丝评论—关系列表
     */
    @PreAuthorize("@ss.hasPermi('system:praises:export')")
    @Log(title = "粉丝评论—关系", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaPraises tbStaPraises)
    {
        // No paging is started here, so the export carries every row the query returns for the
        // bound object.
        List<TbStaPraises> list = tbStaPraisesService.selectTbStaPraisesList(tbStaPraises);
        ExcelUtil<TbStaPraises> util = new ExcelUtil<TbStaPraises>(TbStaPraises.class);
        util.exportExcel(response, list, "粉丝评论—关系数据");
    }

    /**
     * 获取粉丝评论—关系详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:praises:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The id is bound as a Long, so a non-numeric path such as /system/praises/abc is rejected
        // during conversion and the service is never called.
        return success(tbStaPraisesService.selectTbStaPraisesById(id));
    }

    /**
     * 新增粉丝评论—关系
     */
    @PreAuthorize("@ss.hasPermi('system:praises:add')")
    @Log(title = "粉丝评论—关系", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaPraises tbStaPraises)
    {
        // The request body is bound to the entity, and the service's return value becomes the
        // response through toAjax.
        return toAjax(tbStaPraisesService.insertTbStaPraises(tbStaPraises));
    }

    /**
     * 修改粉丝评论—关系
     */
    @PreAuthorize("@ss.hasPermi('system:praises:edit')")
    @Log(title = "粉丝评论—关系", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaPraises tbStaPraises)
    {
        // Edit follows the same flow as add but calls the service's update method under its own
        // permission.
        return toAjax(tbStaPraisesService.updateTbStaPraises(tbStaPraises));
    }

    /**
     * 删除粉丝评论—关系
     */
    @PreAuthorize("@ss.hasPermi('system:praises:remove')")
    @Log(title = "粉丝评论—关系", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring turns a path like /system/praises/3,7 into {3L, 7L}, and any part that is not a
        // number fails conversion before this line runs.
        return toAjax(tbStaPraisesService.deleteTbStaPraisesByIds(ids));
    }
}
