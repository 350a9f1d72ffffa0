/*
 * Provides admin CRUD and Excel export under /system/users for records linking activities to the
 * users who created them. Each endpoint checks its own system:users permission and forwards to the
 * relation service.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaStagesUsers;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaStagesUsersService;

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
 * 活动与创建用户关系表Controller
 */
@Tag(name = "活动与创建用户关系表")
@RestController
@RequestMapping("/system/users")
public class TbStaStagesUsersController extends BaseController {
    /**
     * Sole dependency; the controller keeps no state of its own.
     */
    @Autowired
    private ITbStaStagesUsersService tbStaStagesUsersService;

    /**
     * 查询活动与创建用户关系表列表
     */
    @PreAuthorize("@ss.hasPermi('system:users:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaStagesUsers tbStaStagesUsers) {
        // The list is set up for paging through the inherited startPage and wrapped by
        // getDataTable, the same pair the fields controller uses. Filter fields come from request
        // parameters.
        startPage();
        List<TbStaStagesUsers> list = tbStaStagesUsersService.selectTbStaStagesUsersList(tbStaStagesUsers);
        return getDataTable(list);
    }

    /**
     * 导出活动与创建用户关系表列表
     */
    @PreAuthorize("@ss.hasPermi('system:users:export')")
    @Log(title = "活动与创建用户关系", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaStagesUsers tbStaStagesUsers) {
        // No paging call precedes this query, so the export holds every row matching the filter
        // rather than one page.
        List<TbStaStagesUsers> list = tbStaStagesUsersService.selectTbStaStagesUsersList(tbStaStagesUsers);
        ExcelUtil<TbStaStagesUsers> util = new ExcelUtil<TbStaStagesUsers>(TbStaStagesUsers.class);
        util.exportExcel(response, list, "活动与创建用户关系数据");
    }

    /**
     * 获取活动与创建用户关系表详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:users:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // Ids are Long here, so a non-numeric path segment fails conversion and the service is
        // never called.
        return success(tbStaStagesUsersService.selectTbStaStagesUsersById(id));
    }

    /**
     * 新增活动与创建用户关系表
     */
    @PreAuthorize("@ss.hasPermi('system:users:add')")
    @Log(title = "活动与创建用户关系", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaStagesUsers tbStaStagesUsers) {
        // The body is bound straight to the entity and passed on unchanged; this controller checks
        // none of its fields.
        return toAjax(tbStaStagesUsersService.insertTbStaStagesUsers(tbStaStagesUsers));
    }

    /**
     * 修改活动与创建用户关系表
     */
    @PreAuthorize("@ss.hasPermi('system:users:edit')")
    @Log(title = "活动与创建用户关系", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaStagesUsers tbStaStagesUsers) {
        return toAjax(tbStaStagesUsersService.updateTbStaStagesUsers(tbStaStagesUsers));
    }

    /**
     * 删除活动与创建用户关系表
     */
    @PreAuthorize("@ss.hasPermi('system:users:remove')")
    @Log(title = "活动与创建用户关系", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring converts a comma-separated path segment into the Long array, so several relations
        // can be removed in one request.
        return toAjax(tbStaStagesUsersService.deleteTbStaStagesUsersByIds(ids));
    }
}
