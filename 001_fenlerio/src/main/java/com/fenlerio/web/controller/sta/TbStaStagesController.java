/*
 * Exposes admin HTTP endpoints under /system/stages for voting activities. Each endpoint is
 * guarded by a Spring Security permission expression and delegates to the injected stage service.
 * The paged endpoints call PageHelper.startPage with the request DTO just before the service
 * query, so that query runs paged on the current thread. They then hand the rows and the same DTO
 * to getDataTableAdminPage. Write endpoints carry @Log with a business type, and three of them
 * validate their bodies with @Validated before reaching the service.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.admin.TbMergeStagesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayerFansAvatarsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayerFansGiftsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesCountDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesGuideDto;
import com.fenlerio.common.pojo.dto.admin.TbStageBatchDomainDto;
import com.fenlerio.common.pojo.dto.admin.TbStageDomainDto;
import com.fenlerio.common.pojo.dto.admin.TbStagesDto;
import com.fenlerio.common.pojo.vo.admin.TbStaFansAvatarVo;
import com.fenlerio.common.pojo.vo.admin.TbStaFansGiftVo;
import com.fenlerio.common.pojo.vo.admin.TbStaStagesGuideVo;
import com.fenlerio.common.pojo.vo.admin.TbStaStagesListVo;
import com.fenlerio.sta.service.ITbStaStagesService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 投票活动Controller
 */
@Tag(name = "活动管理")
@RestController
@RequestMapping("/system/stages")
public class TbStaStagesController extends BaseController {
    /**
     * Single service instance that every endpoint delegates to; the controller keeps no other
     * state.
     */
    @Autowired
    private ITbStaStagesService tbStaStagesService;

