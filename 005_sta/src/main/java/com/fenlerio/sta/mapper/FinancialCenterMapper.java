package com.fenlerio.sta.mapper;

import com.fenlerio.common.pojo.dto.admin.FinancialCenterDto;
import com.fenlerio.common.pojo.dto.admin.StatisticDataDto;
import com.fenlerio.common.pojo.vo.admin.FinancialCenterVo;
import com.fenlerio.common.pojo.vo.admin.TbStaOrderVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

/**
 * 管理后台财务中心Mapper接口
 *
 **/

@Mapper
public interface FinancialCenterMapper {

    /**
     * 查询财务中心排行
     * @param dto
     * @return
     */
    List<Map<String, Object>> selectRankingList(FinancialCenterDto dto);


    /**
     * 查询财务中心汇总
     * @param dto
     * @return
     */
    Map<String, Object> selectFinacialSummary(FinancialCenterDto dto);


    /**
     * 查询财务中心汇总明细
     * @param dto
     * @return
     */
    List<Map<String, Object>> selectFinacialSummaryDetail(FinancialCenterDto dto);

    /**
     * 查询财务中心按赛事汇总
     * @param dto
     * @return
     */
    List<FinancialCenterVo> selectStageList(FinancialCenterDto dto);




    /**
     * 查询投票活动订单管理分页数据
     *
     * @param dto
     * @return
     */
    List<TbStaOrderVo> selectTbStaOrderList(FinancialCenterDto dto);

    /**
     * 查询投票活动订单管理统计数据
     *
     * @param dto
     * @return
     */
    Map<String, Object> selectTbStaOrderStatisticData(StatisticDataDto dto);

    /**
     * 查询投票活动汇总
     * @return
     */
    Map<String, Object> siteStageSummary();

    /**
     * 签到统计 - 今日活动比赛相关统计 （费会员）
     * @return
     */
    Map<String, Object> siteToday();

    /**
     * 签到统计 - 昨日活动比赛相关统计 （费会员）
     * @return
     */
    Map<String, Object> siteYesterday();

    /**
     * 签到统计 - 本星期活动比赛相关统计 （费会员）
     * @return
     */
    Map<String, Object> siteWeek();

    /**
     * 签到统计 - 当前月份活动比赛相关统计 （费会员）
     * @return
     */
    Map<String, Object> siteMonth();

    /**
     * 签到统计 - 上个月份活动比赛相关统计 （费会员）
     * @return
     */
    Map<String, Object> siteMonthLast();

    /**
     * 签到统计 - 全部活动比赛相关统计 （费会员）
     * @return
     */
    Map<String, Object> siteSummary();

    /**
     * 查询七天内每一天访问量
     * @return
     */
    List<Map<String, Object>> sevenDayViewsList();

    /**
     * Returns a primitive int, so if the statement yields NULL, MyBatis throws instead of
     * returning 0. The SQL must produce a number even when no rows match.
     */
    int sevenDayViews();

    /**
     * Same primitive-return rule as sevenDayViews: a day with no data must still map to a non-null
     * count.
     */
    int todayDayViews();

    /**
     * 查询最近一周每一天的收入
     * @return
     */
    List<Map<String, Object>> sevenDayIncomeList();

    /**
     * Returns a primitive double, as todayIncome also does. A NULL result throws in MyBatis
     * instead of becoming 0.0.
     */
    double sevenDayIncome();

    double todayIncome();

    /**
     * 查询七天内每一天参赛量
     * @return
     */
    List<Map<String, Object>> sevenDayJoinList();

    /**
     * Returns a primitive int, so a NULL from the query throws.
     */
    int sevenDayJoin();

    /**
     * todayJoin, sevenDayVote and todayVote share the same non-null rule.
     */
    int todayJoin();

    /**
     * 查询七天内每一天点赞量
     * @return
     */
    List<Map<String, Object>> sevenDayVoteList();

    int sevenDayVote();

    int todayVote();

}
