/*
 * Serves admin REST endpoints under /system/wxpay that list, export, fetch, create, update and
 * delete payment-configuration records, each guarded by its own @PreAuthorize permission check.
 * Every handler passes its work to the injected ITbStaWxpayService. The list and export handlers
 * run the same filtered query, one returning a paged table and the other an Excel download. The
 * export and write endpoints also carry @Log annotations.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaWxpay;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaWxpayService;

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
 * 服务商商户号--支付配置Controller
 */
@Tag(name = "服务商商户号--支付配置表")
@RestController
@RequestMapping("/system/wxpay")
public class TbStaWxpayController extends BaseController
{
    /**
     * The service is this controller's only collaborator; the controller keeps no state of its
     * own.
     */
    @Autowired
    private ITbStaWxpayService tbStaWxpayService;

    /**
     * 查询服务商商户号--支付配置列表
     */
    @PreAuthorize("@ss.hasPermi('system:wxpay:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaWxpay tbStaWxpay)
    {
        // startPage is called directly before the list query so the paging it sets up applies to
        // that query, and getDataTable then wraps the result for the table response.
        startPage();
        List<TbStaWxpay> list = tbStaWxpayService.selectTbStaWxpayList(tbStaWxpay);
        return getDataTable(list);
    }

    /**
     * 导出服务商商户号--支付配置列表
     */
    @PreAuthorize("@ss.hasPermi('system:wxpay:export')")
    @Log(title = "服务商商户号--支付配置", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaWxpay tbStaWxpay)
    {
        // Export uses the same filter as list but without startPage, so it exports every matching
        // row rather than one page.
        List<TbStaWxpay> list = tbStaWxpayService.selectTbStaWxpayList(tbStaWxpay);
        // Building ExcelUtil from the entity class ties the sheet layout to TbStaWxpay.
        ExcelUtil<TbStaWxpay> util = new ExcelUtil<TbStaWxpay>(TbStaWxpay.class);
        // The workbook is written straight into the response, which is why this method returns
        // nothing.
        util.exportExcel(response, list, "服务商商户号--支付配置数据");
    }

    /**
     * 获取服务商商户号--支付配置详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:wxpay:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return success(tbStaWxpayService.selectTbStaWxpayById(id));
    }

    /**
     * 新增服务商商户号--支付配置
     */
    @PreAuthorize("@ss.hasPermi('system:wxpay:add')")
    @Log(title = "服务商商户号--支付配置", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaWxpay tbStaWxpay)
    {
        // toAjax turns the service's insert result into the response.
        return toAjax(tbStaWxpayService.insertTbStaWxpay(tbStaWxpay));
    }

    /**
     * 修改服务商商户号--支付配置
     */
    @PreAuthorize("@ss.hasPermi('system:wxpay:edit')")
    @Log(title = "服务商商户号--支付配置", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaWxpay tbStaWxpay)
    {
        return toAjax(tbStaWxpayService.updateTbStaWxpay(tbStaWxpay));
    }

    /**
     * 删除服务商商户号--支付配置
     */
    @PreAuthorize("@ss.hasPermi('system:wxpay:remove')")
    @Log(title = "服务商商户号--支付配置", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits a path such as /system/wxpay/3,5 into {3, 5}, and all ids go to the
        // service in one call.
        return toAjax(tbStaWxpayService.deleteTbStaWxpayByIds(ids));
    }
}
