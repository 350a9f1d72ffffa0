/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for an admin view of one
 * postcard category, which pairs platform and font ids with their display names.
 */
package com.fenlerio.common.pojo.vo.admin;

import lombok.Data;

/**
 * 明信片分类表
 *
 */
@Data
public class TbStaPostcardVo {

    /**
     * Category identifier, held as a String.
     */
    private String id;
    /**
     * 渠道id
     */
    private String platformId;
    /**
     * 渠道名称
     */
    private String platformName;
    /**
     * 分类名称
     */
    private String name;


    /**
     * 分类下的明信片数量
     */
    private Integer resTotal;
    /**
     * 字体样式id
     */
    private String font;

    /**
     * 字体样式名称
     */
    private String fontName;

    /**
     * 分类中的素材
     */
    private String path;
    /**
     * 展示顺序
     */
    private Integer displayorder;

}
