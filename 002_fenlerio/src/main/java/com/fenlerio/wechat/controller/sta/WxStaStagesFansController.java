/*
 * Manages links between stages and fans under /wx/stages/fans: a paged, filtered list, an Excel
 * export using the same filter, lookup by id, insert, update and bulk delete. Each endpoint calls
 * the stage-fans service. List and export share the selectTbStaStagesFansList query, but export
 * runs it without paging. Insert takes a WxTbStaStagesFansDto, while update takes the
 * TbStaStagesFans entity.
 */
package com.fenlerio.wechat.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaStagesFans;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.wechat.WxTbStaStagesFansDto;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.wechat.sta.service.IWxStaStagesFansService;

import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.servlet.http.HttpServletResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 活动与粉丝关系Controller
 */
@Tag(name = "活动与粉丝关系")
@RestController
@RequestMapping("/wx/stages/fans")
public class WxStaStagesFansController extends BaseController {

    @Autowired
    private IWxStaStagesFansService staStagesFansService;

    /**
     * 查询活动与粉丝关系列表
     */
    @GetMapping("/list")
    public TableDataInfo list(TbStaStagesFans tbStaStagesFans)
    {
        // Paging is prepared before the query so it can apply to that query; export leaves this
        // step out.
        startPage();
        List<TbStaStagesFans> list = staStagesFansService.selectTbStaStagesFansList(tbStaStagesFans);
        return getDataTable(list);
    }

    /**
     * 导出活动与粉丝关系列表
     */
    @Log(title = "活动与粉丝关系", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaStagesFans tbStaStagesFans)
    {
        // No paging is started here, so every row matching the filter is exported.
        List<TbStaStagesFans> list = staStagesFansService.selectTbStaStagesFansList(tbStaStagesFans);
        ExcelUtil<TbStaStagesFans> util = new ExcelUtil<TbStaStagesFans>(TbStaStagesFans.class);
        // The workbook is written straight to the response, so the method returns nothing; the
        // third argument is a fixed title string.
        util.exportExcel(response, list, "活动与粉丝关系数据");
    }

    /**
     * 获取活动与粉丝关系详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        return success(staStagesFansService.selectTbStaStagesFansById(id));
    }

    /**
     * 新增活动与粉丝关系
     */
    @PostMapping
    public AjaxResult add(@RequestBody WxTbStaStagesFansDto  tbStaStagesFans)
    {
        // The service's int result goes through toAjax to form the reply.
        return toAjax(staStagesFansService.insertTbStaStagesFans(tbStaStagesFans));
    }

    /**
     * 修改活动与粉丝关系
     */
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaStagesFans tbStaStagesFans)
    {
        return toAjax(staStagesFansService.updateTbStaStagesFans(tbStaStagesFans));
    }

    /**
     * 删除活动与粉丝关系
     */
    @Log(title = "活动与粉丝关系", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable String[] ids)
    {
        // Spring splits a comma-separated path segment into the ids array, so one request can
        // delete several links; a segment a,b gives the two ids a and b.
        return toAjax(staStagesFansService.deleteTbStaStagesFansByIds(ids));
    }
}
