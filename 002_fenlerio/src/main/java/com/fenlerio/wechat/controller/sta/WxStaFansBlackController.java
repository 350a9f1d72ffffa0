/*
 * Blacklist management for activity fans: list, export, detail, insert, update and delete. It also
 * has a lookup that checks openid, device number and platform id against the list. Export and the
 * write actions carry @Log with the blacklist title and the matching BusinessType. Unlike the
 * other controllers here, the list is paged through the base class startPage and getDataTable, not
 * a DTO-driven PageHelper call.
 */
package com.fenlerio.wechat.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaFansBlack;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.wechat.WxStaFansBlackDto;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.wechat.sta.service.IWxStaFansBlackService;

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
 * 活动粉丝黑名单Controller
 */
@RestController
@RequestMapping("/wx/black")
public class WxStaFansBlackController extends BaseController {

    @Autowired
    private IWxStaFansBlackService staFansBlackService;


    /**
     * 查询活动粉丝黑名单列表
     */

    @GetMapping("/list")
    public TableDataInfo list(TbStaFansBlack tbStaFansBlack) {
        // tbStaFansBlack is bound from query parameters and acts as the filter for the query
        // below.
        startPage();
        List<TbStaFansBlack> list = staFansBlackService.selectStaFansBlackList(tbStaFansBlack);
        return getDataTable(list);
    }

    /**
     * 导出活动粉丝黑名单列表
     *
     * @param tbStaFansBlack obj
     */
    @Log(title = "粉丝黑名单", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaFansBlack tbStaFansBlack) {
        // There is no paging here, so every row matching the form-bound filter is exported.
        List<TbStaFansBlack> list = staFansBlackService.selectStaFansBlackList(tbStaFansBlack);
        ExcelUtil<TbStaFansBlack> util = new ExcelUtil<TbStaFansBlack>(TbStaFansBlack.class);
        util.exportExcel(response, list, "粉丝黑名单数据");
    }

    /**
     * 获取活动粉丝黑名单详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id) {
        // The path id stays a String, so no numeric conversion happens in this controller.
        return success(staFansBlackService.selectStaFansBlackById(id));
    }

    /**
     * 新增活动粉丝黑名单
     *
     * @param tbStaFansBlack obj
     * @return AjaxResult
     */
    @Log(title = "粉丝黑名单", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaFansBlack tbStaFansBlack) {
        return toAjax(staFansBlackService.insertStaFansBlack(tbStaFansBlack));
    }

    /**
     * 修改活动粉丝黑名单
     */
    @Log(title = "粉丝黑名单", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaFansBlack tbStaFansBlack) {
        // Updates use PUT with a JSON body; which record changes depends on the id inside that
        // body.
        return toAjax(staFansBlackService.updateStaFansBlack(tbStaFansBlack));
    }

    /**
     * 删除活动粉丝黑名单
     */
    @Log(title = "粉丝黑名单", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable String[] ids) {
        // Comma-separated ids in the path, such as /1,2, arrive as a String array.
        return toAjax(staFansBlackService.deleteStaFansBlackByIds(ids));
    }

    /**
     * 检验openid 或者 deviceNo 是否在黑名单中
     * @param wxStaFansBlackDto
     * @return AjaxResult
     */
    @PostMapping("/status")
    public AjaxResult fansBlackStatus(@RequestBody WxStaFansBlackDto wxStaFansBlackDto) {
        // All three values come from the posted DTO and pass to the service as they are; any key
        // missing from the JSON arrives as null. The service result is wrapped in success
        // unchanged.
        return success(staFansBlackService.StaFansBlackStatusByOpenidOrDeviceNo(wxStaFansBlackDto.getOpenid(), wxStaFansBlackDto.getDeviceNo(), wxStaFansBlackDto.getPlatformId()));
    }
}
