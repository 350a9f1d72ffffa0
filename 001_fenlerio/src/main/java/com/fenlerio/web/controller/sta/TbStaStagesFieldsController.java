/*
 * Serves admin endpoints under /system/fields for activity attribute records. Most endpoints are
 * thin list, export, CRUD and domain calls forwarded to the fields service. One endpoint combines
 * the stage service and the fields service to build an H5 entry link for an activity. It fails
 * with ServiceException when the domain info or the activity code is missing. A static helper
 * produces random alphanumeric strings from a SecureRandom shared by the class.
 */
package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaStagesFields;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.dto.admin.TbStagesDto;
import com.fenlerio.common.pojo.vo.DomainVo;
import com.fenlerio.common.utils.poi.ExcelUtil;
import com.fenlerio.sta.service.ITbStaStagesFieldsService;
import com.fenlerio.sta.service.ITbStaStagesService;

import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.annotation.Resource;
import jakarta.servlet.http.HttpServletResponse;

import java.security.SecureRandom;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ObjectUtils;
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
 * 活动属性管理表Controller
 */
@Tag(name = "活动属性管理表")
@RestController
@RequestMapping("/system/fields")
@Slf4j
public class TbStaStagesFieldsController extends BaseController {
    @Autowired
    private ITbStaStagesFieldsService tbStaStagesFieldsService;

    /**
     * Second injected service, used only by the domain-link endpoint to load the activity and its
     * code.
     */
    @Resource
    private ITbStaStagesService tbStaStagesService;
    // 定义可用字符集
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    // 生成随机数的对象
    private static final SecureRandom random = new SecureRandom();

    /**
     * 查询活动属性管理表列表
     */
    @PreAuthorize("@ss.hasPermi('system:fields:list')")
    @GetMapping("/list")
    public TableDataInfo list(TbStaStagesFields tbStaStagesFields) {
        // Unlike the stage list, paging here is set up through the inherited startPage with no
        // request DTO, and the result goes through getDataTable. Filter values are bound from
        // request parameters, not a JSON body.
        startPage();
        List<TbStaStagesFields> list = tbStaStagesFieldsService.selectTbStaStagesFieldsList(tbStaStagesFields);
        return getDataTable(list);
    }

    /**
     * 导出活动属性管理表列表
     */
    @PreAuthorize("@ss.hasPermi('system:fields:export')")
    @Log(title = "【请填写功能名称】", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, TbStaStagesFields tbStaStagesFields) {
        // Uses the same filter query but with no paging call beforehand, so every matching row is
        // exported rather than one page.
        List<TbStaStagesFields> list = tbStaStagesFieldsService.selectTbStaStagesFieldsList(tbStaStagesFields);
        ExcelUtil<TbStaStagesFields> util = new ExcelUtil<TbStaStagesFields>(TbStaStagesFields.class);
        util.exportExcel(response, list, "【请填写功能名称】数据");
    }

    /**
     * 获取活动属性管理表详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:fields:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") String id) {
        return success(tbStaStagesFieldsService.selectTbStaStagesFieldsById(id));
    }

    /**
     * 新增活动属性管理表
     */
    @PreAuthorize("@ss.hasPermi('system:fields:add')")
    @Log(title = "【请填写功能名称】", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TbStaStagesFields tbStaStagesFields) {
        return toAjax(tbStaStagesFieldsService.insertTbStaStagesFields(tbStaStagesFields));
    }

    /**
     * 修改活动属性管理表
     */
    @PreAuthorize("@ss.hasPermi('system:fields:edit')")
    @Log(title = "【请填写功能名称】", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TbStaStagesFields tbStaStagesFields) {
        return toAjax(tbStaStagesFieldsService.updateTbStaStagesFields(tbStaStagesFields));
    }

    @PreAuthorize("@ss.hasPermi('system:fields:edit')")
    @Log(title = "活动域名配置" ,businessType = BusinessType.UPDATE)
    @PutMapping("/domainUpdate")
    public AjaxResult domainUpdate(@RequestBody TbStaStagesFields tbStaStagesFields){
        // Domain updates go through a dedicated service method under the ordinary edit permission,
        // not a domain-specific one.
        return toAjax(tbStaStagesFieldsService.updateDomainByStageId(tbStaStagesFields));
    }

    @PreAuthorize("@ss.hasPermi('system:fields:query')")
    @GetMapping(value = "/staDomain/{id}")
    public AjaxResult getStaDomainByStageId(@PathVariable("id") String id) {
        return success(tbStaStagesFieldsService.getStaDomainByStageId(id));
    }

    /**
     * 删除活动属性管理表
     */
    @PreAuthorize("@ss.hasPermi('system:fields:remove')")
    @Log(title = "【请填写功能名称】", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring converts a comma-separated path segment into Long values, so a non-numeric id
        // fails conversion before the service runs.
        return toAjax(tbStaStagesFieldsService.deleteTbStaStagesFieldsByIds(ids));
    }

    @PreAuthorize("@ss.hasPermi('system:fields:query')")
    @GetMapping(value = "/domain/{stageId}")
    public AjaxResult getDomainInfo(@PathVariable("stageId") String stageId) {
        // The activity is loaded first because its nested DTO supplies the id placed in the link
        // below. The link therefore uses the stored id, not the raw path value.
        TbStagesDto tbStagesDto = tbStaStagesService.selectTbStaStagesById(stageId);

        DomainVo domainVo = tbStaStagesFieldsService.selectTbDomainInfo(stageId);
        log.info("域名信息domainVo:{}",domainVo);
        // ObjectUtils.isEmpty treats null as empty, so a missing domain record stops here with
        // ServiceException before any link is built.
        if (ObjectUtils.isEmpty(domainVo)) {
            throw new ServiceException("域名信息不存在");
        }
        // The code is not used in the link; it is fetched only to refuse activities whose code is
        // null or an empty string.
        String code = tbStaStagesService.selectTbStaStageCodeById(stageId);
        log.info("活动Code:{}",code);
        if (ObjectUtils.isEmpty(code)) {
            throw new ServiceException("活动Code不存在");
        }
        // A fresh DomainVo is returned holding only the assembled link in its h5domain field, so
        // other fields of the stored record stay unset.
        DomainVo domainH5Vo = new DomainVo();
        // The link is the https scheme, then the stored H5 host, then a hash route to the index
        // page with the activity id as the stageId query parameter. No URL-encoding is applied to
        // any part.
        String h5domain = "https://" + domainVo.getH5domain() + "/#/pages/index/index?stageId=" + tbStagesDto.getTbStaStagesDto().getId();
        domainH5Vo.setH5domain(h5domain);
        return AjaxResult.success(domainH5Vo);
    }

    /**
     * Draws length indexes in the range 0 to 61 from the shared SecureRandom and maps each to a
     * letter or digit of CHARACTERS. Length 8 gives 8 characters, each chosen from 62. Length 0
     * yields an empty string, and a negative length makes ints throw IllegalArgumentException.
     */
    public static String generateRandomString(int length) {
        return random.ints(length, 0, CHARACTERS.length())
                .mapToObj(index -> CHARACTERS.charAt(index))
                .map(Object::toString)
                .collect(Collectors.joining());
    }
}