    /**
     * 活动列表
     */
    @Operation(summary = "活动列表")
    @PreAuthorize("@ss.hasPermi('system:stages:list')")
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody TbStaStagesCountDto tbStaStagesCountDto) {
        //获取分页参数
        PageHelper.startPage(tbStaStagesCountDto);
        // PageHelper pages the first query issued on this thread after startPage, so this call
        // must directly follow it. Adding another lookup in between would page that lookup instead
        // of the activity list.
        List<TbStaStagesListVo> list = tbStaStagesService.selectTbStaStagesList(tbStaStagesCountDto);
        // Receives both the paged rows and the same request DTO that supplied the page parameters
        // to startPage.
        return getDataTableAdminPage(list,tbStaStagesCountDto);
    }

    /**
     * The guide listing shares the list permission but skips PageHelper, so the whole service
     * result comes back inside a success response instead of a table page.
     */
    @Operation(summary = "活动列表")
    @PreAuthorize("@ss.hasPermi('system:stages:list')")
    @PostMapping("/guide")
    public AjaxResult lists(@RequestBody TbStaStagesGuideDto tbStaStagesGuideDto) {
        List<TbStaStagesGuideVo> list = tbStaStagesService.selectTbStaStagesGuide(tbStaStagesGuideDto);
        return AjaxResult.success(list);
    }
    /**
     * 获取投票活动详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:stages:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id) {
        // The id is taken as a String path segment and passed straight through. The same service
        // lookup also backs the H5 link builder in the fields controller.
        return success(tbStaStagesService.selectTbStaStagesById(id));
    }

    /**
     * 【新增、保存】
     */
    @PreAuthorize("@ss.hasPermi('system:stages:add')")
    @Log(title = "投票活动保存和发布接口", businessType = BusinessType.INSERT)
    @PostMapping("/addOrUpdateStages")
    public AjaxResult addOrUpdateStages(@RequestBody TbStagesDto tbStagesDto) {
        // One endpoint, guarded by the add permission, handles both saving and publishing; which
        // of these happens is left entirely to the service.
        return toAjax(tbStaStagesService.addOrUpdateStages(tbStagesDto));
    }

    /**
     * 删除投票活动
     */
    @PreAuthorize("@ss.hasPermi('system:stages:remove')")
    @Log(title = "投票活动", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable String[] ids) {
        // Spring splits a comma-separated path segment into the String array, so one DELETE
        // request can remove several activities.
        return toAjax(tbStaStagesService.deleteTbStaStagesByIds(ids));
    }


    /**
     * 活动修改
     */
    @PreAuthorize("@ss.hasPermi('system:stages:edit')")
    @Log(title = "投票活动", businessType = BusinessType.UPDATE)
    @PutMapping(value = "/updateStatus/{id}")
    public AjaxResult updateStatus(@PathVariable("id") String id) {
        // Only the id is sent and the request carries no target status, so the resulting status is
        // decided by the service.
        return toAjax(tbStaStagesService.updateStatus(id));
    }


    /**
     * 复制投票活动
     */
    @PreAuthorize("@ss.hasPermi('system:stages:add')")
    @Log(title = "复制投票活动", businessType = BusinessType.INSERT)
    @PostMapping("/copyStages/{id}")
    public AjaxResult copyStages(@PathVariable("id") String id) {
        // Copying is guarded by the add permission rather than edit and is logged as INSERT; the
        // source activity is identified only by the path id.
        return toAjax(tbStaStagesService.copyStages(id));
    }

    @PreAuthorize("@ss.hasPermi('system:stages:edit')")
    @Log(title = "投票活动", businessType = BusinessType.UPDATE)
    @Operation(summary = "修改活动备注")
    @PutMapping(value = "/updateRemark/{id}")
    public AjaxResult updateRemark(@PathVariable("id") String id,@RequestBody TbStaStagesDto tbStaStagesDto) {
        // Only the remark is read from the body, so any other DTO fields, including an id, are
        // ignored and the path id alone selects the row. A missing remark is passed on as null.
        String remark = tbStaStagesDto.getRemark();
        return toAjax(tbStaStagesService.updateRemarkById(id,remark));
    }

    @PreAuthorize("@ss.hasPermi('system:stages:batchdomain')")
    @Log(title = "批量修改活动域名" ,businessType = BusinessType.UPDATE)
    @PutMapping("/batch/domain")
    public AjaxResult batchDomain(@RequestBody @Validated TbStageBatchDomainDto tbStageBatchDomainDto){
        // @Validated makes Spring run bean validation on the body first, so a constraint failure
        // rejects the request before the service is called. The service's return value becomes the
        // response data.
        return success(tbStaStagesService.updateBatchDomain(tbStageBatchDomainDto));
    }

    @PreAuthorize("@ss.hasPermi('system:stages:domain')")
    @Log(title = "修改活动域名" ,businessType = BusinessType.UPDATE)
    @PutMapping("/domain")
    public AjaxResult domain(@RequestBody @Validated TbStageDomainDto tbStageDomainDto){
        // Same flow as the batch variant but for a single activity, under its own permission.
        return success(tbStaStagesService.updateDomain(tbStageDomainDto));
    }

    @Operation(summary = "获取选手粉丝头像")
    @PreAuthorize("@ss.hasPermi('system:stages:list')")
    @PostMapping("/fans/avatars")
    public TableDataInfo getPlayerFansAvatars(@RequestBody TbStaPlayerFansAvatarsDto tbStaPlayerFansAvatarsDto) {
        //获取分页参数
        PageHelper.startPage(tbStaPlayerFansAvatarsDto);
        // Paged like the activity list, so startPage must stay directly above this query.
        List<TbStaFansAvatarVo> fansAvatars = tbStaStagesService.getPlayerFansAvatars(tbStaPlayerFansAvatarsDto);
        return getDataTableAdminPage(fansAvatars, tbStaPlayerFansAvatarsDto);
    }

    @Operation(summary = "获取选手粉丝名字和礼物")
    @PreAuthorize("@ss.hasPermi('system:stages:list')")
    @PostMapping("/fans/gifts")
    public TableDataInfo getPlayerFansGifts(@RequestBody TbStaPlayerFansGiftsDto tbStaPlayerFansGiftsDto) {
        //获取分页参数
        PageHelper.startPage(tbStaPlayerFansGiftsDto);
        // Same paging pattern, returning fan names with their gifts instead of avatars.
        List<TbStaFansGiftVo> fansGifts = tbStaStagesService.getPlayerFansGifts(tbStaPlayerFansGiftsDto);
        return getDataTableAdminPage(fansGifts, tbStaPlayerFansGiftsDto);
    }

    @Operation(summary = "合并活动")
    @PreAuthorize("@ss.hasPermi('system:stages:merge')")
    @Log(title = "合并活动", businessType = BusinessType.UPDATE)
    @PostMapping(value ="/merge")
    public AjaxResult mergeStages(@RequestBody @Validated TbMergeStagesDto tbMergeStagesDto) {
        // The merge request is validated first and logged as an UPDATE, and the service result
        // goes through toAjax like the other write endpoints.
        return toAjax(tbStaStagesService.mergeStages(tbMergeStagesDto));
    }
}
