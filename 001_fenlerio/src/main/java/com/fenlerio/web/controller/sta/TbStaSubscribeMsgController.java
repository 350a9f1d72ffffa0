/*
 * Serves admin REST endpoints under /system/msg for activity subscription message records: paged
 * listing, Excel export, lookup by id, create, update and batch delete. Each handler first has to
 * pass @PreAuthorize, which asks the ss bean about a system:msg:* permission, and then hands the
 * data work to ITbStaSubscribeMsgService. Export, add, edit and remove also carry @Log with their
 * business type. List and export run the same query method: list pages its result, and export
 * streams all of it as a spreadsheet.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaSubscribeMsg;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaSubscribeMsgService;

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
 * 活动订阅消息发送Controller
 * 
 */
@Tag(name = "活动订阅消息发送表")
@RestController
@RequestMapping("/system/msg")
public class TbStaSubscribeMsgController extends BaseController
{
    /**
     * Injected by Spring and shared by every handler; the controller holds no other state.
     */
    @Autowired
    private ITbStaSubscribeMsgService tbStaSubscribeMsgService;

    /**
     * 查询活动订阅消息发送列表
     */
    @PreAuthorize("@ss.hasPermi('system:msg:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaSubscribeMsg tbStaSubscribeMsg)
    {
        // Called before the query so that the paging prepared from the request applies to it;
        // getDataTable then wraps the returned list for the table response.
        startPage();
        List<TbStaSubscribeMsg> list = tbStaSubscribeMsgService.selectTbStaSubscribeMsgList(tbStaSubscribeMsg);
        return getDataTable(list);
    }

    /**
     * 导出活动订阅消息发送列表
     */
    @PreAuthorize("@ss.hasPermi('system:msg:export')")
    @Log(title = "活动订阅消息发送", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaSubscribeMsg tbStaSubscribeMsg)
    {
        // This is the query list uses, but startPage is not called first, so the export is not cut
        // into pages here.
        List<TbStaSubscribeMsg> list = tbStaSubscribeMsgService.selectTbStaSubscribeMsgList(tbStaSubscribeMsg);
        // ExcelUtil is given the entity class so it knows the row type it writes.
        ExcelUtil<TbStaSubscribeMsg> util = new ExcelUtil<TbStaSubscribeMsg>(TbStaSubscribeMsg.class);
        // Writes straight to the servlet response, which is why the method returns void; the
        // string is the label passed to exportExcel.
        util.exportExcel(response, list, "活动订阅消息发送数据");
    }

    /**
     * 获取活动订阅消息发送详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:msg:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The id comes from the path, so GET /system/msg/5 looks up id 5; the service result is
        // placed in a success response as is.
        return success(tbStaSubscribeMsgService.selectTbStaSubscribeMsgById(id));
    }

    /**
     * 新增活动订阅消息发送
     */
    @PreAuthorize("@ss.hasPermi('system:msg:add')")
    @Log(title = "活动订阅消息发送", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaSubscribeMsg tbStaSubscribeMsg)
    {
        // The JSON body is bound to the entity, and toAjax turns the service's return value into
        // the response.
        return toAjax(tbStaSubscribeMsgService.insertTbStaSubscribeMsg(tbStaSubscribeMsg));
    }

    /**
     * 修改活动订阅消息发送
     */
    @PreAuthorize("@ss.hasPermi('system:msg:edit')")
    @Log(title = "活动订阅消息发送", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaSubscribeMsg tbStaSubscribeMsg)
    {
        return toAjax(tbStaSubscribeMsgService.updateTbStaSubscribeMsg(tbStaSubscribeMsg));
    }

    /**
     * 删除活动订阅消息发送
     */
    @PreAuthorize("@ss.hasPermi('system:msg:remove')")
    @Log(title = "活动订阅消息发送", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits a comma-separated path segment into the array, so DELETE /system/msg/3,7
        // passes {3, 7} to the service in one call.
        return toAjax(tbStaSubscribeMsgService.deleteTbStaSubscribeMsgByIds(ids));
    }
}
