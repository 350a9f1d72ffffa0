/*
 * Handles admin requests under /system/words for sensitive words, all as POST with JSON bodies.
 * The four operations are a paged list, add, status change and delete by a list of ids. Each call
 * passes its permission check and then goes to the injected sensitive-words service.
 */
package com.fenlerio.web.controller.sta;

import com.github.pagehelper.PageHelper;
import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.fenlerio.common.entity.sta.TbStaSensitiveWords;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsIdsDto;
import com.fenlerio.common.pojo.dto.admin.TbStaSensitiveWordsStatusDto;
import com.fenlerio.sta.service.ITbStaSensitiveWordsService;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 敏感词控制器层
 */
@Tag(name="敏感词")
@RestController
@RequestMapping("/system/words")
public class TbStaSensitiveWordsController extends BaseController {
    /**
     * This is the single service dependency used by all four endpoints.
     */
    @Autowired
    private ITbStaSensitiveWordsService tbStaSensitiveWordsService;


    /**
     * 敏感词分页查询
     * @param tbStaSensitiveWordsDto 敏感词查询参数
     * @return 返回分页结果
     */
    @PreAuthorize("@ss.hasPermi('system:words:list')")
    @PostMapping("/list")
    public TableDataInfo list(@RequestBody TbStaSensitiveWordsDto tbStaSensitiveWordsDto) {
        // 设置分页参数
        PageHelper.startPage(tbStaSensitiveWordsDto);
        // PageHelper.startPage reads the page values from the DTO and applies them to the next
        // query on this thread, so nothing else may query between that call and this one.
        List<TbStaSensitiveWords> list = tbStaSensitiveWordsService.selectTbStaSensitiveWordsList(tbStaSensitiveWordsDto);
        // The same DTO is passed on so that the result is built with the paging values from this
        // request.
        return getDataTableAdminPage(list, tbStaSensitiveWordsDto);
    }


    /**
     * 添加敏感词
     */
    @PreAuthorize("@ss.hasPermi('system:words:add')")
    @Log(title = "敏感词", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public AjaxResult add(@RequestBody TbStaSensitiveWords tbStaSensitiveWords) {
        // Unlike the other endpoints, the service builds the AjaxResult itself, so the response
        // for an add is decided there rather than by toAjax.
        return this.tbStaSensitiveWordsService.insertTbStaSensitiveWords(tbStaSensitiveWords);
    }

    /**
     * 修改敏感词状态
     */
    @PreAuthorize("@ss.hasPermi('system:words:edit')")
    @Log(title = "敏感词", businessType = BusinessType.UPDATE)
    @PostMapping("/status")
    public AjaxResult editStatus(@RequestBody TbStaSensitiveWordsStatusDto tbStaSensitiveWordsStatusDto) {
        // Status changes go through their own DTO and permission instead of a general edit of the
        // whole record.
        return toAjax(this.tbStaSensitiveWordsService.updateTbStaSensitiveWordsStatus(tbStaSensitiveWordsStatusDto));
    }


    /**
     * 删除敏感词
     */
    @PreAuthorize("@ss.hasPermi('system:words:remove')")
    @Log(title = "敏感词", businessType = BusinessType.DELETE)
    @PostMapping("/deleted")
    public AjaxResult remove(@RequestBody TbStaSensitiveWordsIdsDto tbStaSensitiveWordsIdsDto) {
        // The ids arrive inside a JSON body DTO, which is passed whole to the service.
        return toAjax(this.tbStaSensitiveWordsService.deleteTbStaSensitiveWordsByIds(tbStaSensitiveWordsIdsDto));
    }
}
