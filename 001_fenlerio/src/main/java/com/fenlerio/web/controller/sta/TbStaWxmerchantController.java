/*
 * Provides admin endpoints under /system/wxmerchant for merchant records and for the links between
 * a merchant and stages, all delegating to the injected ITbStaWxmerchantService behind permission
 * checks. The merchant list and both stage lists share one pattern: PageHelper paging from the
 * JSON body, the query, then a table response built from the list and that same DTO. Link creation
 * reads a loose map and splits a comma string into stage ids, while link deletion funnels both
 * single and batch routes into one array-based service method. Certificate upload arrives as a
 * multipart form instead of JSON.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerStagesDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerchantDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWxmerchantTypeAndPlatformIdDto;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerStagesVo;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerchantListVo;
import com.fenlerio.common.pojo.vo.admin.TbStaWxmerchantVo;
import com.fenlerio.sta.service.ITbStaWxmerchantService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 微信商户
 * 
 */
@Tag(name = "微信商户")
@RestController
@RequestMapping("/system/wxmerchant")
public class TbStaWxmerchantController extends BaseController
{
    /**
     * Single service behind every endpoint here, covering both merchants and their stage links.
     */
    @Autowired
    private ITbStaWxmerchantService tbStaWxmerchantService;

    /**
     * 查询微信商户列表
     */
    @Operation(summary = "查询微信商户列表")
    @PreAuthorize("@ss.hasPermi('system:wxmerchant:list')")
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody TbStaCommonDto tbStaCommonDto)
    {
        // Paging from the body DTO covers only the next query on this thread, which must be the
        // list lookup just below.
        PageHelper.startPage(tbStaCommonDto);
        List<TbStaWxmerchantVo> list = tbStaWxmerchantService.selectTbStaWxmerchantList(tbStaCommonDto);
        return getDataTableAdminPage(list, tbStaCommonDto);
    }

    @Operation(summary = "根据type和platformId查询微信商户列表")
    @PreAuthorize("@ss.hasPermi('system:wxmerchant:list')")
    @PostMapping("/list/typeAndPlatform")
    public AjaxResult listByTypeAndPlatform(@RequestBody @Validated TbStaWxmerchantTypeAndPlatformIdDto tbStaWxmerchantTypeAndPlatformIdDto){
        // Filtered by type and platform id from the validated body and returned whole, with no
        // paging.
        List<TbStaWxmerchantListVo> list = tbStaWxmerchantService.selectTbStaWxmerchantListByType(tbStaWxmerchantTypeAndPlatformIdDto);
        return success(list);
    }

    /**
     * 获取微信商户详细信息
     */
    @Operation(summary = "根据id获取微信商户")
    @PreAuthorize("@ss.hasPermi('system:wxmerchant:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        return success(tbStaWxmerchantService.selectTbStaWxmerchantById(id));
    }

    /**
     * 查询微信商户关联活动列表
     */
    @Operation(summary = "查询微信商户关联活动列表")
    @PreAuthorize("@ss.hasPermi('system:wxmerstages:list')")
    @PostMapping("/stagesList")
    public TableDataInfo getWxmerStageslistById(@RequestBody TbStaWxmerStagesDto tbStaWxmerStagesDto){
        // Paged the same way as the merchant list, with the merchant and filters taken from the
        // stage DTO in the body.
        PageHelper.startPage(tbStaWxmerStagesDto);
        List<TbStaWxmerStagesVo> list = tbStaWxmerchantService.getWxmerStageslistById(tbStaWxmerStagesDto);
        return getDataTableAdminPage(list, tbStaWxmerStagesDto);
    }
    /**
     * 查询微信商户未关联活动列表
     */
    @Operation(summary = "查询微信商户未关联活动列表")
    @PreAuthorize("@ss.hasPermi('system:wxmerstages:list')")
    @PostMapping("/LinkStages")
    public TableDataInfo getWxmerLinkStagesById(@RequestBody TbStaWxmerStagesDto tbStaWxmerStagesDto){
        // Same DTO and paging as the stage list above, against a separate service query.
        PageHelper.startPage(tbStaWxmerStagesDto);
        List<TbStaWxmerStagesVo> list = tbStaWxmerchantService.getWxmerLinkStagesById(tbStaWxmerStagesDto);
        return getDataTableAdminPage(list, tbStaWxmerStagesDto);
    }

    /**
     * 新增微信商户关联活动（stageIds以逗号分隔）
     */
    @Operation(summary = "新增微信商户")
    @PreAuthorize("@ss.hasPermi('system:wxmerstages:add')")
    @Log(title = "微信商户", businessType = BusinessType.INSERT)
    @PutMapping("/WxmerStages")
    public AjaxResult insertWxmerStages(@RequestBody Map<String,Object> params){
        // Both values are cast straight from the untyped map, so a non-string value throws
        // ClassCastException and a missing stageIds throws NullPointerException at the split
        // below.
        String wxmerId = (String) params.get("wxmerId");
        String stageIdsStr = (String) params.get("stageIds");
        // No trimming is done: "a,b," gives [a, b] because split drops trailing empty strings,
        // while "a,,b" gives [a, , b] and "a, b" keeps the leading space in " b".
        String[] stageIds = stageIdsStr.split(",");

        return toAjax(tbStaWxmerchantService.insertWxmerStages(wxmerId,stageIds));

    }

    /**
     * 删除微信商户关联活动
     */
    @Operation(summary = "删除微信商户")
    @PreAuthorize("@ss.hasPermi('system:wxmerstages:remove')")
    @Log(title = "微信商户", businessType = BusinessType.DELETE)
    @DeleteMapping("/wxmerstages/{id}")
    public AjaxResult deleteWxmerStagesById(@PathVariable String id){
        // The single id is wrapped in a one-element array so the same batch delete service method
        // handles both routes.
        String[] ids = {id};
        return toAjax(tbStaWxmerchantService.deleteWxmerStagesById(ids));
    }
    /**
     * 批量删除微信商户关联活动
     */
    @Operation(summary = "删除微信商户")
    @PreAuthorize("@ss.hasPermi('system:wxmerstages:remove')")
    @Log(title = "微信商户", businessType = BusinessType.DELETE)
    @DeleteMapping("/wxmerstagesall/{ids}")
    public AjaxResult deleteWxmerStagesAll(@PathVariable String[] ids){
        // Spring turns a comma-separated path segment into this array, for example
        // /wxmerstagesall/x,y gives [x, y].
        return toAjax(tbStaWxmerchantService.deleteWxmerStagesById(ids));
    }
    /**
     * 新增微信商户
     */
    @Operation(summary = "新增微信商户")
    @PreAuthorize("@ss.hasPermi('system:wxmerchant:add')")
    @Log(title = "微信商户", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody @Validated TbStaWxmerchantDto tbStaWxmerchantDto)
    {
    	// The service builds the AjaxResult itself, so its message goes back unchanged.
    	return tbStaWxmerchantService.insertTbStaWxmerchant(tbStaWxmerchantDto);
    }

    /**
     * 修改微信商户
     */
    @Operation(summary = "根据id修改微信商户信息")
    @PreAuthorize("@ss.hasPermi('system:wxmerchant:edit')")
    @Log(title = "微信商户", businessType = BusinessType.UPDATE)
    @PutMapping("/{id}")
    public AjaxResult edit(@PathVariable String id, @RequestBody @Validated TbStaWxmerchantDto tbStaWxmerchantDto)
    {
        // The path id replaces any id in the body before the update.
        tbStaWxmerchantDto.setId(id);
    	return tbStaWxmerchantService.updateTbStaWxmerchant(tbStaWxmerchantDto);
    }


    @Operation(summary = "根据id修改微信商户信息")
    @PreAuthorize("@ss.hasPermi('system:wxmerchant:edit')")
    @Log(title = "微信商户", businessType = BusinessType.UPDATE)
    @PostMapping("/uploadCert")
    public AjaxResult uploadCert(@RequestParam("merchantId") String merchantId, @RequestParam("file") MultipartFile file)
    {
        // The file and merchant id arrive as multipart form fields rather than JSON and go to a
        // service overload that reports the outcome as a boolean, which picks between the two
        // fixed messages.
        if (tbStaWxmerchantService.updateTbStaWxmerchant(file,merchantId)){
            return success("上传成功");
        }
        return error("上传失败");
    }

    /**
     * 删除微信商户
     */
    @Operation(summary = "删除微信商户")
    @PreAuthorize("@ss.hasPermi('system:wxmerchant:remove')")
    @Log(title = "微信商户", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable String[] ids)
    {
        // Batch delete of merchants; the ids array is bound from a comma-separated path segment,
        // as in the stage-link batch delete.
        return toAjax(tbStaWxmerchantService.deleteTbStaWxmerchantByIds(ids));
    }
}
