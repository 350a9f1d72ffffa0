/*
 * Serves the admin endpoints for the fan blacklist: a paged statistics list, its paged detail
 * rows, a paged blacklist, plus add and delete. Each list endpoint takes its filter and page
 * settings from one JSON body and starts PageHelper paging with that same object. It then runs a
 * single service query and hands the rows and the object to getDataTableAdminPage. Each endpoint
 * uses exactly one of the three injected services. The three list endpoints share the
 * system:black:list permission, while add and delete each need their own.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaFansBlack;
import com.fenlerio.common.entity.sta.TbStaStagesFansCount;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaFansBlackDeleteDto;
import com.fenlerio.common.pojo.dto.admin.TbStaFansCountDto;
import com.fenlerio.common.pojo.dto.admin.TbStaFansDetailsDto;
import com.fenlerio.common.pojo.vo.admin.TbStaFansDetailsVo;
import com.fenlerio.sta.service.ITbStaFansBlackService;
import com.fenlerio.sta.service.ITbStaFansService;
import com.fenlerio.sta.service.ITbStaStagesFansCountService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 粉丝-黑名单Controller
 */
@RestController
@RequestMapping("/system/black")
public class TbStaFansBlackController extends BaseController
{
    /**
     * Backs the blacklist endpoints: list, add and remove.
     */
    @Autowired
    private ITbStaFansBlackService tbStaFansBlackService;

    /**
     * Used only by details, for the per-fan detail rows.
     */
    @Autowired
    private ITbStaFansService tbStaFansService;

    /**
     * Used only by count, for the statistics rows.
     */
    @Autowired
    private ITbStaStagesFansCountService tbStaStagesFansCountService;

    /**
     * 粉丝-黑名单统计
     *
     * @return 列表数据
     */
    @PreAuthorize("@ss.hasPermi('system:black:list')")
    @PostMapping("/count")
    public TableDataInfo count(@RequestBody TbStaFansCountDto tbStaFansCountDto)
    {
        // PageHelper applies the page number and size read from the DTO to the next query on this
        // thread only, so the select must follow directly with no other query in between.
        PageHelper.startPage(tbStaFansCountDto);
        List<TbStaStagesFansCount> list = tbStaStagesFansCountService.selectTbStaStagesFansCountList(tbStaFansCountDto);
        // The same DTO that set up paging is passed along with the rows to build the table
        // response.
        return getDataTableAdminPage(list,tbStaFansCountDto);
    }

    /**
     * 粉丝-黑名单统计-明细
     *
     * @return 列表数据
     */
    @PreAuthorize("@ss.hasPermi('system:black:list')")
    @PostMapping("/details")
    public TableDataInfo details(@RequestBody TbStaFansDetailsDto tbStaFansDetailsDto)
    {
        // Same order as count: start paging from the body, then run the detail query at once so
        // the paging lands on it.
        PageHelper.startPage(tbStaFansDetailsDto);
        List<TbStaFansDetailsVo> list = tbStaFansService.selectTbStaFansDetailsList(tbStaFansDetailsDto);
        return getDataTableAdminPage(list,tbStaFansDetailsDto);
    }

    /**
     * 查询粉丝-黑名单列表
     */
    @PreAuthorize("@ss.hasPermi('system:black:list')")
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody TbStaCommonDto tbStaCommonDto)
    {
        // The common DTO serves as both the search filter and the page settings for the blacklist
        // query.
        PageHelper.startPage(tbStaCommonDto);
        List<TbStaFansBlack> list = tbStaFansBlackService.selectTbStaFansBlackList(tbStaCommonDto);
        return getDataTableAdminPage(list,tbStaCommonDto);
    }



    /**
     * 粉丝-黑名单-添加到黑名单
     */
    @PreAuthorize("@ss.hasPermi('system:black:add')")
    @Log(title = "粉丝黑名单-添加到黑名单", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public AjaxResult add(@RequestBody TbStaFansBlack tbStaFansBlack)
    {
        // Unlike remove, the service already returns an AjaxResult, so it goes back as-is rather
        // than through toAjax.
        return tbStaFansBlackService.insertTbStaFansBlack(tbStaFansBlack);
    }


    /**
     * 删除粉丝-黑名单
     */
    @PreAuthorize("@ss.hasPermi('system:black:remove')")
    @Log(title = "粉丝黑名单-删除", businessType = BusinessType.DELETE)
    @PostMapping("/deleted")
    public AjaxResult remove(@RequestBody TbStaFansBlackDeleteDto tbStaFansBlackDeleteDto)
    {
        // Deletion is driven by the fields of the body DTO rather than a path id, and the service
        // result is turned into the response by toAjax.
        return toAjax(tbStaFansBlackService.deleteTbStaFansBlackById(tbStaFansBlackDeleteDto));
    }

}
