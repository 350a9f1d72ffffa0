/*
 * Provides admin endpoints under /system/players to manage player registrations and the records of
 * exported player-material downloads. Each handler is gated by a permission string checked through
 * the bean ss and delegates to ITbStaPlayersService, so audit, recycle, lock and vote rules live
 * in that service. Most endpoints take JSON bodies bound to DTOs. The paged list queries call
 * PageHelper.startPage on the DTO right before the select and pass the DTO again to
 * getDataTableAdminPage. Bulk intake comes as a zip upload, which reports its outcome in a map, or
 * as a file batch registration. Player export first builds a download root from system config.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaPlayers;
import com.fenlerio.common.entity.sta.TbStaPlayersDowload;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.TbStaCommonDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersAuditDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersExportDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersInfoDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersLockDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersRecycledDto;
import com.fenlerio.common.pojo.dto.admin.TbStaPlayersVoteDto;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaPlayersService;
import com.fenlerio.system.service.ISysConfigService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameters;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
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
import org.springframework.web.multipart.MultipartFile;

/**
 * 报名选手表Controller
 *
 */
@Tag(name = "报名选手表")
@RestController
@RequestMapping("/system/players")
public class TbStaPlayersController extends BaseController
{
    /**
     * Every handler in this controller delegates to this service.
     */
    @Autowired
    private ITbStaPlayersService tbStaPlayersService;
    /**
     * Used only by exportPlayers, to read the sys.server.url setting.
     */
    @Autowired
    private ISysConfigService iSysConfigService;

    @Value("${file.upload.profile}")
    private String profile;

    @Value("${file.upload.zip-dir}")
    private String zip_dir;

