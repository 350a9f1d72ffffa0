/*
 * Handles TbStaAttachments records under /system/attachments with list, export, single read,
 * create, update and batch delete. Every endpoint must pass a hasPermi check named after its
 * action before the body runs, and each hands its work to the injected attachments service. The
 * list is paged through startPage, the export reuses the same query without paging, and create,
 * update and delete reply through toAjax.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaAttachments;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaAttachmentsService;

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
 * 上传文件的Controller
 */
@Tag(name = "上传文件表")
@RestController
@RequestMapping("/system/attachments")
public class TbStaAttachmentsController extends BaseController
{
    /**
     * The single injected service; handlers hold no data of their own between requests.
     */
    @Autowired
    private ITbStaAttachmentsService tbStaAttachmentsService;

    /**
     * 查询上传文件的列表
     */
    @PreAuthorize("@ss.hasPermi('system:attachments:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaAttachments tbStaAttachments)
    {
        // startPage has to precede the select directly so that the list query is the one paged.
        // Filter fields come from query parameters, since there is no @RequestBody.
        startPage();
        List<TbStaAttachments> list = tbStaAttachmentsService.selectTbStaAttachmentsList(tbStaAttachments);
        return getDataTable(list);
    }

    /**
     * 导出上传文件的列表
     */
    @PreAuthorize("@ss.hasPermi('system:attachments:export')")
    @Log(title = "上传文件的", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaAttachments tbStaAttachments)
    {
        // Because startPage is absent here, the controller exports the whole result of the
        // filtered select rather than one page, under the sheet title 上传文件的数据.
        List<TbStaAttachments> list = tbStaAttachmentsService.selectTbStaAttachmentsList(tbStaAttachments);
        ExcelUtil<TbStaAttachments> util = new ExcelUtil<TbStaAttachments>(TbStaAttachments.class);
        util.exportExcel(response, list, "上传文件的数据");
    }

    /**
     * 获取上传文件的详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:attachments:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Only numeric ids bind to this handler's Long parameter; other values fail conversion
        // before the service is reached, and /list goes to the list endpoint.
        return success(tbStaAttachmentsService.selectTbStaAttachmentsById(id));
    }

    /**
     * 新增上传文件的
     */
    @PreAuthorize("@ss.hasPermi('system:attachments:add')")
    @Log(title = "上传文件的", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaAttachments tbStaAttachments)
    {
        // Both add and edit read the entity from a JSON body and hand the service's return value
        // to toAjax.
        return toAjax(tbStaAttachmentsService.insertTbStaAttachments(tbStaAttachments));
    }

    /**
     * 修改上传文件的
     */
    @PreAuthorize("@ss.hasPermi('system:attachments:edit')")
    @Log(title = "上传文件的", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaAttachments tbStaAttachments)
    {
        return toAjax(tbStaAttachmentsService.updateTbStaAttachments(tbStaAttachments));
    }

    /**
     * 删除上传文件的
     */
    @PreAuthorize("@ss.hasPermi('system:attachments:remove')")
    @Log(title = "上传文件的", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /system/attachments/12,40 is converted by Spring into ids [12, 40], and
        // the whole array goes to one service call.
        return toAjax(tbStaAttachmentsService.deleteTbStaAttachmentsByIds(ids));
    }
}
