/*
 * Serves REST endpoints under /system/orders for TbStaOrders: paged listing, Excel export, lookup
 * by id, create, update, batch delete, and a refund action keyed by order number. Each handler
 * binds the request, makes one call into ITbStaOrdersService and converts the outcome with a
 * BaseController helper. Every endpoint requires its own system:orders permission through
 * @PreAuthorize. The refund endpoint is logged as an update alongside the other logged write
 * endpoints.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaOrders;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.RefundRequestDto;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaOrdersService;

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
 * 订单Controller
 * 
 */
@Tag(name = "订单表")
@RestController
@RequestMapping("/system/orders")
public class TbStaOrdersController extends BaseController
{
    /**
     * Spring-injected service that does all the order work; this controller adds no checks or
     * transformations of its own.
     */
    @Autowired
    private ITbStaOrdersService tbStaOrdersService;

    /**
     * 查询订单列表
     */
    @PreAuthorize("@ss.hasPermi('system:orders:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaOrders tbStaOrders)
    {
        // Placed right before the select so that any paging prepared from the request reaches this
        // list query.
        startPage();
        // tbStaOrders is built from the request parameters by property name and serves as the
        // filter for the order search.
        List<TbStaOrders> list = tbStaOrdersService.selectTbStaOrdersList(tbStaOrders);
        // Turns the returned orders into the TableDataInfo that the list endpoint sends back.
        return getDataTable(list);
    }

    /**
     * 导出订单列表
     */
    @PreAuthorize("@ss.hasPermi('system:orders:export')")
    @Log(title = "订单", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaOrders tbStaOrders)
    {
        // No startPage precedes this query, so export does not apply the paging step used by list.
        List<TbStaOrders> list = tbStaOrdersService.selectTbStaOrdersList(tbStaOrders);
        ExcelUtil<TbStaOrders> util = new ExcelUtil<TbStaOrders>(TbStaOrders.class);
        // The spreadsheet is written into the response directly; the handler returns nothing.
        util.exportExcel(response, list, "订单数据");
    }

    /**
     * 获取订单详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:orders:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The path segment must parse as a Long; otherwise the request fails binding and the
        // service is not called.
        return success(tbStaOrdersService.selectTbStaOrdersById(id));
    }

    /**
     * 新增订单
     */
    @PreAuthorize("@ss.hasPermi('system:orders:add')")
    @Log(title = "订单", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaOrders tbStaOrders)
    {
        // The new order comes from the JSON body, and toAjax converts the service result into the
        // response.
        return toAjax(tbStaOrdersService.insertTbStaOrders(tbStaOrders));
    }

    /**
     * 修改订单
     */
    @PreAuthorize("@ss.hasPermi('system:orders:edit')")
    @Log(title = "订单", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaOrders tbStaOrders)
    {
        // Since the PUT path holds no id, the body alone determines which order the service
        // updates.
        return toAjax(tbStaOrdersService.updateTbStaOrders(tbStaOrders));
    }

    /**
     * 删除订单
     */
    @PreAuthorize("@ss.hasPermi('system:orders:remove')")
    @Log(title = "订单", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Several orders go in one request: /system/orders/21,22 binds to [21, 22] before the
        // service is called.
        return toAjax(tbStaOrdersService.deleteTbStaOrdersByIds(ids));
    }

    /**
     * 订单退款
     */
    @PreAuthorize("@ss.hasPermi('system:orders:refund')")
    @Log(title = "订单退款", businessType = BusinessType.UPDATE)
    @PutMapping("/refund/{ordersn}")
    public AjaxResult refund(@PathVariable("ordersn") String ordersn, @RequestBody RefundRequestDto refundRequestDto)
    {
        // The order is named by the ordersn path segment, and only refundDesc is read from the
        // body. A request without a body is rejected by the required @RequestBody before this line
        // runs.
        return toAjax(tbStaOrdersService.refundOrder(ordersn, refundRequestDto.getRefundDesc()));
    }
}
