/*
 * Exposes complaint records to the mini program through one service. The same list query feeds
 * both a paged JSON list and an unpaged Excel download. Save chooses insert or update by whether
 * the posted id is present, and delete accepts several ids at once.
 */
package com.fenlerio.wechat.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.pojo.dto.wechat.WxStaComplaintsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaComplaintsPageDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaComplaintsVo;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.wechat.sta.service.IWxStaComplaintsService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.annotation.Resource;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.validation.Valid;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信小程序端 投诉信息表Controller
 */
@RestController
@RequestMapping("/wx/complaints")
@Tag(name = "小程序投诉")
public class WxStaComplaintsController extends BaseController {

    @Resource
    private IWxStaComplaintsService wxStaComplaintsService;

    @PostMapping("/list")
    @Operation(summary = "投诉列表")
    public TableDataInfo list(@RequestBody WxStaComplaintsPageDto pageDto) {
        // Paging comes from the posted DTO and applies to the next query on this thread, so it
        // must stay right before the service call.
        PageHelper.startPage(pageDto);
        List<WxStaComplaintsVo> list = wxStaComplaintsService.selectTbStaComplaintsList(pageDto);
        return getDataTableWxPage(list, pageDto);
    }

    @PostMapping("/export")
    public void export(HttpServletResponse response, WxStaComplaintsPageDto pageDto) {
        // There is no startPage here, so every matching row is exported. Without @RequestBody,
        // pageDto is bound from request parameters or form fields, not from a JSON body.
        List<WxStaComplaintsVo> list = wxStaComplaintsService.selectTbStaComplaintsList(pageDto);
        ExcelUtil<WxStaComplaintsVo> util = new ExcelUtil<WxStaComplaintsVo>(WxStaComplaintsVo.class);
        util.exportExcel(response, list, "投诉数据");
    }

    /**
     * 获取投诉详细信息
     */
    @GetMapping("/detail/{id}")
    @Operation(summary = "投诉详情信息")
    public AjaxResult getInfo(@PathVariable("id") String id) {
        // The id is taken as a String straight from the path.
        return success(wxStaComplaintsService.selectTbStaComplaintsById(id));
    }

    /**
     * 新增投诉信息表
     */
    @PostMapping("/save")
    @Operation(summary = "保存投诉")
    public AjaxResult save(@RequestBody @Valid WxStaComplaintsDto wxStaComplaintsDto) {
        // @Valid runs bean validation before this line, and a failing DTO never reaches it. The
        // commons-lang3 isEmpty treats null, and an empty string, as empty, so either one inserts;
        // any other id updates.
        if (ObjectUtils.isEmpty(wxStaComplaintsDto.getId()))
            return toAjax(wxStaComplaintsService.insertTbStaComplaints(wxStaComplaintsDto));
        else
            return toAjax(wxStaComplaintsService.updateTbStaComplaints(wxStaComplaintsDto));
    }

    /**
     * 删除投诉信息表
     */
    @DeleteMapping("/delete/{ids}")
    @Operation(summary = "删除投诉")
    public AjaxResult remove(@PathVariable String[] ids) {
        // A path such as /delete/1,2,3 is split on commas by Spring into the ids array.
        return toAjax(wxStaComplaintsService.deleteTbStaComplaintsByIds(ids));
    }
}
