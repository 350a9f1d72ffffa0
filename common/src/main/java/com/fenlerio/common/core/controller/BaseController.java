package com.fenlerio.common.core.controller;

import com.fenlerio.common.core.domain.AjaxResult;
import com.fenlerio.common.core.page.TableDataInfo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * web层通用数据处理
 */
public class BaseController
{
    /**
     * 设置请求分页数据（请求参数 pageNum、pageSize）
     */
    protected void startPage()
    {
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        String pageNum = request.getParameter("pageNum");
        String pageSize = request.getParameter("pageSize");
        // Paging starts only when both parameters are plain digit strings. A missing, empty or
        // negative value leaves the query unpaged. Digits beyond int range make parseInt throw.
        if (StringUtils.isNumeric(pageNum) && StringUtils.isNumeric(pageSize))
        {
            PageHelper.startPage(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
    }

    /**
     * 响应请求分页数据
     */
    protected TableDataInfo getDataTable(List<?> list)
    {
        // For a Page from PageHelper, PageInfo reads the real total. For a plain list it reports
        // the list size as the total.
        PageInfo<?> pageInfo = new PageInfo<>(list);
        TableDataInfo rspData = new TableDataInfo();
        rspData.setCode(AjaxResult.SUCCESS);
        rspData.setMsg("查询成功");
        rspData.setRows(list);
        rspData.setTotal(pageInfo.getTotal());
        rspData.setPageNum(pageInfo.getPageNum());
        rspData.setPageSize(pageInfo.getPageSize());
        return rspData;
    }

    /**
     * 响应后台分页数据，页码与每页条数取自已交给 PageHelper 的分页请求 pageDto
     */
    protected TableDataInfo getDataTableAdminPage(List<?> list, Object pageDto)
    {
        TableDataInfo rspData = getDataTable(list);
        BeanWrapper page = new BeanWrapperImpl(pageDto);
        // Only Integer values override the page fields. A null or differently typed property keeps
        // the values from PageInfo.
        if (page.getPropertyValue("pageNum") instanceof Integer pageNum && page.getPropertyValue("pageSize") instanceof Integer pageSize)
        {
            rspData.setPageNum(pageNum);
            rspData.setPageSize(pageSize);
        }
        return rspData;
    }

    /**
     * 响应小程序/H5分页数据（列表可能已由服务层转换，页码与每页条数取自分页请求 pageDto；
     * 列表已转换时 pageDto 传 PageHelper.startPage 返回的 Page，总数取自它）
     */
    protected TableDataInfo getDataTableWxPage(List<?> list, Object pageDto)
    {
        TableDataInfo rspData = getDataTableAdminPage(list, pageDto);
        // A list converted by the service is no longer a Page and would report only its own size
        // as the total. So the total is taken from the Page when the caller passes it as pageDto.
        if (pageDto instanceof Page<?> page)
        {
            rspData.setTotal(page.getTotal());
        }
        return rspData;
    }

    /**
     * 返回成功
     */
    public AjaxResult success()
    {
        return AjaxResult.success();
    }

    /**
     * 返回成功消息
     */
    public AjaxResult success(String message)
    {
        return AjaxResult.success(message);
    }

    /**
     * 返回成功数据
     */
    public AjaxResult success(Object data)
    {
        return AjaxResult.success(data);
    }

    /**
     * 返回失败消息
     */
    public AjaxResult error()
    {
        return AjaxResult.error();
    }

    /**
     * 返回失败消息
     */
    public AjaxResult error(String message)
    {
        return AjaxResult.error(message);
    }

    /**
     * 响应返回结果
     *
     * @param rows 影响行数
     */
    protected AjaxResult toAjax(int rows)
    {
        // Zero or negative affected rows count as failure.
        return rows > 0 ? AjaxResult.success() : AjaxResult.error();
    }

    /**
     * 响应返回结果
     *
     * @param result 结果
     */
    protected AjaxResult toAjax(boolean result)
    {
        return result ? success() : error();
    }
}
