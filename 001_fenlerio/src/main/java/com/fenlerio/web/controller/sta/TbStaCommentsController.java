/*
 * Admin endpoints under /system/comments list fan comments, change their status and delete them in
 * batches. All three read a JSON body and delegate to the injected comments service. The list
 * endpoint pages through PageHelper using values carried in the same DTO.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaCommentsStatusDto;
import com.fenlerio.common.pojo.vo.admin.TbStaCommentListVo;
import com.fenlerio.sta.service.ITbStaCommentsService;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
* @ClassName: TbStaCommentsController
* @package com.fenlerio.web.controller.sta 
* @Description: 粉丝评论表
 */
@Tag(name = "粉丝评论表")
@RestController
@RequestMapping("/system/comments")
public class TbStaCommentsController extends BaseController
{
    /**
     * Sole dependency; every handler forwards its DTO here unchanged.
     */
    @Autowired
    private ITbStaCommentsService tbStaCommentsService;

    /**
     * 查询活动粉丝评论列表
     */
    @PreAuthorize("@ss.hasPermi('system:comments:list')")
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody TbStaCommentsDto tbStaCommentsDto){
    	// PageHelper takes pageNum and pageSize from the DTO and pages the next query on this
    	// thread. Nothing else may query before the service's list select.
    	PageHelper.startPage(tbStaCommentsDto);
    	// The same DTO serves as both paging input and filter, so one body carries both.
    	List<TbStaCommentListVo> list = tbStaCommentsService.selectTbStaCommentsList(tbStaCommentsDto);
		// The DTO is passed again so the admin page builder gets the request's paging values along
		// with the rows.
		return getDataTableAdminPage(list, tbStaCommentsDto);
    }

    /**
     * 修改活动粉丝评论
     */
    @PreAuthorize("@ss.hasPermi('system:comments:edit')")
    @Log(title = "活动粉丝评论", businessType = BusinessType.UPDATE)
    @PostMapping("/status")
    public AjaxResult editStatus(@RequestBody TbStaCommentsStatusDto tbStaCommentsStatusDto)
    {
        // No existing record is loaded here; what changes is decided by the status DTO and the
        // service.
        return toAjax(tbStaCommentsService.updateTbStaCommentsStatus(tbStaCommentsStatusDto));
    }

    /**
     * 删除活动粉丝评论
     */
    @PreAuthorize("@ss.hasPermi('system:comments:remove')")
    @Log(title = "活动粉丝评论", businessType = BusinessType.DELETE)
    @PostMapping("/deleted")
    public AjaxResult remove(@RequestBody TbStaCommentsIdsDto tbStaCommentsIdsDto)
    {
        // Deletion is a POST with the ids inside the body, not a DELETE with ids in the path as in
        // the votes controller.
        return toAjax(tbStaCommentsService.deleteTbStaCommentsByIds(tbStaCommentsIdsDto));
    }
}
