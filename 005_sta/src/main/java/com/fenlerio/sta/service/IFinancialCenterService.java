package com.fenlerio.sta.service;

import com.fenlerio.common.pojo.dto.admin.FinancialCenterDto;
import com.fenlerio.common.pojo.dto.admin.StatisticDataDto;
import com.fenlerio.common.pojo.vo.admin.FinancialCenterVo;
import com.fenlerio.common.pojo.vo.admin.TbStaOrderVo;

import java.util.List;
import java.util.Map;

/**
 * @Description 财务中心接口
 */
public interface IFinancialCenterService {

    /**
     * 查询财务中心数据总览数据
     *
     * @param financialCenterDto 财务中心数据总览dto
     * @return 财务中心数据总览数据
     */
    Map<String, Object> selectFinacialSummary(FinancialCenterDto financialCenterDto);

    /**
     * 根据活动id查询阶段列表
     * @param financialCenterDto 财务中心查询dto
     * @return 阶段vo list
     */
    List<FinancialCenterVo> selectStageList(FinancialCenterDto financialCenterDto);

    /**
     * 查询订单管理list
     *
     * @param financialCenterDto 财务中心查询条件
     * @return 订单list
     */
    List<TbStaOrderVo> selectTbStaOrderList(FinancialCenterDto financialCenterDto);

    /**
     * 查询订单统计数据
     *
     * @param statisticDataDto 统计查询条件dto
     * @return 统计数据总数Map
     */
    Map<String, Object> selectTbStaOrderStatisticData(StatisticDataDto statisticDataDto);

    /**
     * 查询site数据选择器
     * @return 分组数据
     */
    Map<String,Object> getSiteData();

    /**
     * 查询stage数据选择器
     * @return 分组数据
     */
    Map<String,Object> getStageData();
}
