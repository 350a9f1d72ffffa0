/*
 * Provides admin REST endpoints under /system/platforms/wxpay to list, export, read, create,
 * update and delete platform payment settings. Before each handler runs, the bean ss checks a
 * permission string prefixed system:platforms:wxpay; the handler then delegates to
 * ITbStaPlatformsWxpayService, the controller's only state. List and export share one select
 * driven by the bound filter object: list pages the result, and export writes all matches to an
 * Excel workbook named 多平台支付配置数据. Writes and the export carry Log entries titled 多平台支付配置.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaPlatformsWxpay;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaPlatformsWxpayService;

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
 * 平台支付信息Controller
 *
 */
@Tag(name = "平台支付信息表")
@RestController
@RequestMapping("/system/platforms/wxpay")
public class TbStaPlatformsWxpayController extends BaseController
{
    /**
     * Every handler in this controller routes its query or write through this service.
     */
    @Autowired
    private ITbStaPlatformsWxpayService tbStaPlatformsWxpayService;

    /**
     * 查询平台支付信息列表
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:wxpay:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaPlatformsWxpay tbStaPlatformsWxpay)
    {
        // Placed directly before the select so that the paging it prepares governs that query and
        // not a later one.
        startPage();
        List<TbStaPlatformsWxpay> list = tbStaPlatformsWxpayService.selectTbStaPlatformsWxpayList(tbStaPlatformsWxpay);
        return getDataTable(list);
    }

    /**
     * 导出平台支付信息列表
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:wxpay:export')")
    @Log(title = "多平台支付配置", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaPlatformsWxpay tbStaPlatformsWxpay)
    {
        // Unpaged, unlike list: the whole filtered result set is written to the response as a
        // workbook.
        List<TbStaPlatformsWxpay> list = tbStaPlatformsWxpayService.selectTbStaPlatformsWxpayList(tbStaPlatformsWxpay);
        ExcelUtil<TbStaPlatformsWxpay> util = new ExcelUtil<TbStaPlatformsWxpay>(TbStaPlatformsWxpay.class);
        util.exportExcel(response, list, "多平台支付配置数据");
    }

    /**
     * 获取平台支付信息详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:wxpay:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The path segment must convert to Long; the service's return value, even for an id with
        // no record, is wrapped by success.
        return success(tbStaPlatformsWxpayService.selectTbStaPlatformsWxpayById(id));
    }

    /**
     * 新增平台支付信息
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:wxpay:add')")
    @Log(title = "多平台支付配置", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaPlatformsWxpay tbStaPlatformsWxpay)
    {
        // The request body is bound as JSON, and the service's return value is converted by toAjax
        // into the response.
        return toAjax(tbStaPlatformsWxpayService.insertTbStaPlatformsWxpay(tbStaPlatformsWxpay));
    }

    /**
     * 修改平台支付信息
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:wxpay:edit')")
    @Log(title = "多平台支付配置", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaPlatformsWxpay tbStaPlatformsWxpay)
    {
        // The update target is identified by fields inside the JSON body, not by the path, because
        // this mapping has no path variable.
        return toAjax(tbStaPlatformsWxpayService.updateTbStaPlatformsWxpay(tbStaPlatformsWxpay));
    }

    /**
     * 删除平台支付信息
     */
    @PreAuthorize("@ss.hasPermi('system:platforms:wxpay:remove')")
    @Log(title = "多平台支付配置", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Comma-separated ids in the path, such as /system/platforms/wxpay/2,5, become a Long
        // array of two for a single batch delete.
        return toAjax(tbStaPlatformsWxpayService.deleteTbStaPlatformsWxpayByIds(ids));
    }
}
