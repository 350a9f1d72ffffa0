/*
 * Exposes admin HTTP endpoints under /system/wechatApp for managing mini program records, each
 * gated by a permission expression evaluated through the ss bean before the method runs. Every
 * handler delegates to the one injected ITbStaWechatAppService and only shapes its result. Paged
 * lists start PageHelper paging right before the query, and the export streams an Excel sheet into
 * the response. Writes either return the service's own AjaxResult as is or convert its result with
 * toAjax, and for edits the path id overrides any id in the body.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaWechatApp;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaStagesGuideDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWechatAppDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWechatAppPageDto;
import com.fenlerio.common.pojo.dto.admin.TbStaWechatAppQrcodeDto;
import com.fenlerio.common.pojo.vo.admin.TbStaWechatAppVo;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaWechatAppService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.servlet.http.HttpServletResponse;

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
 * 微信小程序Controller
 * 
 */
@Tag(name = "微信小程序--微信小程序管理")
@RestController
@RequestMapping("/system/wechatApp")
public class TbStaWechatAppController extends BaseController
{
    /**
     * Sole collaborator: all lookups, writes, status changes and QR code generation go through
     * this service.
     */
    @Autowired
    private ITbStaWechatAppService tbStaWechatAppService;

    /**
     * 查询微信小程序列表
     */
    @PreAuthorize("@ss.hasPermi('system:wechatApp:list')")
    @Operation(summary = "查询微信小程序列表")
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody @Validated TbStaWechatAppPageDto tbStaWechatAppPageDto)
    {
        // PageHelper applies the paging from the request DTO to the next query run on this thread,
        // so nothing may query between this call and the list lookup, or that other query would be
        // paged instead.
        PageHelper.startPage(tbStaWechatAppPageDto);
        List<TbStaWechatApp> list = tbStaWechatAppService.selectTbStaWechatAppList(tbStaWechatAppPageDto);
        // The same page request DTO goes back in alongside the paged list to build the table
        // response.
        return getDataTableAdminPage(list, tbStaWechatAppPageDto);
    }

    @Operation(summary = "小程序列表")
    @PreAuthorize("@ss.hasPermi('system:wechatApp:guide')")
    @PostMapping("/guide")
    public AjaxResult lists(@RequestBody @Validated TbStaStagesGuideDto tbStaStagesGuideDto)
    {
        // Not paged: the whole list the service returns comes back in one success response.
        List<TbStaWechatAppVo> list = tbStaWechatAppService.selectTbStaWechatAppGuide(tbStaStagesGuideDto);
        return AjaxResult.success(list);
    }

    /**
     * 导出微信小程序列表
     */
    @PreAuthorize("@ss.hasPermi('system:wechatApp:export')")
    @Log(title = "微信小程序--微信小程序", businessType = BusinessType.EXPORT)
    @Operation(summary = "导出微信小程序列表")
    @PostMapping("/export")
    public void export(HttpServletResponse response, @RequestBody TbStaCommonDto tbStaCommonDto)
    {
        // No paging is started here, so the export covers every row the service returns for these
        // filters rather than one page.
        List<TbStaWechatApp> list = tbStaWechatAppService.selectTbStaWechatAppList(tbStaCommonDto);
        // The sheet columns come from the TbStaWechatApp class handed to ExcelUtil, and the file
        // is written straight to the servlet response, which is why this handler returns nothing.
        ExcelUtil<TbStaWechatApp> util = new ExcelUtil<TbStaWechatApp>(TbStaWechatApp.class);
        util.exportExcel(response, list, "微信小程序--微信小程序数据");
    }

    /**
     * 获取微信小程序详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:wechatApp:query')")
    @Operation(summary = "通过主键ID查询微信小程序详细信息")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        return success(tbStaWechatAppService.selectTbStaWechatAppById(id));
    }

    /**
     * 新增微信小程序
     */
    @PreAuthorize("@ss.hasPermi('system:wechatApp:add')")
    @Log(title = "微信小程序--微信小程序", businessType = BusinessType.INSERT)
    @Operation(summary = "新增微信小程序")
    @PostMapping("/add")
    public AjaxResult add(@RequestBody @Validated TbStaWechatAppDto tbStaWechatAppDto)
    {
        // The service's own AjaxResult is returned as is, so its success or error message reaches
        // the client unchanged rather than going through toAjax.
        return tbStaWechatAppService.insertTbStaWechatApp(tbStaWechatAppDto);
    }

    /**
     * 修改微信小程序
     */
    @PreAuthorize("@ss.hasPermi('system:wechatApp:edit')")
    @Log(title = "微信小程序--微信小程序", businessType = BusinessType.UPDATE)
    @Operation(summary = "根据ID修改微信小程序")
    @PutMapping("/{id}")
    public AjaxResult edit(@PathVariable("id") String id, @RequestBody @Validated TbStaWechatAppDto tbStaWechatAppDto)
    {
        // The id from the path overwrites any id sent in the body, so the service receives the id
        // named in the URL.
        tbStaWechatAppDto.setId(id);
        return tbStaWechatAppService.updateTbStaWechatApp(tbStaWechatAppDto);
    }

    /**
     * 编辑微信小程序状态
     */
    @PreAuthorize("@ss.hasPermi('system:wechatApp:edit')")
    @Log(title = "微信小程序--微信小程序", businessType = BusinessType.UPDATE)
    @PutMapping("/updateEnable/{id}")
    public AjaxResult updateEnable(@PathVariable("id") String id)
    {
        // Takes only the path id with no request body; toAjax turns the service result into the
        // response, and the two handlers below follow the same shape.
        return toAjax(tbStaWechatAppService.updateEnable(id));
    }

    /**
     * 跳过小程序
     */
    @PreAuthorize("@ss.hasPermi('system:wechatApp:skip')")
    @Log(title = "微信小程序--微信小程序", businessType = BusinessType.UPDATE)
    @PutMapping("/skipMiniProgram/{id}")
    public AjaxResult skipMiniProgram(@PathVariable("id") String id)
    {
        return toAjax(tbStaWechatAppService.skipMiniProgram(id));
    }

    /**
     * 展示小程序
     */
    @PreAuthorize("@ss.hasPermi('system:wechatApp:remove')")
    @Log(title = "微信小程序--微信小程序", businessType = BusinessType.UPDATE)
    @PutMapping("/displayMiniProgram/{id}")
    public AjaxResult displayMiniProgram(@PathVariable("id") String id)
    {
        return toAjax(tbStaWechatAppService.displayMiniProgram(id));
    }
    /**
     * 删除微信小程序
     */
    @PreAuthorize("@ss.hasPermi('system:wechatApp:remove')")
    @Log(title = "微信小程序--微信小程序", businessType = BusinessType.DELETE)
    @Operation(summary = "删除（可批量）微信小程序")
	@DeleteMapping("{id}")
    public AjaxResult remove(@PathVariable String id)
    {
        return toAjax(tbStaWechatAppService.deleteTbStaWechatAppById(id));
    }

    @PreAuthorize("@ss.hasPermi('system:wechatApp:qrcode')")
    @Operation(summary = "生成二维码")
    @PostMapping("/qrcode")
    public AjaxResult qrcode(@RequestBody @Validated TbStaWechatAppQrcodeDto tbStaWechatAppQrcodeDto){
        return AjaxResult.success(tbStaWechatAppService.createTbStaWechatAppQrcode(tbStaWechatAppQrcodeDto));
    }
}
