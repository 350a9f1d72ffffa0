/*
 * Admin endpoints under /system/blesses list bless records, change their status and delete them in
 * batches. Each endpoint takes a JSON body, is guarded by its own permission string and hands its
 * input straight to the injected blesses service. The controller keeps no state of its own beyond
 * that service reference.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaBlessesStatusDto;
import com.fenlerio.common.pojo.vo.admin.TbStaBlessesListVo;
import com.fenlerio.sta.service.ITbStaBlessesService;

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
* @ClassName: TbStaBlessesController
* @package com.fenlerio.web.controller.sta 
* @Description: 活动弹幕表
 */
@Tag(name = "活动弹幕表")
@RestController
@RequestMapping("/system/blesses")
public class TbStaBlessesController extends BaseController
{
    /**
     * The only collaborator; all three endpoints delegate to it and keep no data between requests.
     */
    @Autowired
    private ITbStaBlessesService tbStaBlessesService;

    /**
     * 查询活动弹幕表列表
     */
    @PreAuthorize("@ss.hasPermi('system:blesses:list')")
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody TbStaBlessesDto tbStaBlessesDto){
    	// PageHelper reads the paging values from the DTO and applies them to the next query run
    	// on this thread. The service must therefore run the list select first; any other query
    	// ahead of it would be the one paged.
    	PageHelper.startPage(tbStaBlessesDto);
    	List<TbStaBlessesListVo> list = tbStaBlessesService.selectTbStaBlessesList(tbStaBlessesDto);
		// The DTO goes to the response builder together with the list. This differs from the GET
		// controllers here, which call startPage() and getDataTable(list) with no DTO.
		return getDataTableAdminPage(list, tbStaBlessesDto);
    }

    /**
     * 修改活动弹幕表
     */
    @PreAuthorize("@ss.hasPermi('system:blesses:edit')")
    @Log(title = "粉丝活动弹幕", businessType = BusinessType.UPDATE)
    @PostMapping("/status")
    public AjaxResult editStatus(@RequestBody TbStaBlessesStatusDto tbStaBlessesStatusDto)
    {
        // The status change is driven wholly by the DTO. The service's result goes through toAjax
        // to form the response, and no record is read back.
        return toAjax(tbStaBlessesService.updateTbStaBlessesStatus(tbStaBlessesStatusDto));
    }

    /**
     * 删除活动弹幕表
     */
    @PreAuthorize("@ss.hasPermi('system:blesses:remove')")
    @Log(title = "活动粉丝评论", businessType = BusinessType.DELETE)
    @PostMapping("/deleted")
    public AjaxResult remove(@RequestBody TbStaBlessesIdsDto tbStaBlessesIdsDto)
    {
        // Ids travel inside a JSON body on a POST rather than in the path, so a batch of any size
        // fits in one request.
        return toAjax(tbStaBlessesService.deleteTbStaBlessesByIds(tbStaBlessesIdsDto));
    }
}
