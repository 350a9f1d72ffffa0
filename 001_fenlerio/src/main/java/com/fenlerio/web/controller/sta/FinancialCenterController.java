/*
 * Serves the admin financial-centre endpoints under /system/financial: a summary, paged
 * activity-stage and order lists, order statistics, site and stage counts, and two Excel exports.
 * Each handler first passes a Spring Security permission check, then forwards its DTO to the one
 * injected service and wraps the result. The paged lists start PageHelper paging from the DTO just
 * before the service query. The summary and both exports instead clear the DTO's page number and
 * size.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.admin.FinancialCenterDto;
import com.fenlerio.common.pojo.dto.admin.StatisticDataDto;
import com.fenlerio.common.pojo.vo.admin.FinancialCenterVo;
import com.fenlerio.common.pojo.vo.admin.TbStaOrderVo;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.IFinancialCenterService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.servlet.http.HttpServletResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 财务中心汇总
 */
@Tag(name = "财务中心汇总")
@RestController
@RequestMapping("/system/financial")
public class FinancialCenterController extends BaseController {

    /**
     * Every handler delegates to this service, and the controller has no other fields, so requests
     * share nothing else through it.
     */
    @Autowired
    private IFinancialCenterService financialCenterService;

    /**
     * 财务中心-财务统计
     */
    @PreAuthorize("@ss.hasPermi('system:financial:getFinacialSummary')")
    @Operation(summary = "财务中心-财务统计")
    @PostMapping("/getFinacialSummary")
    public AjaxResult getFinacialSummary(@RequestBody FinancialCenterDto financialCenterDto) {
        // Any page number or size sent in the body is dropped here, so the service gets the
        // filters with no paging values.
        financialCenterDto.setPageNum(null);
        financialCenterDto.setPageSize(null);
        return success(financialCenterService.selectFinacialSummary(financialCenterDto));
    }

    /**
     * 财务中心-活动明细
     */
    @Operation(summary = "财务中心-活动明细")
    @PreAuthorize("@ss.hasPermi('system:financial:getStageList')")
    @PostMapping("getStageList")
    public TableDataInfo getStageList(@RequestBody @Validated FinancialCenterDto financialCenterDto) {
        // PageHelper.startPage reads pageNum and pageSize from the DTO and pages the next query
        // run on this thread, so the service call must come straight after it. For example,
        // pageNum 2 with pageSize 10 asks for rows 11 to 20.
        PageHelper.startPage(financialCenterDto);
        List<FinancialCenterVo> list = financialCenterService.selectStageList(financialCenterDto);
        return getDataTableAdminPage(list, financialCenterDto);
    }

    /**
     * 财务中心-订单明细
     */
    @Operation(summary = "财务中心-订单明细")
    @PreAuthorize("@ss.hasPermi('system:financial:getTbStaOrderList')")
    @PostMapping("getTbStaOrderList")
    public TableDataInfo getTbStaOrderList(@RequestBody @Validated FinancialCenterDto financialCenterDto) {
        // The order follows the stage list: @Validated has already checked the DTO, then startPage
        // runs, then the query it pages.
        PageHelper.startPage(financialCenterDto);
        List<TbStaOrderVo> list = financialCenterService.selectTbStaOrderList(financialCenterDto);
        return getDataTableAdminPage(list, financialCenterDto);
    }

    /**
     * 财务中心-订单统计
     */
    @Operation(summary = "财务中心-订单明细")
    @PreAuthorize("@ss.hasPermi('system:financial:getOrderStatisticData')")
    @PostMapping("/getOrderStatisticData")
    public AjaxResult getOrderStatisticData(@RequestBody @Validated StatisticDataDto statisticDataDto) {
        // Statistics use their own DTO type and are returned whole, with no paging call.
        return success(financialCenterService.selectTbStaOrderStatisticData(statisticDataDto));
    }

    /**
     * 订单管理导出
     */
    @PreAuthorize("@ss.hasPermi('system:financial:tbStaOrderExport')")
    @Log(title = "投票", businessType = BusinessType.EXPORT)
    @PostMapping("/tbStaOrderExport")
    public void tbStaOrderExport(HttpServletResponse response,@RequestBody FinancialCenterDto financialCenterDto) {
        // No startPage runs, and the paging fields are cleared, so the service is handed only the
        // filters. This export reads the DTO from a JSON body.
        financialCenterDto.setPageNum(null);
        financialCenterDto.setPageSize(null);
        List<TbStaOrderVo> list = financialCenterService.selectTbStaOrderList(financialCenterDto);
        // The method returns void, so the workbook goes out through the response, built for
        // TbStaOrderVo with the sheet title 订单明细.
        ExcelUtil<TbStaOrderVo> util = new ExcelUtil<TbStaOrderVo>(TbStaOrderVo.class);
        util.exportExcel(response, list, "订单明细");
    }

    /**
     * 财务中心-活动明细-导出Excel
     */
    @Operation(summary = "财务中心-活动明细-导出Excel")
    @PreAuthorize("@ss.hasPermi('system:financial:exportStageList')")
    @PostMapping("/exportStageList")
    public void export(HttpServletResponse response, FinancialCenterDto financialCenterDto) {
        // Without @RequestBody, Spring binds this DTO from request parameters or form fields, not
        // JSON. Its paging values are then cleared like the order export's.
        financialCenterDto.setPageNum(null);
        financialCenterDto.setPageSize(null);
        List<FinancialCenterVo> list = financialCenterService.selectStageList(financialCenterDto);
        ExcelUtil<FinancialCenterVo> util = new ExcelUtil<FinancialCenterVo>(FinancialCenterVo.class);
        util.exportExcel(response, list, "财务收入支出明细表");
    }

    /**
     * 财务中心-站点统计
     */
    @Operation(summary = "财务中心-站点统计")
    @PreAuthorize("@ss.hasPermi('system:financial:getSiteData')")
    @PostMapping("/getSiteData")
    public AjaxResult getSiteData() {
        // Site and stage counts read no request data; the service's result is passed straight into
        // the success wrapper.
        return success(financialCenterService.getSiteData());
    }

    /**
     * 活动-活动数量汇总
     */
    @Operation(summary = "活动-活动数量汇总")
    @PreAuthorize("@ss.hasPermi('system:financial:getStageData')")
    @PostMapping("/getStageData")
    public AjaxResult getStageData() {
        return success(financialCenterService.getStageData());
    }

}
