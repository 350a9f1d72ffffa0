package com.fenlerio.web.controller.sta;

import com.fenlerio.common.annotation.Log;
import com.fenlerio.common.core.controller.BaseController;
import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.entity.sta.TbStaSystems;
import com.fenlerio.common.enums.BusinessType;
import com.fenlerio.common.pojo.dto.admin.TbStaSystemsDto;
import com.fenlerio.sta.service.ITbStaSystemsService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通用配置Controller
 * 
 */
@Tag(name = "通用配置")
@RestController
@RequestMapping("/system/systems")
public class TbStaSystemsController extends BaseController
{
    @Autowired
    private ITbStaSystemsService tbStaSystemsService;

    /**
     * 查询系统配置信息
     */
    @Operation(summary = "查询系统配置")
    @PreAuthorize("@ss.hasPermi('system:systems:query')")
    @PostMapping(value = "/get")
    public AjaxResult getSystemConfig()
    {
        // No id is taken from the caller; the service returns the single stored configuration, or
        // null if there is none.
        TbStaSystemsDto config = tbStaSystemsService.getSystemConfig();
        return success(config);
    }

    /**
     * 保存系统配置信息
     * 自动判断：如果表中已存在记录，则执行更新操作；如果不存在，则执行新增操作
     */
    @Operation(summary = "保存系统设置（自动判断新增或修改）")
    @PreAuthorize("@ss.hasPermi('system:systems:add') or @ss.hasPermi('system:systems:edit')")
    @Log(title = "后台管理系统设置：后台名称，logo等", businessType = BusinessType.OTHER)
    @PostMapping(value = "/save")
    public AjaxResult save(@RequestBody TbStaSystemsDto tbStaSystemsDto)
    {
        // 先查询表中是否已有配置记录
        TbStaSystemsDto existingConfig = tbStaSystemsService.getSystemConfig();

        // Either add or edit permission is enough to reach both branches. A non-null result is
        // updated in place, and null leads to an insert.
        if (existingConfig != null)
        {
            // 存在记录，执行更新操作
            // 将已有记录的ID赋值给DTO，确保更新到正确的记录
            tbStaSystemsDto.setId(existingConfig.getId());

            // 将DTO转换为Entity进行更新
            TbStaSystems tbStaSystems = new TbStaSystems();
            // The id was set from the stored row first, so any id in the body is overwritten and
            // the update always targets the existing row. Fields are copied by matching name and
            // type, and null DTO fields are copied as null.
            BeanUtils.copyProperties(tbStaSystemsDto, tbStaSystems);

            int result = tbStaSystemsService.updateTbStaSystems(tbStaSystems);
            // The affected-row count is returned next to the message under "result".
            return success("修改成功").put("result", result);
        }
        else
        {
            // 不存在记录，执行新增操作
            int result = tbStaSystemsService.insertTbStaSystems(tbStaSystemsDto);
            // The insert takes the DTO directly, without the entity copy the update branch uses.
            return success("新增成功").put("result", result);
        }
    }

    /**
     * 删除系统配置
     */
    @Operation(summary = "删除系统配置")
    @PreAuthorize("@ss.hasPermi('system:systems:remove')")
    @Log(title = "后台管理系统设置：后台名称，logo等", businessType = BusinessType.DELETE)
    @DeleteMapping(value = "/delete")
    public AjaxResult remove()
    {
        TbStaSystemsDto existingConfig = tbStaSystemsService.getSystemConfig();
        if (existingConfig != null)
        {
            int result = tbStaSystemsService.deleteTbStaSystemsById(existingConfig.getId());
            return success("删除成功").put("result", result);
        }
        else
        {
            // Deleting when no configuration exists is reported as an error rather than as a
            // zero-row success.
            return error("系统配置不存在，无法删除");
        }
    }
}
