/*
 * Serves admin REST endpoints under /system/themes for theme records: paged listing, Excel export,
 * lookup by id, create, update and batch delete. Before any handler runs, @PreAuthorize checks a
 * system:themes:* permission through the ss bean; the handler then delegates to
 * ITbStaThemesService. Export and the three write handlers are also tagged with @Log. The list and
 * export handlers share selectTbStaThemesList, and only list sets up paging.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaThemes;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaThemesService;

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
 * 主题管理Controller
 * 
 */
@Tag(name = "主题管理")
@RestController
@RequestMapping("/system/themes")
public class TbStaThemesController extends BaseController
{
    /**
     * Injected by Spring and used by every handler; no other state is kept.
     */
    @Autowired
    private ITbStaThemesService tbStaThemesService;

    /**
     * 查询主题管理列表
     */
    @PreAuthorize("@ss.hasPermi('system:themes:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaThemes tbStaThemes)
    {
        // Has to come before the query so the paging it prepares applies to selectTbStaThemesList;
        // getDataTable wraps the resulting list.
        startPage();
        List<TbStaThemes> list = tbStaThemesService.selectTbStaThemesList(tbStaThemes);
        return getDataTable(list);
    }

    /**
     * 导出主题管理列表
     */
    @PreAuthorize("@ss.hasPermi('system:themes:export')")
    @Log(title = "活动页面展示主题", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaThemes tbStaThemes)
    {
        // Unlike list there is no startPage call here, so every row matching the filter is
        // exported.
        List<TbStaThemes> list = tbStaThemesService.selectTbStaThemesList(tbStaThemes);
        ExcelUtil<TbStaThemes> util = new ExcelUtil<TbStaThemes>(TbStaThemes.class);
        // The spreadsheet is written into the response body, so nothing is returned; the string is
        // the label handed to exportExcel.
        util.exportExcel(response, list, "活动页面展示主题数据");
    }

    /**
     * 获取主题管理详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:themes:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        // The id is bound as a String here, while remove takes Long values, and it goes to the
        // service without conversion.
        return success(tbStaThemesService.selectTbStaThemesById(id));
    }

    /**
     * 新增主题管理
     */
    @PreAuthorize("@ss.hasPermi('system:themes:add')")
    @Log(title = "活动页面展示主题", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaThemes tbStaThemes)
    {
        // The theme is bound from the JSON body; toAjax maps the service's return value to the
        // response.
        return toAjax(tbStaThemesService.insertTbStaThemes(tbStaThemes));
    }

    /**
     * 修改主题管理
     */
    @PreAuthorize("@ss.hasPermi('system:themes:edit')")
    @Log(title = "活动页面展示主题", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaThemes tbStaThemes)
    {
        // Same binding as add, routed by PUT to the update method instead.
        return toAjax(tbStaThemesService.updateTbStaThemes(tbStaThemes));
    }

    /**
     * 删除主题管理
     */
    @PreAuthorize("@ss.hasPermi('system:themes:remove')")
    @Log(title = "活动页面展示主题", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /system/themes/4,9 is split by Spring into {4, 9}, so several themes go
        // to the service in one call.
        return toAjax(tbStaThemesService.deleteTbStaThemesByIds(ids));
    }
}
