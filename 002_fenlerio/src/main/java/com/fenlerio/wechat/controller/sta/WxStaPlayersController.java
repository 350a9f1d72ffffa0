/*
 * Handles contestant sign-up for the mini program under /wx/players. It lists and looks up
 * players, registers and edits them, checks whether a fan has joined a stage, and offers two token
 * endpoints. getToken issues a JWT for an openid; ckeckToken, add and edit carry the JwtToken
 * annotation. The list endpoint pages through PageHelper using the request body and returns the
 * Page next to the rows, so the total reaches the client. All data endpoints delegate to the
 * players service.
 */
package com.fenlerio.wechat.controller.sta;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.wechat.WxStaCommentsDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaPlayersDto;
import com.fenlerio.common.pojo.dto.wechat.WxStaRankDto;
import com.fenlerio.common.pojo.utils.JWTUtils;
import com.fenlerio.common.pojo.vo.wechat.WxStaPlayersListVo;
import com.fenlerio.wechat.annotation.JwtToken;
import com.fenlerio.wechat.sta.service.IWxStaPlayersService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 报名选手Controller
 */
@Tag(name = "报名选手")
@RestController
@RequestMapping("/wx/players")
public class WxStaPlayersController extends BaseController {

    @Autowired
    private IWxStaPlayersService staPlayersService;

    /**
     * 查询报名选手管理列表
     */
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody WxStaRankDto staRankDto)
    {
        // PageHelper.startPage binds paging to the next query on this thread, so it must run right
        // before selectTbStaPlayersList; the returned Page gets its total once that query has run.
        Page<Object> page = PageHelper.startPage(staRankDto);
        List<WxStaPlayersListVo> list = staPlayersService.selectTbStaPlayersList(staRankDto);
        return getDataTableWxPage(list,page);
    }

    /**
     * 小程序鉴权 获取token
     * @param openid
     * @return
     */
    @PostMapping("/getToken/{openid}")
    public AjaxResult getToken(@PathVariable("openid") String openid){
        // The map starts with only the openid and is handed to JWTUtils.getToken together with the
        // fixed argument 10.
        Map<String,String> map = new HashMap<>();
        map.put("openid",openid);
        String token = JWTUtils.getToken(map,10);
        // The token is stored only after getToken has returned, so the map passed in held just the
        // openid; the reply then carries both openid and token.
        map.put("token",token);

        return AjaxResult.success("鉴权成功", map);
    }

    /**
     * 小程序鉴权 验证函数测试
     * @return
     */
    @JwtToken
    @PostMapping("/ckeckToken")
    public AjaxResult ckeckToken(){
        // Returns a fixed message; the body does no checks of its own.
        return AjaxResult.success("校验成功");
    }

    /**
     * 获取报名选手管理详细信息
     *
     * @param staCommentsDto
     */
    @PostMapping(value = "/info")
    public AjaxResult getInfo(@RequestBody WxStaCommentsDto staCommentsDto)
    {
        return success(staPlayersService.selectTbStaPlayersById(staCommentsDto));
    }


    /**
     * 新增报名选手管理
     */
    @JwtToken
    @Log(title = "报名信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public AjaxResult add(@RequestBody WxStaPlayersDto staPlayersDto)
    {
        // The service returns the new player's id, which is added to the success reply under
        // playerId so the client can refer to the new record.
        String playerId = staPlayersService.insertTbStaPlayers(staPlayersDto);
        return success().put("playerId",playerId);
    }

    /**
     * 修改报名选手管理
     */
    @Log(title = "报名信息", businessType = BusinessType.UPDATE)
    @JwtToken
    @PutMapping("/edit")
    public AjaxResult edit(@RequestBody WxStaPlayersDto staPlayersDto)
    {
        return toAjax(staPlayersService.updateTbStaPlayers(staPlayersDto));
    }


    /**
     * 查询选手是否参与活动
     */
    @GetMapping(value = {"/playersCode/{platformId}/{stageId}/{fanId}"})
    @Operation(summary =  "查询选手是否参与活动")
    public AjaxResult playersCode(@PathVariable("platformId") String platformId,@PathVariable("stageId")String stageId,@PathVariable("fanId")String fanId){

        // All three path segments go to the service unchanged, and its result is returned as is.
        return success(staPlayersService.playersCodeByStageIdAndFanId(platformId,stageId,fanId));
    }

}
