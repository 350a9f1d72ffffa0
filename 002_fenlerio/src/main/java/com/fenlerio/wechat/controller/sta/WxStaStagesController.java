/*
 * Serves stage data for the mini program under /wx/stages. It covers list, detail and status
 * lookups, a share-count update, totals, paged fan avatars and fan gifts for a player, the enabled
 * stage, and the stage's H5 domain. Most endpoints call the stages service. total also takes vote
 * and player counts from the players service and joins them with the stage's view count in one
 * WxStaStagesTotalVo. The fan endpoints page through PageHelper with the request DTO and pass that
 * same DTO to getDataTableAdminPage.
 */
package com.fenlerio.wechat.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaStages;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayerFansAvatarsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayerFansGiftsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaStageDto;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansAvatarVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaFansGiftVo;
import com.fenlerio.common.pojo.vo.wechat.WxStaStagesTotalVo;
import com.fenlerio.wechat.sta.service.IWxStaPlayersService;
import com.fenlerio.wechat.sta.service.IWxStaStagesService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 活动Controller
 */
@Tag(name = "活动管理")
@RestController
@RequestMapping("/wx/stages")
public class WxStaStagesController extends BaseController {

    @Autowired
    private IWxStaStagesService staStagesService;

    /**
     * Used only by total, for the vote and player counts.
     */
    @Autowired
    private IWxStaPlayersService staPlayersService;


    /**
     * 查询活动列表
     */
    @Operation(summary =  "活动列表")
    @GetMapping("/list")
    public TableDataInfo list(TbStaStages tbStaStages)
    {
        // Paging is prepared before the query so it can apply to that query.
        startPage();
        List<TbStaStages> list = staStagesService.selectTbStaStagesList(tbStaStages);
        return getDataTable(list);
    }

    /**
     * 获取活动详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id)
    {
        return success(staStagesService.selectTbStaStagesById(id));
    }

    /**
     * 获取活动状态信息
     */
    @GetMapping(value = "/status/{stageId}")
    public AjaxResult getStageStatus(@PathVariable("stageId") String stageId)
    {
        return success(staStagesService.selectTbStaStagesStatusById(stageId));
    }

    /**
     * 更新活动分享数
     */
    @PostMapping(value = "/share")
    public AjaxResult updateShareNum(@RequestBody WxStaStageDto staStageDto)
    {
        // The update is done by the service; its result is only wrapped in success.
        return success(staStagesService.updateStageShareNum(staStageDto));
    }

    /**
     * 活动总数
     */
    @GetMapping("/total/{platformId}/{stageId}")
    public AjaxResult total(@PathVariable("platformId")String platformId,@PathVariable("stageId")String stageId){
        WxStaStagesTotalVo staStagesTotalVo = new WxStaStagesTotalVo();
        // Each total is fetched on its own: votes and players from the players service, views from
        // the stage row.
        Long votesnum = staPlayersService.selectStaVotesNum(platformId,stageId);
        staStagesTotalVo.setVotesnum(votesnum);
        TbStaStages staStages = staStagesService.selectTbStaStagesById(stageId);
        // A missing stage gives a view count of 0 rather than an error, while votes and players
        // are set just as the service returns them, null included.
        if (staStages !=null){
            staStagesTotalVo.setViewnum(staStages.getViewnum().longValue());
        }else {
            staStagesTotalVo.setViewnum(0L);
        }
        Long playersnum = staPlayersService.selectStaPlayersCount(platformId,stageId);
        staStagesTotalVo.setPlayersnum(playersnum);
        return success(staStagesTotalVo);
    }

    @Operation(summary =  "获取选手粉丝头像")
    @PostMapping("/fans/avatars")
    public TableDataInfo getPlayerFansAvatars(@RequestBody WxStaPlayerFansAvatarsDto wxStaPlayerFansAvatarsDto){
        // Paging must start right before getPlayerFansAvatars so that PageHelper applies it to
        // that query; the DTO then also goes to getDataTableAdminPage to build the paged reply.
        PageHelper.startPage(wxStaPlayerFansAvatarsDto);
        List<WxStaFansAvatarVo> list = staStagesService.getPlayerFansAvatars(wxStaPlayerFansAvatarsDto);
        return getDataTableAdminPage(list,wxStaPlayerFansAvatarsDto);
    }


    @Operation(summary =  "获取选手粉丝名字和礼物")
    @PostMapping("/fans/gifts")
    public TableDataInfo getPlayerFansGifts(@RequestBody WxStaPlayerFansGiftsDto wxStaPlayerFansGiftsDto){
        // Same paging order as the avatar endpoint, here for fan names and gifts.
        PageHelper.startPage(wxStaPlayerFansGiftsDto);
        List<WxStaFansGiftVo> list = staStagesService.getPlayerFansGifts(wxStaPlayerFansGiftsDto);
        return getDataTableAdminPage(list,wxStaPlayerFansGiftsDto);
    }

    /**
     * 查询启用状态活动id
     */
    @GetMapping("/system/enable")
    public AjaxResult enable()
    {

        return success(staStagesService.enable());
    }

    @Operation(summary = "返回当前授权域名")
    @GetMapping("/authDomain/{stageId}")
    public AjaxResult getAuthDomain(@PathVariable("stageId") String stageId) {
        // The service returns only the base domain; null means no domain is configured for this
        // stage.
        String baseDomain = staStagesService.selectStageIdAuthDomain(stageId);  if (baseDomain != null) {
            String fullDomain = "https://h5." + baseDomain; return AjaxResult.success(fullDomain);
        } else {
            return AjaxResult.error("未配置中转域名");
        }
    }



}