    @Value("${file.upload.extract-dir}")
    private String extract_dir;
    /**
     * 查询报名选手表列表
     */
    @PreAuthorize("@ss.hasPermi('system:players:list')")
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody TbStaPlayersDto tbStaPlayersDto)
    {
        // PageHelper binds the paging to the current thread for the next query, so this call must
        // stay directly before the select. Here the paging values come from the DTO object, not
        // from request parameters.
        PageHelper.startPage(tbStaPlayersDto);
        List<TbStaPlayers> list = tbStaPlayersService.selectTbStaPlayersList(tbStaPlayersDto);
        // The request DTO is passed along with the rows; the download list at /downLoadlist builds
        // its page response the same way.
        return getDataTableAdminPage(list, tbStaPlayersDto);
    }

    /**
     * 导出报名选手表列表
     */
    @PreAuthorize("@ss.hasPermi('system:players:export')")
    @Log(title = "报名信息", businessType = BusinessType.EXPORT)
    @PostMapping("/export/{stageId}")
    public void export(HttpServletResponse response, @PathVariable("stageId") TbStaPlayersDto tbStaPlayersDto)
    {
        // Unpaged: every player matched by the DTO's filter is written straight into the workbook
        // on the response.
        List<TbStaPlayers> list = tbStaPlayersService.selectTbStaPlayersList(tbStaPlayersDto);
        ExcelUtil<TbStaPlayers> util = new ExcelUtil<TbStaPlayers>(TbStaPlayers.class);
        util.exportExcel(response, list, "报名信息数据");
    }

    /**
     * 异步导出选手资料
     */
    @PreAuthorize("@ss.hasPermi('system:players:exportPlayers')")
    @Log(title = "导出选手资料", businessType = BusinessType.EXPORT)
    @Operation(summary = "异步导出选手资料")
    @Parameters({})
    @PostMapping("/exportPlayers")
    public void exportPlayers(HttpServletResponse response, @RequestBody TbStaPlayersExportDto tbStaPlayersExportDto) throws Exception {
        //获取系统配置的服务地址
        String downloadUrlRoot = iSysConfigService.selectConfigByKey("sys.server.url");
        // Joins the configured root and the downfile segment with exactly one slash: a root ending
        // in "/" gets "downfile/", otherwise "/downfile/", so both "R" and "R/" become
        // "R/downfile/".
        if(downloadUrlRoot.endsWith("/")) {
            downloadUrlRoot += "downfile/";
        }else{
            downloadUrlRoot += "/downfile/";
        }
        // The service receives the filter DTO and the finished download root; the response object
        // is not passed on, so this method writes nothing to it.
        tbStaPlayersService.exportPlayerLists(tbStaPlayersExportDto,downloadUrlRoot);
    }

    /**
     * 获取报名选手表详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:players:query')")
    @PostMapping(value = "/info")
    public AjaxResult getInfo(@RequestBody TbStaPlayersInfoDto tbStaPlayersInfoDto)
    {
        // The lookup uses a DTO body rather than a path id, so the service decides which of its
        // fields identify the player.
        return success(tbStaPlayersService.selectTbStaPlayersById(tbStaPlayersInfoDto));
    }

    /**
     * 新增报名选手表
     */
    @PreAuthorize("@ss.hasPermi('system:players:add')")
    @Log(title = "报名信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public AjaxResult add(@RequestBody TbStaPlayers tbStaPlayers)
    {
        // Add and update return toAjax of the service result, while the audit, recycle, lock and
        // vote endpoints below wrap the service's return with success instead.
        return toAjax(tbStaPlayersService.insertTbStaPlayers(tbStaPlayers));
    }

    /**
     * 修改报名选手表
     */
    @PreAuthorize("@ss.hasPermi('system:players:edit')")
    @Log(title = "报名信息", businessType = BusinessType.UPDATE)
    @PostMapping("/update")
    public AjaxResult edit(@RequestBody TbStaPlayers tbStaPlayers)
    {
        return toAjax(tbStaPlayersService.updateTbStaPlayers(tbStaPlayers));
    }

    /**
     * 修改报名选手表审核状态
     */
    @PreAuthorize("@ss.hasPermi('system:players:edit')")
    @Log(title = "报名信息-审核", businessType = BusinessType.UPDATE)
    @PostMapping("/audit")
    public AjaxResult editAuditStatus(@RequestBody TbStaPlayersAuditDto tbStaPlayersAuditDto)
    {
        // Audit, recycle, lock and vote all require the same edit permission as a profile update;
        // they differ only in their DTO, their Log title and the service method they call.
        return success(tbStaPlayersService.updateTbStaPlayersAudit(tbStaPlayersAuditDto));
    }

    /**
     * 修改报名选手表删除状态
     */
    @PreAuthorize("@ss.hasPermi('system:players:edit')")
    @Log(title = "报名信息-回收站", businessType = BusinessType.UPDATE)
    @PostMapping("/recycled")
    public AjaxResult editDeletedStatus(@RequestBody TbStaPlayersRecycledDto tbStaPlayersRecycledDto)
    {
        // The recycle-bin state change is kept apart from the /deleted endpoint, which calls
        // deleteTbStaPlayersByIds instead.
        return success(tbStaPlayersService.updateTbStaPlayersRecycled(tbStaPlayersRecycledDto));
    }

    /**
     * 修改报名选手表锁定状态
     */
    @PreAuthorize("@ss.hasPermi('system:players:edit')")
    @Log(title = "报名信息-锁定", businessType = BusinessType.UPDATE)
    @PostMapping("/lock")
    public AjaxResult editLockStatus(@RequestBody TbStaPlayersLockDto tbStaPlayersLockDto)
    {
        return success(tbStaPlayersService.updateTbStaPlayersLock(tbStaPlayersLockDto));
    }

    /**
     * 修改选手投票数
     */
    @PreAuthorize("@ss.hasPermi('system:players:edit')")
    @Log(title = "报名信息-选手加减票", businessType = BusinessType.UPDATE)
    @PostMapping("/vote")
    public AjaxResult editVote(@RequestBody TbStaPlayersVoteDto tbStaPlayersVoteDto)
    {
        // Because vote changes share the edit permission, any role allowed to edit players can
        // also add or subtract votes.
        return success(tbStaPlayersService.updateTbStaPlayersVote(tbStaPlayersVoteDto));
    }

    /**
     * 删除报名选手表
     */
    @PreAuthorize("@ss.hasPermi('system:players:remove')")
    @Log(title = "报名信息-删除", businessType = BusinessType.DELETE)
    @PostMapping("/deleted")
    public AjaxResult remove(@RequestBody TbStaPlayersIdsDto tbStaPlayersIdsDto)
    {
        // Ids arrive inside a JSON body through TbStaPlayersIdsDto rather than as a path variable,
        // and toAjax converts the service's result.
        return toAjax(tbStaPlayersService.deleteTbStaPlayersByIds(tbStaPlayersIdsDto));
    }

    /**
     * 上传zip压缩包并解压缩
     *
     * @param file ZIP压缩包
     * @return 处理结果
     */
    @PreAuthorize("@ss.hasPermi('system:players:upload-zip')")
    @Log(title = "zip批量报名信息", businessType = BusinessType.INSERT)
    @PostMapping("/upload-zip")
    public ResponseEntity<Map<String, Object>> uploadZipFile(@RequestParam("file") MultipartFile file, @RequestParam(value = "platformId", required = false) String platformId, @RequestParam(value = "stageId", required = false) String stageId) {
        // Created up front so that every returned branch fills the same map: success and message
        // always, plus originalFilename on success.
        Map<String, Object> response = new HashMap<>();

        try {
            // 验证文件
            if (file.isEmpty()) {
                // An empty upload is rejected with status 400 before the service is ever called.
                response.put("success", false);
                response.put("message", "文件不能为空");
                return ResponseEntity.badRequest().body(response);
            }

            // 调用Service处理上传和解压
            tbStaPlayersService.uploadAndExtractZip(file,platformId,stageId);

            // Reached only if the service returned without throwing; platformId and stageId may be
            // null because both parameters are optional.
            response.put("success", true);
            response.put("message", "文件上传并解压成功");
            response.put("originalFilename", file.getOriginalFilename());
            return ResponseEntity.ok(response);

        } catch (IllegalArgumentException e) {
            // IllegalArgumentException counts as bad input: its message is returned as-is with
            // status 400.
            response.put("success", false);
            response.put("message", e.getMessage());
            return ResponseEntity.badRequest().body(response);
        } catch (IOException e) {
            // IOException maps to status 500 with a prefixed message; any other exception type is
            // not caught here and propagates out of the method.
            response.put("success", false);
            response.put("message", "文件处理失败: " + e.getMessage());
            return ResponseEntity.internalServerError().body(response);
        }
    }

    /**
     * 批量报名选手表
     */
    @PreAuthorize("@ss.hasPermi('system:players:batchRegistration')")
    @Log(title = "批量报名信息", businessType = BusinessType.INSERT)
    @PostMapping("/batchRegistration")
    public void batchRegistration(@RequestParam("file") MultipartFile file,
                                  @RequestParam(value = "fileType", required = false) String fileType,
                                  @RequestParam(value = "platformId", required = false) String platformId,
                                  @RequestParam(value = "stageId", required = false) String stageId,
                                  @RequestParam(value = "auditStatus", required = false) Integer auditStatus) throws IOException {
        // Only file is required, so null fileType, platformId, stageId or auditStatus can reach
        // the service unchanged. An IOException propagates instead of becoming a response body,
        // and success returns no payload.
        tbStaPlayersService.batchRegistration(file,fileType,platformId,stageId,auditStatus);
    }

    /**
     * 查询选手资料导出下载列表
     */
    @PreAuthorize("@ss.hasPermi('system:players.downLoadlist')")
    @Operation(summary = "查询选手资料导出下载列表")
    @Parameters({})
    @PostMapping("/downLoadlist")
    public TableDataInfo downLoadList(@RequestBody TbStaCommonDto tbStaCommonDto)
    {
        // Same DTO-driven paging as /list: startPage must stay directly before the select it is
        // meant to page.
        PageHelper.startPage(tbStaCommonDto);
        List<TbStaPlayersDowload> list = tbStaPlayersService.selectTbStaPlayersDowloadList(tbStaCommonDto);
        return getDataTableAdminPage(list, tbStaCommonDto);
    }

    /**
     * 查询选手资料导出下载列表 不分页
     */
    @Operation(summary = "查询选手资料导出下载列表 不分页")
    @PreAuthorize("@ss.hasPermi('system:players:downLoadListNoPager')")
    @PostMapping("/downLoadListNoPager")
    public AjaxResult downLoadListNoPager(@RequestBody TbStaCommonDto tbStaCommonDto)
    {
        // Runs the same query as /downLoadlist without startPage, so every matching record comes
        // back in one response; this endpoint has no Log annotation.
        List<TbStaPlayersDowload> list = tbStaPlayersService.selectTbStaPlayersDowloadList(tbStaCommonDto);
        return AjaxResult.success(list);
    }

    /**
     * 导出选手资料导出下载列表
     */
    @PreAuthorize("@ss.hasPermi('system:players:downLoadListExport')")
    @Log(title = "导出选手资料导出下载列表", businessType = BusinessType.EXPORT)
    @Operation(summary = "导出选手资料下载列表")
    @Parameters({})
    @PostMapping("/downLoadListExport")
    public void downLoadListExport(HttpServletResponse response, @RequestBody TbStaCommonDto tbStaCommonDto)
    {
        // Also unpaged: every download record matching the DTO is exported to the workbook.
        List<TbStaPlayersDowload> list = tbStaPlayersService.selectTbStaPlayersDowloadList(tbStaCommonDto);
        ExcelUtil<TbStaPlayersDowload> util = new ExcelUtil<TbStaPlayersDowload>(TbStaPlayersDowload.class);
        util.exportExcel(response, list, "导出选手资料下载列表");
    }

    /**
     * 通过主键ID获取导出选手下载资料
     */
    @PreAuthorize("@ss.hasPermi('system:players:downLoadListQuery')")
    @Operation(summary = "通过主键ID获取导出选手下载资料")
    @Parameters({})
    @GetMapping(value = "/downLoadListQuery/{id}")
    public AjaxResult downLoadListQuery(@PathVariable("id") String id)
    {
        // Download records are keyed by String ids, unlike the Long ids used for platform records.
        return success(tbStaPlayersService.selectTbStaPlayersDowloadById(id));
    }

    /**
     * 修改导出选手下载资料
     */
    @PreAuthorize("@ss.hasPermi('system:players:downLoadEdit')")
    @Log(title = "导出选手下载资料", businessType = BusinessType.UPDATE)
    @Operation(summary = "导出选手下载资料")
    @Parameters({})
    @PutMapping("downLoadEdit")
    public AjaxResult downLoadEdit(@RequestBody TbStaPlayersDowload tbStaPlayersDowload)
    {
        // The service builds the AjaxResult itself, so its status and message pass through as-is
        // instead of through toAjax.
        return tbStaPlayersService.updateTbStaPlayersDowload(tbStaPlayersDowload);
    }

    /**
     * 删除选手导出列表
     */
    @PreAuthorize("@ss.hasPermi('system:players:downLoadRemove')")
    @Log(title = "删除选手导出列表", businessType = BusinessType.DELETE)
    @Operation(summary = "删除（可批量）选手导出列表")
    @Parameters({})
    @DeleteMapping(value = {"/downLoadRemove/{ids}"})
    public AjaxResult downLoadRemove(@PathVariable String[] ids)
    {
        // Comma-separated path ids bind to a String array; /downLoadRemove/a,b gives two ids for
        // one batch delete.
        return toAjax(tbStaPlayersService.deleteTbStaPlayersDowloadByIds(ids));
    }
}
