/*
 * Lombok @Data bean pairing a WeChat merchant with an activity by id and name; only wxmerId and
 * mchName carry @Excel.
 */
package com.fenlerio.common.pojo.vo.admin;

import com.fenlerio.common.annotation.Excel;

import lombok.Data;

@Data
public class TbStaWxmerStagesVo {

    private String id;

    /**
     * 微信商户id
     */
    @Excel(name = "微信商户id")
    private String wxmerId;

    /**
     * 微信商户名称
     */
    @Excel(name = "微信商户名称")
    private String mchName;

    private String stageId;

    private String stageName;

}
