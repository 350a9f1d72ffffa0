/*
 * Serves admin REST endpoints under /system/votes for votes and for per-contestant gift votes:
 * paged lists, Excel exports, lookup by id, create, update and batch delete. Each handler must
 * pass a system:votes:* permission check through @PreAuthorize before it runs. The list endpoints
 * are POSTs that take a TbStaVotesDto JSON body; that one object carries both the filters and the
 * page number and size, and PageHelper reads the paging from it. Each export reuses its list query
 * on the same DTO with the paging cleared, so the two flows share one filter shape. The export and
 * write handlers also carry @Log.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaVotes;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.admin.TbStaVotesDto;
import com.fenlerio.common.pojo.vo.admin.TbStaGiftVotesVo;
import com.fenlerio.common.pojo.vo.admin.TbStaVotesVo;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaVotesService;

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
 * 投票Controller
 * 
 */
@Tag(name = "投票表")
@RestController
@RequestMapping("/system/votes")
public class TbStaVotesController extends BaseController
{
    /**
     * Injected by Spring and shared by every handler.
     */
    @Autowired
    private ITbStaVotesService tbStaVotesService;

    /**
     * 查询投票列表
     */
    @PreAuthorize("@ss.hasPermi('system:votes:list')")
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody TbStaVotesDto tbStaVotesDto)
    {
        // PageHelper reads pageNum and pageSize from the DTO and pages the next query on this
        // thread, so this call must directly precede the service query.
        PageHelper.startPage(tbStaVotesDto);
        List<TbStaVotesVo> list = tbStaVotesService.selectTbStaVotesList(tbStaVotesDto);
        // The DTO is passed along with the list, unlike the plain getDataTable used by the other
        // controllers.
        return getDataTableAdminPage(list,tbStaVotesDto);
    }

    /**
     * 导出投票列表
     */
    @PreAuthorize("@ss.hasPermi('system:votes:export')")
    @Log(title = "投票", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, @RequestBody TbStaVotesDto tbStaVotes)
    {
        // The DTO also serves as the paging request in list, so its page fields are nulled here
        // before the same query is reused for the export.
        tbStaVotes.setPageNum(null);
        tbStaVotes.setPageSize(null);
        // Returns TbStaVotesVo rows, not TbStaVotes, so the exported columns follow the view
        // object.
        List<TbStaVotesVo> list = tbStaVotesService.selectTbStaVotesList(tbStaVotes);
        ExcelUtil<TbStaVotesVo>util = new ExcelUtil<TbStaVotesVo>(TbStaVotesVo.class);
        // Streams the sheet into the response, so the method returns nothing.
        util.exportExcel(response, list, "投票数据");
    }

    /**
     * 选手礼物列表
     */
    @PreAuthorize("@ss.hasPermi('system:votes:giftList')")
    @PostMapping("/giftList")
    public TableDataInfo giftList(@RequestBody TbStaVotesDto tbStaVotesDto)
    {
        // The gift list is paged the same way as list, with PageHelper reading the page fields
        // from the DTO just before the query.
        PageHelper.startPage(tbStaVotesDto);
        List<TbStaGiftVotesVo> list = tbStaVotesService.selectTbStaGiftVotesList(tbStaVotesDto);
        // The same page wrapper as list, here holding TbStaGiftVotesVo rows.
        return getDataTableAdminPage(list,tbStaVotesDto);
    }

    /**
     * 导出选手礼物列表
     */
    @PreAuthorize("@ss.hasPermi('system:votes:giftExport')")
    @Log(title = "投票", businessType = BusinessType.EXPORT)
    @PostMapping("/giftExport")
    public void giftExport(HttpServletResponse response, @RequestBody TbStaVotesDto tbStaVotes)
    {
        // The page fields are cleared as in export, so the gift query is not limited by paging
        // values sent in the body.
        tbStaVotes.setPageNum(null);
        tbStaVotes.setPageSize(null);
        // The gift query runs on the same filter DTO as the vote list but yields TbStaGiftVotesVo
        // rows.
        List<TbStaGiftVotesVo> list = tbStaVotesService.selectTbStaGiftVotesList(tbStaVotes);
        ExcelUtil<TbStaGiftVotesVo>util = new ExcelUtil<TbStaGiftVotesVo>(TbStaGiftVotesVo.class);
        // ExcelUtil was built from TbStaGiftVotesVo, so the sheet columns come from that view
        // type.
        util.exportExcel(response, list, "选手礼物数据");
    }

    /**
     * 获取投票详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:votes:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Looks up one vote by the Long id in the path, for example GET /system/votes/12.
        return success(tbStaVotesService.selectTbStaVotesById(id));
    }

    /**
     * 新增投票
     */
    @PreAuthorize("@ss.hasPermi('system:votes:add')")
    @Log(title = "投票", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaVotes tbStaVotes)
    {
        // Takes a TbStaVotes entity rather than the DTO; toAjax turns the service's return value
        // into the response.
        return toAjax(tbStaVotesService.insertTbStaVotes(tbStaVotes));
    }

    /**
     * 修改投票
     */
    @PreAuthorize("@ss.hasPermi('system:votes:edit')")
    @Log(title = "投票", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaVotes tbStaVotes)
    {
        // Bound like add but sent to the update method.
        return toAjax(tbStaVotesService.updateTbStaVotes(tbStaVotes));
    }

    /**
     * 删除投票
     */
    @PreAuthorize("@ss.hasPermi('system:votes:remove')")
    @Log(title = "投票", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring parses a path like /system/votes/2,5,8 into {2, 5, 8}, so all three are removed
        // in one service call.
        return toAjax(tbStaVotesService.deleteTbStaVotesByIds(ids));
    }
}
