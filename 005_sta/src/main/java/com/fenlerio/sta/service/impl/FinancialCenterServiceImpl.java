/*
 * Serves the finance center by passing query objects straight to FinancialCenterMapper and
 * returning its results, and by building two dashboard maps from many parameterless mapper
 * queries. The list and summary methods add no logic, so filtering and totals come from the
 * mapper. Each dashboard method makes one query per key, in a fixed order, and returns the results
 * in a LinkedHashMap so the keys keep that order.
 */
package com.fenlerio.sta.service.impl;

import com.fenlerio.common.pojo.dto.admin.FinancialCenterDto;
import com.fenlerio.common.pojo.dto.admin.StatisticDataDto;
import com.fenlerio.common.pojo.vo.admin.FinancialCenterVo;
import com.fenlerio.common.pojo.vo.admin.TbStaOrderVo;
import com.fenlerio.sta.mapper.FinancialCenterMapper;
import com.fenlerio.sta.service.IFinancialCenterService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 财务中心数据总览数据Service业务层处理
 */
@Service
public class FinancialCenterServiceImpl implements IFinancialCenterService
{
    /**
     * The only data source for every method; the service keeps no other state between calls.
     */
    @Autowired
    private FinancialCenterMapper financialCenterMapper;

    /**
     * 查询财务中心数据总览数据
     *
     * @param financialCenterDto 财务中心数据总览dto
     * @return 财务中心数据总览数据
     */
    @Override
    public Map<String, Object> selectFinacialSummary(FinancialCenterDto financialCenterDto)
    {
        // Returns the mapper's map as is; its keys are set by the mapper query, not here.
        return financialCenterMapper.selectFinacialSummary(financialCenterDto);
    }

    /**
     * 根据活动id查询阶段列表
     * @param financialCenterDto 财务中心查询dto
     * @return 阶段vo list
     */
    @Override
    public List<FinancialCenterVo> selectStageList(FinancialCenterDto financialCenterDto)
    {
        // Passes the same FinancialCenterDto type used by the summary and order queries.
        return financialCenterMapper.selectStageList(financialCenterDto);
    }

    /**
     * 查询订单管理list
     *
     * @param financialCenterDto 财务中心查询条件
     * @return 订单list
     */
    @Override
    public List<TbStaOrderVo> selectTbStaOrderList(FinancialCenterDto financialCenterDto)
    {
        return financialCenterMapper.selectTbStaOrderList(financialCenterDto);
    }

    /**
     * 查询订单统计数据
     *
     * @param statisticDataDto 统计查询条件dto
     * @return 统计数据总数Map
     */
    @Override
    public Map<String, Object> selectTbStaOrderStatisticData(StatisticDataDto statisticDataDto)
    {
        // Takes a StatisticDataDto, not the FinancialCenterDto the other queries use.
        return financialCenterMapper.selectTbStaOrderStatisticData(statisticDataDto);
    }

    /**
     * 查询site数据选择器
     * @return 分组数据
     */
    @Override
    public Map<String,Object> getSiteData()
    {
        // LinkedHashMap keeps insertion order, so JSON output lists today, yesterday, week, month,
        // monthLast and summary in that order; a HashMap would not keep it.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("today", financialCenterMapper.siteToday());
        data.put("yesterday", financialCenterMapper.siteYesterday());
        data.put("week", financialCenterMapper.siteWeek());
        data.put("month", financialCenterMapper.siteMonth());
        data.put("monthLast", financialCenterMapper.siteMonthLast());
        // Callers read these key names, so renaming one changes the response shape.
        data.put("summary", financialCenterMapper.siteSummary());
        return data;
    }

    /**
     * 查询stage数据选择器
     * @return 分组数据
     */
    @Override
    public Map<String,Object> getStageData()
    {
        // Same pattern with thirteen keys and one mapper call each, so a single request runs
        // thirteen queries.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("stageSummary", financialCenterMapper.siteStageSummary());
        // 访问量
        data.put("sevenDayViewsList", financialCenterMapper.sevenDayViewsList());
        // Each metric has a seven-day list, a seven-day value and a today value; the views key is
        // todayDayViews, unlike todayIncome, todayJoin and todayVote, so match it exactly.
        data.put("sevenDayViews", financialCenterMapper.sevenDayViews());
        data.put("todayDayViews", financialCenterMapper.todayDayViews());
        // 收入
        data.put("sevenDayIncomeList", financialCenterMapper.sevenDayIncomeList());
        data.put("sevenDayIncome", financialCenterMapper.sevenDayIncome());
        data.put("todayIncome", financialCenterMapper.todayIncome());
        // 参赛量
        data.put("sevenDayJoinList", financialCenterMapper.sevenDayJoinList());
        data.put("sevenDayJoin", financialCenterMapper.sevenDayJoin());
        data.put("todayJoin", financialCenterMapper.todayJoin());
        // 点赞量
        data.put("sevenDayVoteList", financialCenterMapper.sevenDayVoteList());
        data.put("sevenDayVote", financialCenterMapper.sevenDayVote());
        data.put("todayVote", financialCenterMapper.todayVote());
        return data;
    }
}
