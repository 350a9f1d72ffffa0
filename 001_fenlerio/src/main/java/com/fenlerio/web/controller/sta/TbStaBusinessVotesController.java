/*
 * Admin create, read, update, delete and export endpoints for vote records under
 * /system/business/votes. List and export share one service query; they differ only in the paging
 * step and in whether the result becomes a page or an Excel download. Parameters typed
 * TbStaBusinessVotes without @RequestBody are bound by Spring from query or form fields, while add
 * and edit read a JSON body. Each handler first passes its own permission check, then delegates to
 * the injected service and wraps what comes back.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaBusinessVotes;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaBusinessVotesService;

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
 * 粉丝投票Controller
 */
@Tag(name = "粉丝投票表")
@RestController
@RequestMapping("/system/business/votes")
public class TbStaBusinessVotesController extends BaseController
{
    /**
     * Single service used by every handler below; the controller adds no caching or state of its
     * own.
     */
    @Autowired
    private ITbStaBusinessVotesService tbStaBusinessVotesService;

    /**
     * 查询活动粉丝投票数列表
     */
    @PreAuthorize("@ss.hasPermi('system:business:votes:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaBusinessVotes tbStaBusinessVotes)
    {
        // Only list sets up paging before the query. Export below calls the same query without
        // this step.
        startPage();
        List<TbStaBusinessVotes> list = tbStaBusinessVotesService.selectTbStaBusinessVotesList(tbStaBusinessVotes);
        return getDataTable(list);
    }

    /**
     * 导出活动粉丝投票数列表
     */
    @PreAuthorize("@ss.hasPermi('system:business:votes:export')")
    @Log(title = "活动粉丝投票数", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaBusinessVotes tbStaBusinessVotes)
    {
        // With no request parameters sent, every field of the filter object stays at its default
        // value.
        List<TbStaBusinessVotes> list = tbStaBusinessVotesService.selectTbStaBusinessVotesList(tbStaBusinessVotes);
        // ExcelUtil is built for the entity class, so the columns follow that class rather than
        // the list contents.
        ExcelUtil<TbStaBusinessVotes> util = new ExcelUtil<TbStaBusinessVotes>(TbStaBusinessVotes.class);
        // The method returns void because the output goes through the response passed in. The
        // string is the title handed to the export.
        util.exportExcel(response, list, "活动粉丝投票数数据");
    }

    /**
     * 获取活动粉丝投票数详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:business:votes:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // A path segment that is not a number fails conversion to Long, and the service is not
        // reached.
        return success(tbStaBusinessVotesService.selectTbStaBusinessVotesById(id));
    }

    /**
     * 新增活动粉丝投票数
     */
    @PreAuthorize("@ss.hasPermi('system:business:votes:add')")
    @Log(title = "活动粉丝投票数", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaBusinessVotes tbStaBusinessVotes)
    {
        // Add and edit take the same entity as a JSON body. They differ only in HTTP verb,
        // permission, log type and service method.
        return toAjax(tbStaBusinessVotesService.insertTbStaBusinessVotes(tbStaBusinessVotes));
    }

    /**
     * 修改活动粉丝投票数
     */
    @PreAuthorize("@ss.hasPermi('system:business:votes:edit')")
    @Log(title = "活动粉丝投票数", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaBusinessVotes tbStaBusinessVotes)
    {
        return toAjax(tbStaBusinessVotesService.updateTbStaBusinessVotes(tbStaBusinessVotes));
    }

    /**
     * 删除活动粉丝投票数
     */
    @PreAuthorize("@ss.hasPermi('system:business:votes:remove')")
    @Log(title = "活动粉丝投票数", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Ids arrive as one comma-separated path segment; for example, /1,2,3 becomes {1, 2, 3},
        // and the whole array goes to the service in a single call.
        return toAjax(tbStaBusinessVotesService.deleteTbStaBusinessVotesByIds(ids));
    }
}
