/*
 * Provides admin HTTP endpoints under /system/postcard for postcard records, each gated by its own
 * permission string and each forwarding to the injected postcard service. Two list styles exist.
 * Query-parameter lists are paged by the inherited startPage and wrapped by getDataTable.
 * JSON-body lists take their paging from the request DTO through PageUtils and are wrapped by
 * getDataTableAdminPage with that same DTO. Write endpoints pass the service result to toAjax, and
 * export reuses the list query without starting paging.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaPostcard;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPostcardDelDto;
import com.fenlerio.common.pojo.vo.admin.TbStaPostcardShowVo;
import com.fenlerio.common.pojo.vo.admin.TbStaPostcardVo;
import com.fenlerio.common.utils.PageUtils;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaPostcardService;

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
 * PostcardController
 *
 */
@Tag(name="明信片管理")
@RestController
@RequestMapping("/system/postcard")
public class TbStaPostcardController extends BaseController
{
    /**
     * The controller's only collaborator; the controller keeps no state of its own between
     * requests.
     */
    @Autowired
    private ITbStaPostcardService tbStaPostcardService;

    /**
     * 获取平台明信片参数设置列表
     */
    @PreAuthorize("@ss.hasPermi('system:postcard:setting')")
    @GetMapping("/setting")
    public TableDataInfo setting()
    {
        // No filter object and no paging call come before this query, so the settings view returns
        // the service's whole settings list in one response.
        List<TbStaPostcardVo> list=tbStaPostcardService.selTbStaPostcardList();
        return getDataTable(list);
    }

    /**
     * 查询平台明信片列表
     */
    @PreAuthorize("@ss.hasPermi('system:postcard:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaPostcard tbStaPostcard)
    {
        // Paging is started directly before the one query it is meant to cut to a page, so keep
        // these two calls next to each other.
        startPage();
        List<TbStaPostcard> list = tbStaPostcardService.selectTbStaPostcardList(tbStaPostcard);
        return getDataTable(list);
    }

    /**
     * 导出平台明信片列表
     */
    @PreAuthorize("@ss.hasPermi('system:postcard:export')")
    @Log(title = "平台明信片", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaPostcard tbStaPostcard)
    {
        // This is the same service query as list but without startPage, so the spreadsheet holds
        // every matching row rather than a single page.
        List<TbStaPostcard> list = tbStaPostcardService.selectTbStaPostcardList(tbStaPostcard);
        ExcelUtil<TbStaPostcard> util = new ExcelUtil<TbStaPostcard>(TbStaPostcard.class);
        util.exportExcel(response, list, "平台明信片数据");
    }

    /**
     * 获取平台明信片详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:postcard:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        // The id stays a String, and the service result is passed to success as it is.
        return success(tbStaPostcardService.selectTbStaPostcardById(id));
    }

    /**
     * 新增平台明信片
     */
    @PreAuthorize("@ss.hasPermi('system:postcard:add')")
    @Log(title = "平台明信片", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaPostcard tbStaPostcard)
    {
        // The request body is bound straight to the entity, and the service's return value becomes
        // the response through toAjax.
        return toAjax(tbStaPostcardService.insertTbStaPostcard(tbStaPostcard));
    }

    /**
     * 修改平台明信片
     */
    @PreAuthorize("@ss.hasPermi('system:postcard:edit')")
    @Log(title = "平台明信片", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaPostcard tbStaPostcard)
    {
        return toAjax(tbStaPostcardService.updateTbStaPostcard(tbStaPostcard));
    }

    /**
     * 删除平台明信片
     */
    @PreAuthorize("@ss.hasPermi('system:postcard:remove')")
    @Log(title = "平台明信片", businessType = BusinessType.DELETE)
	@DeleteMapping("/{id}")
    public AjaxResult remove(@PathVariable String id)
    {
        // Removes a single record named by the path; deleting several records goes through
        // removeIds.
        return toAjax(tbStaPostcardService.deleteTbStaPostcardById(id));
    }

    /**
     * Batch delete takes its ids from the ids list in the JSON body, not from the path segment. A
     * body whose ids list is null fails at getIds().toArray before the service is reached.
     */
    @PreAuthorize("@ss.hasPermi('system:postcard:removeIds')")
    @Log(title = "平台明信片s", businessType = BusinessType.DELETE)
    @PostMapping("/{ids}")
    public AjaxResult removeIds(@RequestBody TbStaPostcardDelDto staPostcardDelDto){
        System.out.println(staPostcardDelDto.getIds());
        System.out.println("8979799999999999999999999999");
        // toArray(new String[0]) sizes the array from the list, so an empty list reaches the
        // service as an empty array.
        return toAjax(tbStaPostcardService.deleteTbStaPostcardByIds(staPostcardDelDto.getIds().toArray(new String[0])));
    }

    @PreAuthorize("@ss.hasPermi('system:postcard:list')")
    @PostMapping("/webList")
    public TableDataInfo webList(@RequestBody TbStaCommonDto tbStaCommonDto){

        // The body carries the paging values as well as the filters, so one DTO drives both the
        // paging setup and the query.
        PageUtils.startPage(tbStaCommonDto);

        List<TbStaPostcardVo> list=tbStaPostcardService.selectTbStaPostcardWebList(tbStaCommonDto);

        // The page result is built with the same DTO that set up paging for this request.
        return getDataTableAdminPage(list,tbStaCommonDto);
    }

    /**
     * This endpoint follows the same flow as webList but returns the show view objects, under its
     * own permission.
     */
    @PreAuthorize("@ss.hasPermi('system:postcard:showList')")
    @PostMapping("/showList")
    public TableDataInfo showList(@RequestBody TbStaCommonDto tbStaCommonDto){

        PageUtils.startPage(tbStaCommonDto);

        List<TbStaPostcardShowVo> list=tbStaPostcardService.selectTbStaPostcardShowList(tbStaCommonDto);

        return getDataTableAdminPage(list,tbStaCommonDto);
    }
}
