/*
 * Handles admin management of gifts: listing, two keyword searches, lookup, add, edit, delete, and
 * two copy operations. The keyword searches share one service query and the TbStaCommonDto type.
 * listByTitle builds that DTO from query parameters, while webList receives it as a JSON body;
 * both start paging through PageUtils before querying. Gift ids here are strings, unlike the Long
 * ids in the other controllers. Add, edit and copy-update take a TbStaGiftAndDetailsDto, and both
 * copy endpoints reuse the system:gifts:add permission.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaGifts;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaGiftAndDetailsDto;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftAndStageListVo;
import com.fenlerio.common.utils.PageUtils;
import com.fenlerio.sta.service.ITbStaGiftsService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 礼物管理Controller
 *
 */
@Tag(name = "礼物管理表")
@RestController
@RequestMapping("/system/gifts")
public class TbStaGiftsController extends BaseController {
    /**
     * Every endpoint delegates to this one service.
     */
    @Autowired
    private ITbStaGiftsService tbStaGiftsService;

    /**
     * 查询礼物管理列表
     */
    @PreAuthorize("@ss.hasPermi('system:gifts:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaGifts tbStaGifts) {
        // Plain listing paged with startPage, separate from the keyword search below.
        startPage();
        List<TbStaGifts> list = tbStaGiftsService.selectTbStaGiftsList(tbStaGifts);
        return getDataTable(list);
    }

    /**
     * 查询礼物管理列表根据标题
     */
    @PreAuthorize("@ss.hasPermi('system:gifts:query')")
    @GetMapping("/listByTitle")
    public TableDataInfo listByTitle(@RequestParam(value = "keywords",defaultValue = "")String keywords,
                                       @RequestParam(value = "pageNum",defaultValue = "1")Integer pageNum,
                                       @RequestParam(value = "pageSize",defaultValue = "10")Integer pageSize) {
        // Missing parameters fall back to their defaults, so a bare request searches with an empty
        // keyword on page 1 with 10 rows; for example ?keywords=rose&pageNum=2 yields keyword
        // rose, page 2, size 10.
        TbStaCommonDto tbStaCommonDto = new TbStaCommonDto();

        tbStaCommonDto.setKeyWords(keywords);
        tbStaCommonDto.setPageNum(pageNum);
        tbStaCommonDto.setPageSize(pageSize);

        // Paging is started from the DTO just filled and has to come before the query it is meant
        // to page.
        PageUtils.startPage(tbStaCommonDto);
        List<TbStaGiftAndStageListVo> list = tbStaGiftsService.selectTbStaGiftsListByTitle(tbStaCommonDto);
        // The DTO is passed again with the rows so the admin page response is built from the same
        // settings.
        return getDataTableAdminPage(list,tbStaCommonDto);
    }

    /**
     * 查询根据标题前端礼物列表
     */
    @PreAuthorize("@ss.hasPermi('system:gifts:query')")
    @PostMapping("/webList")
    public TableDataInfo selectTbStaGiftsWebList( @RequestBody TbStaCommonDto tbStaCommonDto) {
        // Same query as listByTitle, but the keyword and page settings come whole from the body,
        // with no defaults filled in here.
        PageUtils.startPage(tbStaCommonDto);
        List<TbStaGiftAndStageListVo> list = tbStaGiftsService.selectTbStaGiftsListByTitle(tbStaCommonDto);
        return getDataTableAdminPage(list, tbStaCommonDto);
    }


    /**
     * 获取礼物管理详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:gifts:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id) {
        // Uses selectTbStaGiftOneById rather than a list query, and success wraps the single
        // result as data.
        return success(tbStaGiftsService.selectTbStaGiftOneById(id));
    }

    /**
     * 新增礼物管理
     */
    @PreAuthorize("@ss.hasPermi('system:gifts:add')")
    @Log(title = "礼物", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public AjaxResult add(@RequestBody TbStaGiftAndDetailsDto staGiftAndDetailsDto) {
        // The combined gift-and-details DTO is handed whole to the service, and toAjax converts
        // its result.
        return toAjax(tbStaGiftsService.insertTbStaGifts(staGiftAndDetailsDto));
    }

    /**
     * 修改礼物管理
     */
    @PreAuthorize("@ss.hasPermi('system:gifts:edit')")
    @Log(title = "礼物", businessType = BusinessType.UPDATE)
    @PutMapping("/edit")
    public AjaxResult edit(@RequestBody TbStaGiftAndDetailsDto staGiftAndDetailsDto) {
        // Editing reads the same DTO type as add, so the body carries the same shape.
        return toAjax(tbStaGiftsService.updateTbStaGifts(staGiftAndDetailsDto));
    }

    /**
     * 删除礼物管理
     */
    @PreAuthorize("@ss.hasPermi('system:gifts:remove')")
    @Log(title = "礼物", businessType = BusinessType.DELETE)
    @DeleteMapping("/{id}")
    public AjaxResult remove(@PathVariable String id) {
        // Deletes one gift per call, by its string id, unlike the array deletes in the other
        // controllers.
        return toAjax(tbStaGiftsService.deleteTbStaGiftsById(id));
    }

    /**
     * 复制礼物
     */
    @PreAuthorize("@ss.hasPermi('system:gifts:add')")
    @Log(title = "复制礼物", businessType = BusinessType.INSERT)
    @Operation(summary = "复制礼物")
    @PostMapping("/copy/{id}/{platformId}")
    public AjaxResult copy(@PathVariable("id") String id,@PathVariable("platformId") String platformId)
    {
        // Unlike the other writes, the service's return value is sent back as response data
        // through success rather than reduced by toAjax.
        return success(tbStaGiftsService.copyTbStaGifts(id,platformId));
    }


    /**
     * 复制修改礼物
     */
    @PreAuthorize("@ss.hasPermi('system:gifts:add')")
    @Log(title = "复制礼物", businessType = BusinessType.INSERT)
    @Operation(summary = "复制修改礼物")
    @PostMapping("/copy/update")
    public AjaxResult copyUpdate(@RequestBody TbStaGiftAndDetailsDto staGiftAndDetailsDto)
    {
        // Guarded by the add permission and logged as an insert, while it calls the copy-update
        // service method with the full DTO.
        return toAjax(tbStaGiftsService.copyUpdateTbStaGifts(staGiftAndDetailsDto));
    }

}
