/*
 * Serves REST endpoints under /system/admins that read and maintain TbStaOfficialAdmins records,
 * with list, Excel export, single lookup, insert, update and multi-id delete. Requests flow from
 * Spring binding into one call on ITbStaOfficialAdminsService, and the result returns through the
 * BaseController helpers success, toAjax or getDataTable. Each endpoint is protected by a
 * system:admins permission check. The endpoints that export or change data are also tagged with
 * @Log.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaOfficialAdmins;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaOfficialAdminsService;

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
 * 用户和多个平台关系Controller
 * 
 */
@Tag(name = "用户和多个平台关系表")
@RestController
@RequestMapping("/system/admins")
public class TbStaOfficialAdminsController extends BaseController
{
    /**
     * The only state the controller holds; all handlers forward to this injected service.
     */
    @Autowired
    private ITbStaOfficialAdminsService tbStaOfficialAdminsService;

    /**
     * 查询用户和多个平台关系列表
     */
    @PreAuthorize("@ss.hasPermi('system:admins:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaOfficialAdmins tbStaOfficialAdmins)
    {
        // Called ahead of the query on purpose: any paging set up from the request needs the
        // select on the next line to be the first query after it.
        startPage();
        // Request parameters such as query-string fields populate tbStaOfficialAdmins by property
        // name, and the service filters on it.
        List<TbStaOfficialAdmins> list = tbStaOfficialAdminsService.selectTbStaOfficialAdminsList(tbStaOfficialAdmins);
        // getDataTable packages the rows for the table-style list response.
        return getDataTable(list);
    }

    /**
     * 导出用户和多个平台关系列表
     */
    @PreAuthorize("@ss.hasPermi('system:admins:export')")
    @Log(title = "用户和多个平台关系", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaOfficialAdmins tbStaOfficialAdmins)
    {
        // Uses the same query as list with no startPage in front, so export does not go through
        // the paging step.
        List<TbStaOfficialAdmins> list = tbStaOfficialAdminsService.selectTbStaOfficialAdminsList(tbStaOfficialAdmins);
        ExcelUtil<TbStaOfficialAdmins> util = new ExcelUtil<TbStaOfficialAdmins>(TbStaOfficialAdmins.class);
        // Streams the file into the response itself, which is why the handler is void.
        util.exportExcel(response, list, "用户和多个平台关系数据");
    }

    /**
     * 获取用户和多个平台关系详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:admins:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Binding fails for an id that is not a valid Long, so such a request never reaches the
        // service.
        return success(tbStaOfficialAdminsService.selectTbStaOfficialAdminsById(id));
    }

    /**
     * 新增用户和多个平台关系
     */
    @PreAuthorize("@ss.hasPermi('system:admins:add')")
    @Log(title = "用户和多个平台关系", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaOfficialAdmins tbStaOfficialAdmins)
    {
        // The body is deserialized from JSON into the entity, and toAjax builds the reply from the
        // service's return value.
        return toAjax(tbStaOfficialAdminsService.insertTbStaOfficialAdmins(tbStaOfficialAdmins));
    }

    /**
     * 修改用户和多个平台关系
     */
    @PreAuthorize("@ss.hasPermi('system:admins:edit')")
    @Log(title = "用户和多个平台关系", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaOfficialAdmins tbStaOfficialAdmins)
    {
        // No path id is used on this PUT; the service finds the record to change from the body it
        // receives.
        return toAjax(tbStaOfficialAdminsService.updateTbStaOfficialAdmins(tbStaOfficialAdmins));
    }

    /**
     * 删除用户和多个平台关系
     */
    @PreAuthorize("@ss.hasPermi('system:admins:remove')")
    @Log(title = "用户和多个平台关系", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A comma-separated segment is converted to Long[], for example /system/admins/4,9,10
        // gives [4, 9, 10]; a non-numeric element fails conversion before the call.
        return toAjax(tbStaOfficialAdminsService.deleteTbStaOfficialAdminsByIds(ids));
    }
}
