/*
 * Admin endpoints for complaint records under /system/complaints: a paged list, Excel export, a
 * detail view, one save that inserts or updates, and batch delete. List and export both call the
 * service's list query with the same page DTO; only list applies PageHelper. Ids are Strings
 * throughout, unlike the Long ids in the other controllers of this package.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.admin.TbStaComplaintsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaComplaintsPageDto;
import com.fenlerio.common.pojo.vo.admin.TbStaComplaintsVo;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaComplaintsService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.servlet.http.HttpServletResponse;
import jakarta.validation.Valid;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 投诉管理
 */
@RestController
@RequestMapping("/system/complaints")
@Tag(name = "投诉管理")
public class TbStaComplaintsController extends BaseController
{
    /**
     * All handlers delegate to this service; the controller holds nothing else.
     */
    @Autowired
    private ITbStaComplaintsService tbStaComplaintsService;

    /**
     * 查询投诉列表
     */
    @PreAuthorize("@ss.hasPermi('system:complaints:list')")
    @PostMapping("/list")
    @Operation(summary = "投诉列表")
    public TableDataInfo list(@RequestBody TbStaComplaintsPageDto pageDto)
    {
        // PageHelper pages the next query run on this thread, using the paging values inside the
        // DTO. The service's list select must come first.
        PageHelper.startPage(pageDto);
        List<TbStaComplaintsVo> list = tbStaComplaintsService.selectTbStaComplaintsList(pageDto);
        // This endpoint uses the Wx page builder, whereas the blesses and comments list endpoints
        // use the admin one. Both builders receive the DTO.
        return getDataTableWxPage(list, pageDto);
    }

    /**
     * 导出投诉列表
     */
    @PreAuthorize("@ss.hasPermi('system:complaints:export')")
    @Log(title = "投诉", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaComplaintsPageDto pageDto)
    {
        // Export binds the page DTO from request parameters, not a JSON body, and skips
        // PageHelper. Any paging fields it carries are therefore not applied by this controller.
        List<TbStaComplaintsVo> list = tbStaComplaintsService.selectTbStaComplaintsList(pageDto);
        ExcelUtil<TbStaComplaintsVo> util = new ExcelUtil<TbStaComplaintsVo>(TbStaComplaintsVo.class);
        // The file goes out through the response, so nothing is returned.
        util.exportExcel(response, list, "投诉数据");
    }

    /**
     * 获取投诉详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:complaints:query')")
    @GetMapping(value = "/detail/{id}")
    @Operation(summary = "投诉详情信息")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        // The id stays a String, so any path segment is passed on without conversion.
        return success(tbStaComplaintsService.selectTbStaComplaintsById(id));
    }

    /**
     * 保存投诉：无id时新增，否则修改
     */
    @PreAuthorize("@ss.hasPermi('system:complaints:add')")
    @PostMapping("/save")
    @Operation(summary = "保存投诉")
    public AjaxResult save(@Valid @RequestBody TbStaComplaintsDto tbStaComplaintsDto)
    {
        // @Valid has already checked the DTO; a failure ends the request before either service
        // call. ObjectUtils.isEmpty treats null and "" alike, so both take the insert path, while
        // an id such as "42" takes update. An id of only spaces is not empty and goes to update.
        if (ObjectUtils.isEmpty(tbStaComplaintsDto.getId()))
        {
            return toAjax(tbStaComplaintsService.insertTbStaComplaints(tbStaComplaintsDto));
        }
        // The update path runs under the add permission, since there is no separate edit
        // permission on this method.
        return toAjax(tbStaComplaintsService.updateTbStaComplaints(tbStaComplaintsDto));
    }

    /**
     * 删除投诉
     */
    @PreAuthorize("@ss.hasPermi('system:complaints:remove')")
    @Log(title = "投诉", businessType = BusinessType.DELETE)
    @DeleteMapping("/delete/{ids}")
    @Operation(summary = "删除投诉")
    public AjaxResult remove(@PathVariable String[] ids)
    {
        // The ids come from one comma-separated segment after /delete/; for example, /delete/a,b
        // gives {"a", "b"}.
        return toAjax(tbStaComplaintsService.deleteTbStaComplaintsByIds(ids));
    }

}
